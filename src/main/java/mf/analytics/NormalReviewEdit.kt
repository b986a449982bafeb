/*
 * Sends the normal STP review edit event, with no parameters, each time it is invoked.
 */
package mf.analytics

import analytics.AnalyticsHelper

class NormalReviewEdit(private val tracker: MfTracker)  {
    operator fun invoke() {
        AnalyticsHelper.trackFragmentPairs(tracker.fragment, "MF_STP_NormalReview_Edit", emptyArray(), false)
    }
}
