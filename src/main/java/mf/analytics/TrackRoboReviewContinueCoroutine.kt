/*
 * Sends one fixed MF tracking event, with no attributes, through the tracker's fragment.
 */
package mf.analytics

import analytics.track

class TrackRoboReviewContinueCoroutine(
    val tracker: MfTracker
) {

    suspend operator fun invoke() {

        tracker.fragment.track("MF_STP_RoboReview_Continue", emptyArray(), false)

    }

}
