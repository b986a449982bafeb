/*
 * Holds the slices of a pie card; each DataItem gives a slice name, its value and its color, and
 * the other fields are optional.
 */
package app.cards

data class PieChartData (
    val list: List<DataItem>,
    val list2: List<DataItem>? = null,
    val toggleButton: Any? = null,
    val bottomNote: String? = null
) {
    data class DataItem (
        val name: String,
        val distribution: Double,
        val color: Int
    )
}
