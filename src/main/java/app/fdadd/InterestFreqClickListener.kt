/*
 * Debounced click handler (500 ms) that launches TenureYearsCoroutine in viewModelScope, so the
 * work is cancelled with the view model rather than the view.
 */
package app.fdadd

import android.view.View
import androidx.lifecycle.viewModelScope
import app.common.view.DebouncedClickListener
import kotlinx.coroutines.launch

class InterestFreqClickListener(private val fragment: AddFixedDepositFragment): DebouncedClickListener(
    500L) {
    override fun onDebouncedClick(v: View) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { TenureYearsCoroutine(viewModel).run() }
    }
}
