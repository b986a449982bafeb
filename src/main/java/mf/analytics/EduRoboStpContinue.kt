/*
 * Sends one STP continue event through AnalyticsHelper when invoked, and picks the event name from
 * the selection string. Only the fallback name differs from EduNormalStpContinue.
 */
package mf.analytics

import analytics.AnalyticsHelper

class EduRoboStpContinue(private val selection : String?, private val tracker: MfTracker)  {
    operator fun invoke() {
        if(selection!= null && selection.equals("2")){
            tracker.fragment?.let { AnalyticsHelper.trackFragmentPairs(it, "MF_STP_Continue_Fund_Details", emptyArray(), false) }
        }else if(selection!= null && selection.equals("3")){
            tracker.fragment?.let { AnalyticsHelper.trackFragmentPairs(it, "MF_STP_Continue_MyFunds", emptyArray(), false) }
        }else{
            // A null selection or any other value ends up here. This call still runs when the
            // fragment is null.
            AnalyticsHelper.trackFragmentPairs(tracker.fragment, "MF_STP_Robo_Selection_Continue", emptyArray(), false)
        }
    }
}
