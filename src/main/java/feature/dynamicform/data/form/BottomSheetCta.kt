/*
 * Holds the optional primary and secondary buttons for a bottom sheet.
 */
package feature.dynamicform.data.form

data class BottomSheetCta(
    val primary: BottomSheetCtaDetails?,
    val secondary: BottomSheetCtaDetails?
)
