// Stand-in for Firestore's immutable sorted set (ImmutableSortedSet, firebase-database-collection),
// not served here, under the name app.collections.SortedKeySet that the app's R8 build gives it.
// Every insert/remove gives a new set and leaves this one as it was.
package app.collections

import java.util.TreeSet

class SortedKeySet<T> private constructor(
    private val comparator: Comparator<in T>,
    private val items: TreeSet<T>,
) : Iterable<T> {

    constructor(comparator: Comparator<in T>) : this(comparator, TreeSet(comparator))

    fun insert(item: T): SortedKeySet<T> {
        val copy = TreeSet(comparator)
        copy.addAll(items)
        copy.add(item)
        return SortedKeySet(comparator, copy)
    }

    fun remove(item: T): SortedKeySet<T> {
        if (!items.contains(item)) return this
        val copy = TreeSet(comparator)
        copy.addAll(items)
        copy.remove(item)
        return SortedKeySet(comparator, copy)
    }

    fun contains(item: T): Boolean = items.contains(item)

    fun size(): Int = items.size

    override fun iterator(): Iterator<T> = items.iterator()
}
