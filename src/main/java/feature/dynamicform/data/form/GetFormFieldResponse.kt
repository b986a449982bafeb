/*
 * Top-level response wrapper whose data holds the form config and bottom sheet.
 */
package feature.dynamicform.data.form

data class GetFormFieldResponse(
    val data: GetFormFieldData?
)
