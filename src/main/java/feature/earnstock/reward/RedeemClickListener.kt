/*
 * Debounced click handler on the success screen, set up with a 500 ms window. It logs the primary
 * CTA's analytics event with its properties, using an empty name or list when any link in the
 * chain is null. It then opens the Android navlink only when one is present.
 */
package feature.earnstock.reward

import analytics.AnalyticsHelper
import android.view.View
import feature.creditcard.models.RewardRedeemData
import ui.earnStock.EarnStockSuccessActivity
import app.common.view.DebouncedClickListener

class RedeemClickListener(
        private val activity: EarnStockSuccessActivity,
        private val rewardData: RewardRedeemData,
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        AnalyticsHelper.trackActivityEvent(
            activity,
            rewardData.createAccount?.cta?.primary?.eventName ?: "",
            rewardData.createAccount?.cta?.primary?.eventProps?.toList()
                ?: emptyList()
        )
        rewardData.createAccount?.cta?.primary?.request?.navlink?.android?.let {
            activity.openUrl(it, false)
        }
    }
}
