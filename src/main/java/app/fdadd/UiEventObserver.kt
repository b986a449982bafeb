/*
 * Reacts to FdAddEvent values for the add-deposit fragment by opening a date picker, showing an
 * error, or opening a choice dialog; every other event type is ignored. It needs the fragment
 * attached, since requireActivity and requireContext throw otherwise.
 */
package app.fdadd

import app.common.format.FragmentNavigator
import app.dialogs.CommonDialogBuilder
import java.util.Calendar

internal class UiEventObserver(private val fragment: AddFixedDepositFragment) : Function1<FdAddEvent, Unit> {

    override fun invoke(event: FdAddEvent) {
        when (event) {
            is FdAddEvent.ShowDatePicker -> {
                val calendar = Calendar.getInstance()
                val now = calendar.time
                // The current time is passed twice, and DatePickerCallback for this fragment
                // receives the picked date.
                FragmentNavigator.showDatePicker(
                    fragment.requireActivity(),
                    null,
                    now,
                    now,
                    DatePickerCallback(fragment)
                )
            }
            is FdAddEvent.ShowError -> {
                fragment.showError(event.message)
            }
            is FdAddEvent.ShowChoiceDialog -> {
                val title = event.title
                // The options, title and the event's requestCode, passed as lastTitle, go to
                // ChoiceSelectionHandler, which the dialog builder is given as its handler.
                CommonDialogBuilder(
                    fragment.requireContext(),
                    ChoiceSelectionHandler(
                        options = event.options,
                        fragment = fragment,
                        title = title,
                        lastTitle = event.requestCode
                    )
                ).create().show()
            }
            else -> Unit
        }
    }
}
