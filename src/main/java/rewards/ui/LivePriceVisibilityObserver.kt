/*
 * Hides the buy/sell progress indicator once a non-null TechStarLivePrice arrives; a null value
 * leaves the indicator unchanged.
 */
package rewards.ui

import android.view.View
import app.binding2.BuySellBottomSheetBinding
import feature.rewards.model.TechStarLivePrice

internal class LivePriceVisibilityObserver(
    private val binding: BuySellBottomSheetBinding
) : (TechStarLivePrice?) -> Unit {
    override fun invoke(livePrice: TechStarLivePrice?) {
        if (livePrice != null) {
            binding.progressBuySell.visibility = View.GONE
        }
    }

}
