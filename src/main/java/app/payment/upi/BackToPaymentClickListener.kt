/*
 * Turns a debounced tap into a cancelMFOrder call, launched in the shared UpiViewModel's
 * viewModelScope, so the call is not tied to the sheet's view.
 */
package app.payment.upi

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import payment.viewmodel.cancelMFOrder
import app.common.view.DebouncedClickListener

class BackToPaymentClickListener(private val confirmSheet: CancelConfirmSheet) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        confirmSheet.viewModel.run {
            viewModelScope.launch { cancelMFOrder() }
        }
    }
}
