package app.graphs

/** Orders numbers by value, smallest first, whatever their number type. */
class NumberComparator : Comparator<Number> {
    override fun compare(first: Number, second: Number): Int = first.toDouble().compareTo(second.toDouble())
}
