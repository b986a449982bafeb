/*
 * Maps each stocks deep-link route to the activity class it opens, with an optional launch mode.
 * Through RouteHolder, the route system reads an entry's target by calling getRouteInfo. @Keep
 * stops code shrinking from removing or renaming the enum. No entry passes a launch mode, so every
 * route reports a null one.
 */
package feature.stocks.deeplink.route

import androidx.annotation.Keep
import app.navigation.NavigationLaunchMode
import com.raltanex.common.investments.explore.list.ExploreStocksListActivity
import com.raltanex.common.investments.explore.search.SearchStocksActivity
import com.raltanex.common.investments.miniapp.StockCategoryMainDetailActivity
import deeplink.route2.RouteHolder
import deeplink.route2.RouteInfo
import feature.stocks.ui.add.broker.connectBrocker.BrokerCompletedActivity
import feature.stocks.ui.add.broker.connectBrocker.BrokerConnectActivity
import feature.stocks.ui.add.broker.connectBrocker.BrokerListingActivity
import feature.stocks.ui.add.detailadded.StockDetailAddedActivity
import feature.stocks.ui.add.nsdlIdeas.NSDLIdeasActivity
import feature.stocks.ui.renvemex.InvestmentsRenveMexActivity
import feature.stocks.ui.portfolio.domestic.StocksPortfolioMiniAppActivityForAnalysis
import feature.stocks.ui.portfolio.domestic.analysis.advisory.StockAdvisoryActivity
import feature.stocks.ui.portfolio.domestic.analysis.broker.BrokerAnalysisActivity
import feature.stocks.ui.portfolio.domestic.stocks.detail.InStockDashboardActivity
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailPageActivity
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivity
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityStandardLaunchMode
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockTpinPromptActivity
import feature.stocks.ui.sip.InSipInvestmentActivity

@Keep
enum class StocksRouteEnum(private val cls: Class<*>, private val launchModes: NavigationLaunchMode? = null) : RouteHolder {

    /**
     * The route name and the activity name differ here: STOCKS_PORTFOLIO_MINI_APP opens
     * InStockDashboardActivity.
     */
    STOCKS_PORTFOLIO_MINI_APP(InStockDashboardActivity::class.java),
    BROKER_ANALYSIS(BrokerAnalysisActivity::class.java),
    NSDL_IDEAS(NSDLIdeasActivity::class.java),
    STOCK_CATEGORY_MAIN_DETAIL(StockCategoryMainDetailActivity::class.java),
    INVESTMENTS_IND_ASSURE(InvestmentsRenveMexActivity::class.java),
    STOCK_DETAIL_ADDED(StockDetailAddedActivity::class.java),
    STOCK_ADVISORY(StockAdvisoryActivity::class.java),
    STOCK_DETAIL_PAGE(StockDetailPageActivity::class.java),
    BROKER_LISTING(BrokerListingActivity::class.java),
    BROKER_COMPLETED(BrokerCompletedActivity::class.java),
    IN_SIP(InSipInvestmentActivity::class.java),
    BROKER_CONNECT(BrokerConnectActivity::class.java),
    /**
     * STOCK_PLACE_ORDER, DERIVATIVE_PLACE_ORDER and STRATEGIES_PLACE_ORDER all open
     * StockOrderActivityNew with the same null launch mode, so this enum gives all three the same
     * RouteInfo.
     */
    STOCK_PLACE_ORDER(StockOrderActivityNew::class.java),
    /**
     * Unlike the place-order routes, this one opens StockOrderActivity rather than
     * StockOrderActivityNew.
     */
    CONVERT_TO_DELIVERY(StockOrderActivity::class.java),
    DERIVATIVE_PLACE_ORDER(StockOrderActivityNew::class.java),
    STRATEGIES_PLACE_ORDER(StockOrderActivityNew::class.java),
    EXPLORE_STOCKS(ExploreStocksListActivity::class.java),
    SEARCH_STOCKS(SearchStocksActivity::class.java),
    /**
     * This route opens a separate activity class, StockOrderActivityStandardLaunchMode, and not
     * one of the two order activities above.
     */
    STRATEGIES_POSITION_DETAILS(StockOrderActivityStandardLaunchMode::class.java),
    STOCK_ANALYSIS(StocksPortfolioMiniAppActivityForAnalysis::class.java),
    TPIN_PROMPT(StockTpinPromptActivity::class.java);

    /**
     * Builds a new RouteInfo on each call from the entry's class and launch mode.
     */
    override fun getRouteInfo() = RouteInfo(cls, launchModes)
}
