/*
 * Bundles a bottom sheet's title, subtitle, button set and showWealthOffice flag.
 */
package feature.dynamicform.data.form

data class BottomSheetData(
    val title: String?,
    val subtitle: String?,
    val cta: BottomSheetCta,
    val showWealthOffice: Boolean? = true
)
