/*
 * Handles a debounced tap on the Digio close control. It shows a blocking wait loader and records
 * an analytics event. It then drops whatever status poll the view model holds and starts a new
 * one, passing true.
 */
package com.raltanex.common.kyc

import android.view.View
import analytics.AnalyticsHelper
import app.common.view.DebouncedClickListener

class DigioCloseClickListener(private val activity: DigioEsignVerificationWebActivity) :
    DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        with(activity) {
            showLoader(message = WAIT_CHECK_MESSAGE)
            AnalyticsHelper.track(this, DIGIO_CLOSE_ANALYTICS, shouldAppendDefaultSource = false)
            // The old job is cancelled and cleared before restarting, so the earlier poll is not
            // left running next to the new one.
            viewModel.pollingJob?.cancel()
            viewModel.pollingJob = null
            viewModel.startPollingForStatus(true)
        }
    }

    companion object {
        private const val WAIT_CHECK_MESSAGE =
            "Please wait while we check the status\nDO NOT go back or close the app."
        private const val DIGIO_CLOSE_ANALYTICS = "Digio WebView Close Clicked"
    }
}
