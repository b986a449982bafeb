/*
 * Dialog requests for the add-fund form; Dismissed means no dialog is open.
 */
package feature.aif.ui

sealed class AddAifDialogEvent {
    object Dismissed: AddAifDialogEvent()

    data class CategoryDialog(val list: List<String>) : AddAifDialogEvent()

    data class DatePicker(
        val isInvestmentDate: Boolean
    ) : AddAifDialogEvent()
}
