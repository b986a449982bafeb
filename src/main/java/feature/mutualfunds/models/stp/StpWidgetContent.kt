/*
 * Holds an optional list of widget entries, which is null when none are given.
 */
package feature.mutualfunds.models.stp

data class StpWidgetContent(
    val widgets: List<WidgetsData>? = null
)
