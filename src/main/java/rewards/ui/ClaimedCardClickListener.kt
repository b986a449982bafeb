/*
 * Click handler for the claimed-card CTA. It may log an analytics event, then opens the card's
 * Android deeplink when one exists.
 */
package rewards.ui

import android.view.View
import analytics.AnalyticsHelper
import app.common.view.DebouncedClickListener
import feature.rewards.model.ClaimedCardData

internal class ClaimedCardClickListener(
    private val cardData: ClaimedCardData?,
    private val fragment: ClaimedCardDetailFragment,
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // Analytics
        if (fragment.viewModel.userId == "true" && fragment.viewModel.claimedCardId != "valretra") {
            AnalyticsHelper.trackFragmentPairs(
                fragment,
                "RR_clmscss_gotorewards_cta_clicked",
                emptyArray(),
                false,
            )
        }

        // Any null link in the chain skips navigation silently.
        cardData?.cta?.primary?.request?.navlink?.android?.run {
            fragment.openDeeplink(this)
        }
    }
}
