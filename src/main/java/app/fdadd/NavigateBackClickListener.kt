/*
 * Debounced click handler (500 ms) that emits a ShowDatePicker event on the view model's
 * uiEventsMutable.
 */
package app.fdadd

import android.view.View
import app.common.view.DebouncedClickListener

class NavigateBackClickListener(private val fragment: AddFixedDepositFragment): DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        fragment.viewModel.uiEventsMutable.value = FdAddEvent.ShowDatePicker
    }
}
