/*
 * Debounced click handler (500 ms) that launches FixedDepositTypeCoroutine in viewModelScope only
 * when selectedPosition is not -1. Otherwise the click is ignored, with no error event, unlike
 * SaveFdClickListener.
 */
package app.fdadd

import android.view.View
import androidx.lifecycle.viewModelScope
import app.common.view.DebouncedClickListener
import kotlinx.coroutines.launch

class SubmitClickListener(private val fragment: AddFixedDepositFragment): DebouncedClickListener(
    500L) {
    override fun onDebouncedClick(v: View) {
        val viewModel = fragment.viewModel
        if (viewModel.selectedPosition != -1) {
            viewModel.viewModelScope.launch { FixedDepositTypeCoroutine(viewModel)() }
        }
    }
}
