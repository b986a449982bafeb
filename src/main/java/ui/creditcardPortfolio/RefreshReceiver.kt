/*
 * Fetches the owning fragment's portfolio masthead again when a broadcast arrives with the action
 * INTENT_BROADCAST_REFRESH_CC_MINIAPP or refreshCCDash; other actions and a null intent are
 * ignored.
 */
package ui.creditcardPortfolio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class RefreshReceiver(val owner: CreditCardPortfolioFragment) : BroadcastReceiver() {
    override fun onReceive(c: Context?, intent: Intent?) {
        intent?.let {
            if(intent.action == "INTENT_BROADCAST_REFRESH_CC_MINIAPP" || intent.action == "refreshCCDash"){
                owner.viewModel.fetchPortfolioMasthead()
            }
        }
    }
}
