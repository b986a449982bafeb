/*
 * Describes one bottom sheet button by its label, navlink and event name, each nullable.
 */
package feature.dynamicform.data.form

data class BottomSheetCtaDetails(
    val label: String?,
    val navlink: String?,
    val eventName: String?
)
