/*
 * Groups the layout resources and optional view class name used for months.
 */
package calendar.view

data class ViewConfig(
    val dayViewRes: Int,
    val monthHeaderRes: Int,
    val monthFooterRes: Int,
    val monthViewClass: String?
)
