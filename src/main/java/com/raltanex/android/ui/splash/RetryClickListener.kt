/*
 * Handles taps on the retry text. Once the tap gets past the debounce, it fades the retry and
 * error texts to fully transparent and asks the splash view model to fetch its state again.
 */
package com.raltanex.android.ui.splash

import android.view.View
import android.widget.TextView
import com.raltanex.android.R
import app.common.view.DebouncedClickListener

class RetryClickListener(
    intervalMs: Long, debounceInterval: Long, private val activity: SplashActivity
) : DebouncedClickListener(debounceInterval) {
    override fun onDebouncedClick(v: View) {
        activity.findViewById<TextView>(R.id.tryAgainText).animate().alpha(0.0f)
        activity.findViewById<TextView>(R.id.errorText).animate().alpha(0.0f)
        activity.viewModel.fetchSplashState()
    }
}
