/*
 * Sends the robo STP continue event, with no parameters, each time it is invoked.
 */
package mf.analytics

import analytics.AnalyticsHelper

class PersuasionRoboStpContinue(private val tracker: MfTracker)  {
    operator fun invoke() {
        AnalyticsHelper.trackFragmentPairs(tracker.fragment, "MF_STP_Robo_Continue", emptyArray(), false)
    }
}
