/*
 * Maps each credit card route to the activity it opens, wrapping that class and its launch mode in
 * a new RouteInfo on every call.
 */
package feature.creditcard.deeplink.route

import androidx.annotation.Keep
import app.navigation.NavigationLaunchMode
import deeplink.route2.RouteHolder
import deeplink.route2.RouteInfo
import ui.creditcardDetail.CreditCardDetailActivity
import ui.creditcardPortfolio.CreditCardPortfolioActivity
import ui.markccpaid.MarkCCPaidBottomSheetActivity

/**
 * Keep stops code shrinking from removing or renaming these entries.
 */
@Keep
enum class CreditCardRouteEnum(
    private val cls: Class<*>,
    private val launchModes: NavigationLaunchMode? = null
) : RouteHolder {
    CREDIT_CARD_DETAIL(CreditCardDetailActivity::class.java),
    CREDIT_CARD_PORTFOLIO(CreditCardPortfolioActivity::class.java),
    MARK_CC_PAID_BOTTOM_SHEET(MarkCCPaidBottomSheetActivity::class.java),
    ;

    override fun getRouteInfo(): RouteInfo {
        // None of the three entries passes a launch mode, so launchModes is null here.
        return RouteInfo(cls, launchModes)
    }
}
