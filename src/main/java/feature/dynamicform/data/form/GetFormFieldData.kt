/*
 * Pairs a GetFormFieldConfig with the BottomSheetData carried in the same payload.
 */
package feature.dynamicform.data.form

data class GetFormFieldData(
    val config:GetFormFieldConfig?,
    val response:BottomSheetData?
)
