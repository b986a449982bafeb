/*
 * Tracks a screen-viewed analytics event for the portfolio fragment when the user selects one of
 * its first three tabs. Unselect and reselect events do nothing, so tapping the current tab again
 * logs no event.
 */
package app.creditcard2

import analytics.AnalyticsHelper
import com.google.android.material.tabs.TabLayout
import ui.creditcardPortfolio.CreditCardPortfolioFragment

class PortfolioTabListener(private val portfolio: CreditCardPortfolioFragment): TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab, or any position other than 0, 1 or 2, logs nothing.
        when(tab?.position){
            0 -> AnalyticsHelper.trackFragmentPairs(portfolio, "CC_my_credit_cards_screen_viewed", emptyArray(), false)
            1 -> AnalyticsHelper.trackFragmentPairs(portfolio, "CC_rewards_screen_viewed", emptyArray(), false)
            2 -> AnalyticsHelper.trackFragmentPairs(portfolio, "CC_statements_screen_viewed", emptyArray(), false)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        //Don't require
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        //Don't require
    }
}
