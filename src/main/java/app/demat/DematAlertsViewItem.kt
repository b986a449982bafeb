/*
 * Holds the fields one alert card binds. A null icon hides the card's icon view.
 */
package app.demat

data class DematAlertsViewItem(
    val icon: String?,
    val heading: String,
    val body: String,
    val footer: String
)
