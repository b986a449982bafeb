/*
 * On a click passed through the debounced base class with 500L, this launches
 * OrganisationNameCoroutine in the view model's scope once selectedPosition is set. While it is
 * -1, a ShowError event asks for an organisation type.
 */
package app.fdadd

import android.view.View
import androidx.lifecycle.viewModelScope
import app.common.view.DebouncedClickListener
import kotlinx.coroutines.launch

class OrgTypeSubmitClickListener(
    private val activity: AddFixedDepositFragment
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(view: View) {
        with(activity) {
            if (viewModel.selectedPosition != -1) {
                viewModel.run {
                    viewModelScope.launch {
                        OrganisationNameCoroutine(viewModel)()
                    }
                }
            } else {
                viewModel.run {
                    uiEventsMutable.setValue(FdAddEvent.ShowError("Please select organisation type."))
                }
            }
        }

    }
}
