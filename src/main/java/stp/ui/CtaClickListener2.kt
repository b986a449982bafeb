/*
 * A debounced continue button on the order review screen. It sends an analytics event and asks the
 * view model to fetch the fund switch response.
 */
package stp.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.common.view.DebouncedClickListener
import kotlinx.coroutines.launch

class CtaClickListener2(
    private val fragment: StpOrderReviewFragment2
) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        // Clicks do nothing until CtaTextObserver has stored ctaTransactions and those
        // transactions carry data.
        fragment.ctaTransactions?.data?.let { data ->
            val analytics = fragment.dialogHelper
            // The event is only sent while the fragment is attached to an activity
            analytics.activity?.let { activity ->
                activity.lifecycleScope.launch(analytics.dispatcher) {
                    analytics.trackRoboReviewContinue()
                }
            }
            // The fetch is issued right away, whether or not the tracking coroutine was launched.
            fragment.viewModel.fetchFundSwitchResponse(data)
        }
    }
}
