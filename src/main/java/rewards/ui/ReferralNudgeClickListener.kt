/*
 * Handles taps on the referral nudge image with a 500 ms debounce. It opens the nudge's Android
 * nav link through the fragment when one exists. It then logs the nudge click event with the
 * card's holding type and name whether or not a link was opened.
 */
package rewards.ui

import analytics.trackFragmentEvent
import android.view.View
import app.common.view.DebouncedClickListener
import feature.rewards.model.ClaimedCardData

class ReferralNudgeClickListener(
    private val cardData: ClaimedCardData,
    private val fragment: ClaimedCardDetailFragment
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        val referralNudge = cardData.referralNudge
        referralNudge?.navLink?.android?.let {
            fragment.openDeeplink(it)
        }
        // toString on a null holding type or name sends the text "null" as the event value.
        fragment.trackFragmentEvent(
            "RR_claim_success_ref_nudge_clicked",
            arrayOf(
                "holding_type" to cardData.holdingType.toString(),
                "holding_name" to cardData.holdingName.toString()
            ),
            false
        )
    }

}
