/*
 * Handles the review sheet's negative button. It logs the CTA's analytics event, launches the
 * handler's step back to editing, and then dismisses the sheet.
 */
package stp.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import analytics.trackFragment
import app.common.view.DebouncedClickListener
import feature.mutualfunds.models.stp.StpOrderReviewData
import kotlinx.coroutines.launch

class NegativeCtaClickListener(
    val orderReviewData: StpOrderReviewData,
    val fragment: StpOrderReviewFragment
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // Missing CTA data gives an empty event name and no properties, and the event is still
        // tracked.
        val eventName = orderReviewData.negativeCta?.eventName.orEmpty()
        val eventProps = orderReviewData.negativeCta?.eventProps?.toList() ?: emptyList()
        fragment.trackFragment(eventName, eventProps, false)
        val handler = fragment.ctaHandler
        val activity = handler.activity
        // The edit step runs on the activity's lifecycle scope with the handler's dispatcher.
        // Dismiss runs whether or not that step was launched.
        if (activity != null) {
            activity.lifecycleScope.launch(handler.dispatcher) {
                handler.onNormalReviewEdit()
            }
        }
        fragment.dismiss()
    }
}
