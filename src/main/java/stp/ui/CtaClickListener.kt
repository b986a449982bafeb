/*
 * Click handler for the review sheet's positive button, debounced by 500 ms. It first logs the
 * CTA's analytics event, then records the CTA click on the fragment's tracker in the activity's
 * lifecycle scope. Finally it asks the fragment's view model to create the order from the CTA
 * data.
 */
package stp.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsHelper
import feature.mutualfunds.models.stp.StpOrderReviewData
import kotlinx.coroutines.launch
import app.common.view.DebouncedClickListener

class CtaClickListener(
    private val reviewData: StpOrderReviewData,
    private val fragment: StpOrderReviewFragment
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        // Without a cta or its data the click does nothing at all, not even analytics.
        val cta = reviewData.cta ?: return
        val data = cta.data ?: return
        val eventName = cta.eventName ?: ""
        val eventProps = cta.eventProps?.toList() ?: emptyList()
        AnalyticsHelper.trackFragment(
            fragment = fragment,
            eventName = eventName,
            props = eventProps,
            rfr = false
        )
        val tracker = fragment.ctaHandler
        val activity = tracker.activity
        // With no activity the tracker call is skipped, but the order is still created.
        if (activity != null) {
            activity.lifecycleScope.launch(tracker.dispatcher) {
                tracker.trackCtaClick()
            }
        }
        fragment.viewModel.createOrder(data)
    }
}
