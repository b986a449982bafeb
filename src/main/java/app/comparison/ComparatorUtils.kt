package app.comparison

/**
 * Null sorts before any non-null value. Two nulls, or the same instance, give 0 without calling
 * compareTo.
 */
public fun <T : Comparable<*>> T?.compareTo(other: T?): Int {
    if (this === other) return 0
    if (this == null) return -1
    if (other == null) return 1
    // The cast is unchecked, so values of unrelated types fail inside compareTo at run time.
    @Suppress("UNCHECKED_CAST")
    return (this as Comparable<Any>).compareTo(other)
}

// Prepared comparators

/** Returns a comparator that compares [Comparable] objects in natural order. */
@Suppress("UNCHECKED_CAST")
public fun <T : Comparable<T>> naturalOrder(): Comparator<T> = NaturalOrder as Comparator<T>
