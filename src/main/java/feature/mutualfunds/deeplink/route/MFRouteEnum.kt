/*
 * Maps each mutual-fund route name to the activity class that opens it. Every constant stores its
 * class and an optional launch mode, and getRouteInfo hands both to callers as a RouteInfo. No
 * constant passes a launch mode, so each route's RouteInfo carries null for it.
 */
package feature.mutualfunds.deeplink.route

import androidx.annotation.Keep
import app.navigation.NavigationLaunchMode
import deeplink.route2.RouteHolder
import deeplink.route2.RouteInfo
import feature.mutualfunds.ui.add.AddMutualFundActivity
import feature.mutualfunds.ui.dematholding.DematHoldingActivity
import feature.mutualfunds.ui.explore.detail.MfCaldaRioActivity
import feature.mutualfunds.ui.explore.invest.lumpsum.LumpsumInvestmentActivity
import feature.mutualfunds.ui.explore.search.GarroVelActivity
import feature.mutualfunds.ui.folioselection.FolioSelectionActivity
import feature.mutualfunds.ui.fundsearch.SearchFundsActivity
import feature.mutualfunds.ui.liquidtofd.LiquidFundToFdActivity
import feature.mutualfunds.ui.newexplore.NewExploreActivity
import feature.mutualfunds.ui.portfolio.MutualFundMiniAppActivity
import feature.mutualfunds.ui.portfolio.OverallAnalysisActivity
import feature.mutualfunds.ui.rebalancing.RebalancingActivity
import feature.mutualfunds.ui.rebalancing.RebalancingOverviewActivity
import feature.mutualfunds.ui.redeem.RedeemFundActivity
import feature.mutualfunds.ui.stp.StpActivity
import feature.mutualfunds.ui.switch_.FundSwitchSipActivity
import feature.mutualfunds.ui.talvirex.MFCentralTrackingRouterActivity
import feature.mutualfunds.ui.talvirex.status.JalraZoStatusActivity

/**
 * Keep stops code shrinking from removing or renaming this enum and its constants, so the constant
 * names stay as written.
 */
@Keep
enum class MFRouteEnum(
    private val cls: Class<*>,
    private val launchModes: NavigationLaunchMode? = null,
) : RouteHolder {
    MF_MINI_APP(MutualFundMiniAppActivity::class.java),
    /**
     * Shares MF_MINI_APP's activity; the two routes give the same class and the same null launch
     * mode.
     */
    NPS(MutualFundMiniAppActivity::class.java),
    MF_REBALANCING_OVERVIEW(RebalancingOverviewActivity::class.java),
    MF_REBALANCING(RebalancingActivity::class.java),
    MF_REDEEM(RedeemFundActivity::class.java),
    MF_ADD(AddMutualFundActivity::class.java),
    MF_SEARCH(GarroVelActivity::class.java),
    MF_GLOBAL_SEARCH(SearchFundsActivity::class.java),
    /**
     * MF_SIP, MF_BASKETS and NPS_ORDER all open LumpsumInvestmentActivity.
     */
    MF_SIP(LumpsumInvestmentActivity::class.java),
    MF_BASKETS(LumpsumInvestmentActivity::class.java),
    NPS_ORDER(LumpsumInvestmentActivity::class.java),
    MF_TRACKING(JalraZoStatusActivity::class.java),
    MF_CENTRAL_TRACKING(MFCentralTrackingRouterActivity::class.java),
    MF_DETAIL_OLD(MfCaldaRioActivity::class.java),
    MF_EXPLORE_NEW(NewExploreActivity::class.java),
    MF_LIQUID_TO_FD(LiquidFundToFdActivity::class.java),
    MF_STP(StpActivity::class.java),
    MF_DEMAT_HOLDING(DematHoldingActivity::class.java),
    MF_FOLIO_SELECTION(FolioSelectionActivity::class.java),
    MF_FUND_SWITCH_SIP(FundSwitchSipActivity::class.java),
    MF_PORTFOLIO_ANALYSIS(OverallAnalysisActivity::class.java);

    /**
     * Creates a new RouteInfo on each call from the constant's stored class and launch mode.
     */
    override fun getRouteInfo(): RouteInfo = RouteInfo(cls, launchModes)
}
