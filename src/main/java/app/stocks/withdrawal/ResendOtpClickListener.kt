/*
 * Requests the withdrawal OTP again on click, ignoring repeat taps within three seconds.
 */
package app.stocks.withdrawal

import android.view.View
import androidx.lifecycle.viewModelScope
import app.common.view.DebouncedClickListener
import kotlinx.coroutines.launch

class ResendOtpClickListener(private val fragment: OtpBottomSheetFragment):
    DebouncedClickListener(3000L) {
    override fun onDebouncedClick(v: View) {
        val viewModel = fragment.viewModel
        // The view model's scope keeps the request running after the click handler returns.
        viewModel.viewModelScope.launch {
            viewModel.sendOtp("1")
        }
    }

}
