/*
 * Holds one series' optional label text, colour string and numeric value.
 */
package analyst.widget

data class SeriesData(
    val text : String? = null,
    val color : String? = null,
    val value: Float? = null,
)
