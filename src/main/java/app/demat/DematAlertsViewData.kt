/*
 * Holds a title, a subtitle and an untyped list of alerts.
 */
package app.demat

data class DematAlertsViewData(
    val title: String,
    val subtitle: String,
    val alertList: List<Any>
)
