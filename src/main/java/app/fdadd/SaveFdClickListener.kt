/*
 * Debounced click handler (500 ms) gated on pendingPosition. With a pending selection it launches
 * InterestFrequencyCoroutine in viewModelScope; otherwise it emits an error event.
 */
package app.fdadd

import android.view.View
import androidx.lifecycle.viewModelScope
import app.common.view.DebouncedClickListener
import kotlinx.coroutines.launch

class SaveFdClickListener(private val fragment: AddFixedDepositFragment): DebouncedClickListener(
    500L) {
    override fun onDebouncedClick(v: View) {
        val viewModel = fragment.viewModel
        // -1 means no fixed deposit type has been picked, which matches the error text below.
        if (viewModel.pendingPosition != -1) {
            viewModel.viewModelScope.launch { InterestFrequencyCoroutine(viewModel)() }
        }
        else {
            viewModel.uiEventsMutable.value = FdAddEvent.ShowError("Please select fixed deposit type.")
        }
    }
}
