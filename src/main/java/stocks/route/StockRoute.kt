/*
 * Maps each stock-related route constant to the Activity class that serves it and hands that
 * pairing out as a RouteInfo through the RouteHolder interface. Each constant supplies its
 * activity class and may also supply a NavigationLaunchMode, but none of the listed entries pass
 * one, so launchModes stays null for all of them.
 */
package stocks.route

import com.raltanex.common.investments.explore.list.ExploreStocksListActivity
import deeplink.route2.RouteHolder
import deeplink.route2.RouteInfo
import app.navigation.NavigationLaunchMode
import feature.stocks.ui.add.uploaddocs.AddStocksUploadDocsActivity
import feature.stocks.ui.tordaria.fundtransfer.FundTransferActivity
import feature.stocks.ui.tordaria.onboarding.TordaRiaOnBoardingActivity
import feature.stocks.ui.tordaria.profile.TordariaProfileActivity
import feature.stocks.ui.tordaria.profile.accountCatalogue.DwAccountCatalogueActivity
import feature.stocks.ui.tordaria.sip.UsSipInvestmentActivity
import feature.stocks.ui.tordaria.transfer.TordaRiaTransferSetupActivity
import feature.stocks.ui.tordaria.withdrawal.TordaRiaWithdrawalActivity
import feature.stocks.ui.explore.detail.foreign.order.OrderForeignStocksActivity
import feature.stocks.ui.portfolio.trades.detail.TradeDetailActivity
import feature.stocks.ui.usminiapp.miniusstockportfolio.TelviZoPortfolioActivity
import feature.stocks.ui.usminiapp.miniusstocksdetail.TelviZoDetailActivity

/**
 * Both constructor values are private, so getRouteInfo is the only way callers reach the activity
 * class and launch mode.
 */
enum class StockRoute(
    private val cls: Class<*>,
    private val launchModes: NavigationLaunchMode? = null
) : RouteHolder {

    DRIVE_WEALTH_PROFILE(TordariaProfileActivity::class.java),
    ORDER_FOREIGN_STOCKS(OrderForeignStocksActivity::class.java),
    DRIVE_WEALTH_WITHDRAWAL(TordaRiaWithdrawalActivity::class.java),
    FUND_TRANSFER(FundTransferActivity::class.java),
    DRIVE_WEALTH_ONBOARDING(TordaRiaOnBoardingActivity::class.java),
    MINI_US_STOCKS_PORTFOLIO(TelviZoPortfolioActivity::class.java),
    MINI_US_STOCKS_DETAIL(TelviZoDetailActivity::class.java),
    /**
     * Named and positional arguments mean the same here: cls is set and launchModes keeps its null
     * default.
     */
    TRADE_DETAIL(cls = TradeDetailActivity::class.java),
    ADD_STOCKS_UPLOAD_DOCS(cls = AddStocksUploadDocsActivity::class.java),
    US_SIP(cls = UsSipInvestmentActivity::class.java),
    EXPLORE_STOCKS(cls = ExploreStocksListActivity::class.java),
    DRIVE_WEALTH_TRANSFER(cls = TordaRiaTransferSetupActivity::class.java),
    DW_ACCOUNT_CATALOGUE(cls = DwAccountCatalogueActivity::class.java);


    /**
     * Builds a new RouteInfo on every call from this constant's class and launch mode.
     */
    override fun getRouteInfo(): RouteInfo = RouteInfo(cls, launchModes)
}
