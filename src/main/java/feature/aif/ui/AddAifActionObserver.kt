/*
 * Turns dialog requests posted to the view model's uiEvents into dialogs on the add-fund fragment.
 * A request is either a category chooser built from the event's list or a date picker for one of
 * two date fields. Each pick is written straight into the bound form field, and uiEvents is then
 * set back to Dismissed. This observer ignores Dismissed, so a later re-delivery of the latest
 * value opens nothing.
 */
package feature.aif.ui

import utils.DateUtils
import app.common.format.FragmentNavigator
import app.dialogs.CommonDialogBuilder
import java.util.Calendar

class AddAifActionObserver(
    private val fragment: AddAifFragment
) : (AddAifDialogEvent) -> Unit {
    override fun invoke(event: AddAifDialogEvent) {
        when(event) {
            AddAifDialogEvent.Dismissed -> Unit
            is AddAifDialogEvent.CategoryDialog -> {
                with(event) {
                    CommonDialogBuilder(fragment.requireContext()) {
                        title = "Select category"
                        // The click listener gets the chosen item's text, which becomes the
                        // category field's content.
                        setItems(list) { _, text ->
                            fragment.binding!!.addAifEtCategory.setText(text)
                            fragment.viewModel.uiEvents.value =
                                AddAifDialogEvent.Dismissed
                        }
                    }.create().show()
                }
            }
            is AddAifDialogEvent.DatePicker -> {
                with(event) {
                    val today = Calendar.getInstance().time

                    FragmentNavigator.showDatePicker(
                        fragment.requireActivity(),
                        null,
                        today,
                        today
                    ) { dateStr ->
                        val date = DateUtils.parseDate(dateStr, null)
                        // true targets the investment date field, false the last evaluation date
                        // field.
                        val fieldView =
                            if (isInvestmentDate) fragment.binding!!.addAifEtInvestmentDate
                            else fragment.binding!!.addAifEtEvaluationDate

                        // A date string that parseDate cannot read gives null, which leaves the
                        // field empty.
                        fieldView.setText(date?.let(DateUtils::formatDisplayDate))
                        fragment.viewModel.uiEvents.value =
                            AddAifDialogEvent.Dismissed
                    }
                }
            }
        }
    }
}
