/*
 * Counts down in one-second ticks and passes each remaining time to the fragment for display. When
 * the countdown ends, it shows the fragment's progress bar and asks the view model to refresh the
 * status.
 */
package app.polling

import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.viewModelScope
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.launch

class PollingTimer(
    millisInfuture: Long,
    private val countdownText: MaterialTextView,
    private val fragment: RemittanceDetailFragment
) :
    CountDownTimer(millisInfuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        fragment.showRemainingTime(countdownText, millisUntilFinished)
    }

    override fun onFinish() {
        fragment.binding!!.progressBar.visibility = View.VISIBLE
        val viewModel = fragment.remittanceViewModel
        // The refresh runs in viewModelScope, so clearing the view model cancels it.
        viewModel.viewModelScope.launch {
            viewModel.refreshStatus()
        }
    }
}
