package points

class StringAxisFormatter(private val labels: List<String>) : y6.f_2() {
    /**
     * Truncates value to an index, so 1.7 gives labels[1]; an out-of-range index gives an empty
     * label.
     */
    override fun a(value: Float, axis: w6.a_2?): String {
        val index = value.toInt()
        return if (index in labels.indices) labels[index] else ""
    }
}
