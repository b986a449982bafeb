/*
 * Handles a debounced tap on a reward card. It logs an unlock analytics event only for cards whose
 * type is LOCKED. It then opens the Android deeplink under cta.primary.request.navlink if every
 * step of that chain is non-null.
 */
package rewards.ui

import android.view.View
import analytics.AnalyticsHelper
import feature.rewards.model.LockedCardData
import app.common.view.DebouncedClickListener

class LockedCardClickListener(private val cardData: LockedCardData?, private val fragment: LockedCardDetailFragment) : DebouncedClickListener(500L) {
    public override fun onDebouncedClick(view: View) {
        // equals on a nullable receiver returns false when cardData or cardType is null, and
        // ignoreCase is false, so a null card or a value such as "locked" skips tracking.
        if (cardData?.cardType.equals("LOCKED", false)) {
            val pairs = arrayOf(
                Pair("reward_type", cardData?.rewardType.toString()),
                Pair("holding_type", cardData?.holdingType.toString()),
                Pair("holding_name", (if (cardData != null) cardData.holdingName else null).toString())
            )
            AnalyticsHelper.trackFragmentPairs(fragment, "RR_rewdetails_unlock_action_cta_clicked", pairs, false)
        }
        // The deeplink step runs for any card type, locked or not, and a null anywhere in the
        // chain silently does nothing.
        if (cardData != null) {
            val cta = cardData.cta
            if (cta != null) {
                val primary = cta.primary
                if (primary != null) {
                    val request = primary.request
                    if (request != null) {
                        val navlink = request.navlink
                        if (navlink != null) {
                            val android = navlink.android
                            if (android != null) {
                                fragment.openDeeplink(android)
                            }
                        }
                    }
                }
            }
        }
    }
}
