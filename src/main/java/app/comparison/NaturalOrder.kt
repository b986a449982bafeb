/*
 * Comparator that defers to the first argument's compareTo; reversed() returns ReverseOrder.
 */
package app.comparison

internal object NaturalOrder : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>) = a.compareTo(b)
    override fun reversed(): Comparator<Comparable<Any?>> = ReverseOrder
}
