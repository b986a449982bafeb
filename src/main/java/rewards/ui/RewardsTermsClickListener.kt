package rewards.ui

import android.view.View
import app.common.view.DebouncedClickListener
import feature.rewards.model.MastHeadData

/**
 * The masthead's banner link (the terms line under the rewards header): opens the link of the
 * masthead's cta, as the other masthead links do.
 */
class RewardsTermsClickListener(
    private val fragment: TechStarHomeFragment,
    private val masthead: MastHeadData
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // Nothing opens when the cta carries no android link.
        masthead.cta?.primary?.request?.navlink?.android?.let {
            fragment.openDeeplink(it)
        }
    }
}
