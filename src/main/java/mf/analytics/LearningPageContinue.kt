/*
 * Sends the STP learning page continue event, with no parameters, each time it is invoked.
 */
package mf.analytics

import analytics.AnalyticsHelper

class LearningPageContinue(private val tracker: MfTracker)  {
    operator fun invoke() {
        AnalyticsHelper.trackFragmentPairs(tracker.fragment, "MF_STP_LearningPage_Continue", emptyArray(), false)
    }
}
