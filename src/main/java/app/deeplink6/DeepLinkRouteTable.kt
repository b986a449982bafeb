/*
 * Builds lookup tables that map deep-link URL paths to route objects, and serves as a small
 * callback object whose behaviour depends on the `target` it wraps. `buildStaticRoutes` fills a
 * fixed table one feature group at a time. `buildDynamicRoutes` reads path definitions from remote
 * config, caches them on a `CommonRepository` and turns each valid entry into a route through
 * `RouteFactory`. The same class also forwards error events to an `EventLogger` and reschedules a
 * token refresh with a doubling delay after a Firebase network failure. Its `get()` returns either
 * a package name or an app object. Each method casts `target` to the type it needs when it runs,
 * so an instance only works for the methods that match the object it was built with.
 */
package app.deeplink6

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import androidx.lifecycle.g1

import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.FirebaseNetworkException
import com.raltanex.android.deeplink.AppModuleRouteEnum
import com.raltanex.common.model.deeplink.DynamicPathsData
import com.raltanex.core.BaseApplication
import com.raltanex.core.deeplink.route.impl.ErrorRouteEnum

import deeplink.indmain.route.CommonModuleRouteEnum
import deeplink.indmain.route.IndMainRouteEnum
import deeplink.route.FamilyDashboardRouteEnum

import feature.aif.deeplink.route.AIFRouteEnum
import feature.bankaccounts.deeplink.route.BankAccountsRouteEnum
import feature.bonds.deeplink.route.BondsRouteEnum
import feature.creditcard.deeplink.route.CreditCardRouteEnum
import feature.dynamicform.deeplink.route.DynamicFormRouteEnum
import feature.epf.deeplink.route.PFRouteEnum
import feature.insurance.deeplink.route.InsuranceRouteEnum
import feature.mutualfunds.deeplink.route.MFRouteEnum
import feature.onboarding.deeplink.route.OnboardingRouteEnum
import feature.payment.deeplink.route.PaymentRouteEnum
import feature.rewards.deeplink.route.RewardsRouteEnum
import feature.stocks.deeplink.route.StocksRouteEnum

import fixeddeposit.deeplink.route.FDRouteEnum

import globalsearch.deeplink.route.GlobalSearchRouteEnum

import appmodule.AppModule
import checks.NullChecks
import deeplink.fallback.CommonFallbackRoute
import deeplink.fallback.ErrorFallbackRoute
import deeplink.route2.DeeplinkRoute
import deeplink.route2.DeeplinkRoute.DirectRoute
import deeplink.route2.RouteHolder
import events.EventCallback
import inject.InstanceSource
import measurement.ErrorEventListener
import measurement.EventLogger
import app.mutualfunds.routing.MutualFundRoute
import refresh.RefresherHolder
import app.data.coroutines.CommonRepository
import app.deeplink2.RouteFactory
import app.stocks.route.StocksRoute
import app.stocks.route.UsStocksRoute
import tokenrefresh.FirebaseTokenRefresher
import stocks.route.StockRoute

// Shared implementation; `kind` selects which behaviour get() provides and `target` holds its dependency.
class DeepLinkRouteTable(@JvmField val target: Any?, @JvmField val kind: Int) :
    EventCallback, ErrorEventListener, OnFailureListener, InstanceSource<Any> {

    /**
     * The target is a `Handler` bound to the main thread's `Looper`, created when this constructor
     * runs, and `kind` is set to 3.
     */
    constructor() : this(Handler(Looper.getMainLooper()), 3)

    /**
     * The deep-link routers' table: the repository supplies the remote config's dynamic paths.
     */
    constructor(commonRepository: CommonRepository?) : this(commonRepository, 1)

    /**
     * Accepts only a null or empty key; `TextUtils.isEmpty` is true for both. Any other key throws
     * `IllegalStateException` before anything is logged. On the accepted path the bundle goes
     * unchanged to `EventLogger.logEvent` under the fixed name "_err" with origin "auto" and the
     * current wall-clock time. For example, key "" logs the bundle, while key "x" throws and logs
     * nothing. `target` must be an `EventLogger`, or the cast throws `ClassCastException`.
     */
    override fun logErrorEvent(key: String?, bundle: Bundle?) {
        if (!TextUtils.isEmpty(key)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        (target as EventLogger).logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis())
    }

    /**
     * Returns a fresh map from path to route on every call, built from the repository's cached
     * dynamic paths. An entry is skipped when its path, route name or module name is null or
     * empty, or when building its route yields null. If two entries share a path, the later one in
     * the list replaces the earlier one. The first call on a repository with no cached list also
     * fills that cache.
     */
    fun buildDynamicRoutes(): HashMap<String, DeeplinkRoute> {
        val dynamicRoutesMap = hashMapOf<String, DeeplinkRoute>()
        // The nullable cast lets a null target through; a non-null target of any other type throws
        // `ClassCastException` here.
        val repository = target as CommonRepository?
        // Paths are read from remote config once and cached on the repository.
        if (repository?.dynamicDeepLinkPaths == null) {
            // With no repository or no remote config, `pathsJson` is null and is still handed to
            // the parser on the next line.
            val pathsJson = repository?.remoteConfig?.getString("dynamic_deeplink_paths")
            // The cast to a nullable type means a null parse result leaves `data` null rather than
            // failing at the cast.
            val data = BaseApplication.jsonParser().parse(DynamicPathsData::class.java, pathsJson) as DynamicPathsData?
            val dynamicDeepLinkPaths = data?.dynamicDeepLinkPaths
            // A missing or empty list is cached as `emptyList()`, never null. The cache is
            // therefore non-null afterwards, and later calls on the same repository skip the
            // remote-config read. Example: if `data` is null, the cache becomes an empty list and
            // every later call returns an empty map without parsing again.
            if (repository != null) {
                repository.dynamicDeepLinkPaths = if (dynamicDeepLinkPaths.isNullOrEmpty()) emptyList() else dynamicDeepLinkPaths
            }
        }
        // A null repository makes this whole chain null, so the loop body never runs and the
        // returned map is empty.
        repository?.dynamicDeepLinkPaths?.forEach { dynDeeplinkPath ->
            val path = dynDeeplinkPath.path
            val routeClass = dynDeeplinkPath.route
            val routeModule = dynDeeplinkPath.routeModule
            val router = dynDeeplinkPath.router
            // `router` is not checked and may reach `RouteFactory.createRoute` as null; only path,
            // route name and module name must be non-empty.
            if (!path.isNullOrEmpty() && !routeClass.isNullOrEmpty() && !routeModule.isNullOrEmpty()) {
                // `isRouteDirectly` is compared with `== true` below, so a null value is treated
                // as false.
                val routeDirectly = dynDeeplinkPath.isRouteDirectly
                // Common-module entries follow their own rules. The two web-view constants become
                // a `CommonFallbackRoute` without going through `RouteFactory`. Any other name
                // goes through `RouteFactory`, and an unknown name yields null, so that entry is
                // dropped from the map.
                val route: DeeplinkRoute? = if (routeModule == "CommonModuleRouteEnum") {
                    // Matching uses the enum constant's exact, case-sensitive name, so "web_view"
                    // would not match `WEB_VIEW`.
                    if (routeClass == CommonModuleRouteEnum.INTERNAL_WEB_VIEW.name) {
                        CommonFallbackRoute(CommonModuleRouteEnum.INTERNAL_WEB_VIEW, routeDirectly == true)
                    } else if (routeClass == CommonModuleRouteEnum.WEB_VIEW.name) {
                        CommonFallbackRoute(CommonModuleRouteEnum.WEB_VIEW, routeDirectly == true)
                    } else {
                        // The catch covers both `valueOf`, which throws for an unknown constant
                        // name, and any exception from `createRoute`. Either way the route is null
                        // and the path is left out.
                        try {
                            RouteFactory.createRoute(router, CommonModuleRouteEnum.valueOf(routeClass), routeDirectly == true)
                        } catch (e: Exception) { null }
                    }
                } else {
                    // The module string picks the enum class by its simple name written as a
                    // literal, and `valueOf` resolves the constant. Unlike the common-module
                    // branch, a failure here keeps the path and maps it to
                    // `ErrorRouteEnum.NOT_SUPPORTED`.
                    val routeHolder: RouteHolder = try {
                        when (routeModule) {
                            "FamilyDashboardRouteEnum" -> FamilyDashboardRouteEnum.valueOf(routeClass)
                            "ErrorRouteEnum" -> ErrorRouteEnum.valueOf(routeClass)
                            "AppModuleRouteEnum" -> AppModuleRouteEnum.valueOf(routeClass)
                            "MFRouteEnum" -> MFRouteEnum.valueOf(routeClass)
                            "BankAccountsRouteEnum" -> BankAccountsRouteEnum.valueOf(routeClass)
                            "BondsRouteEnum" -> BondsRouteEnum.valueOf(routeClass)
                            "CreditCardRouteEnum" -> CreditCardRouteEnum.valueOf(routeClass)
                            "DynamicFormRouteEnum" -> DynamicFormRouteEnum.valueOf(routeClass)
                            "PaymentRouteEnum" -> PaymentRouteEnum.valueOf(routeClass)
                            "AIFRouteEnum" -> AIFRouteEnum.valueOf(routeClass)
                            "FDRouteEnum" -> FDRouteEnum.valueOf(routeClass)
                            "GlobalSearchRouteEnum" -> GlobalSearchRouteEnum.valueOf(routeClass)
                            "InsuranceRouteEnum" -> InsuranceRouteEnum.valueOf(routeClass)
                            "OnboardingRouteEnum" -> OnboardingRouteEnum.valueOf(routeClass)
                            "PFRouteEnum" -> PFRouteEnum.valueOf(routeClass)
                            "StocksRouteEnum" -> StocksRouteEnum.valueOf(routeClass)
                            "RewardsRouteEnum" -> RewardsRouteEnum.valueOf(routeClass)
                            "IndMainRouteEnum" -> IndMainRouteEnum.valueOf(routeClass)
                            // This key is computed from `StockRoute`'s runtime simple name instead
                            // of a literal. It matches whatever `simpleName` returns for that
                            // class.
                            StockRoute::class.java.simpleName -> StockRoute.valueOf(routeClass)
                            else -> ErrorRouteEnum.NOT_SUPPORTED
                        }
                    } catch (e: Exception) { ErrorRouteEnum.NOT_SUPPORTED }
                    // This call is outside any try block, so an exception thrown by `createRoute`
                    // here propagates out of `buildDynamicRoutes` and no map is returned.
                    RouteFactory.createRoute(router, routeHolder, routeDirectly == true)
                }
                // A null route leaves the path out. Otherwise `put` replaces any route already
                // stored for the same path, so the last list entry wins.
                route?.let { dynamicRoutesMap[path] = it }
            }
        }
        // Only remote-config entries are in this map; the hard-coded table comes from
        // `buildStaticRoutes` separately.
        return dynamicRoutesMap
    }

    /**
     * Kind 0 returns the package name of a `Context` obtained from another `InstanceSource` held
     * in `target`. Every other kind casts `target` to `AppModule`, passes its app to
     * `NullChecks.requireProvided` and then returns that app. Neither branch returns null.
     */
    override fun get(): Any {
        when (kind) {
            0 -> {
                // Two casts happen here: `target` to `InstanceSource`, then its result to
                // `Context`. The nullable declaration lets the explicit check below handle a
                // platform value that may be null.
                val packageName: String? = ((target as InstanceSource<*>).get() as Context).packageName
                // A null package name fails loudly with a `NullPointerException` instead of
                // returning null from a non-null `Any`.
                if (packageName == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
                return packageName
            }
            else -> {
                // Every kind other than 0 reaches this branch and casts `target` to `AppModule`,
                // so the cast throws `ClassCastException` for any other target type.
                val app = (target as AppModule).app
                NullChecks.requireProvided(app)
                return app
            }
        }
    }

    /**
     * Reacts only to `FirebaseNetworkException`; every other exception is ignored without logging.
     * On a network failure it computes the next delay, stores it together with the next refresh
     * time on the refresher, and posts the refresher's runnable after that delay. `target` must be
     * a `RefresherHolder` whose refresher is a `FirebaseTokenRefresher`, or a cast throws.
     */
    override fun onFailure(e: Exception) {
        if (e is FirebaseNetworkException) {
            val logger = FirebaseTokenRefresher.logger
            logger.log("Failure to refresh token; scheduling refresh after failure")
            val refresher = (target as RefresherHolder).refresher as FirebaseTokenRefresher
            // The stored Long is narrowed to Int only for the comparisons below; doubling still
            // uses the Long field.
            val delaySeconds = refresher.refreshDelaySeconds.toInt()
            // Doubles the delay up to 960 seconds; any other value restarts at 30 seconds.
            val nextDelaySeconds: Long =
                if (delaySeconds != 30 && delaySeconds != 60 && delaySeconds != 120 && delaySeconds != 240 && delaySeconds != 480) {
                    // Reached when the delay is not one of the doubling steps. Exactly 960 keeps
                    // 960, and anything else, such as 0, 45 or 2000, resets to 30. Traced from 30,
                    // repeated failures give 60, 120, 240, 480, 960, then 960 from there on.
                    if (delaySeconds != 960) 30L else 960L
                } else {
                    // Adds the field to itself in Long arithmetic, for example 240 becomes 480.
                    refresher.refreshDelaySeconds + refresher.refreshDelaySeconds
                }
            // The delay is written back before the next lines read it, so the refresh time and the
            // posted delay both use the new value.
            refresher.refreshDelaySeconds = nextDelaySeconds
            // Converts seconds to milliseconds and adds the current time. For example, a delay of
            // 120 gives now plus 120000 ms.
            refresher.nextRefreshTimeMillis = refresher.refreshDelaySeconds * 1000L + System.currentTimeMillis()
            logger.log(g1.i("Scheduling refresh for ", refresher.nextRefreshTimeMillis))
            // Nothing posted earlier is cancelled here, so each handled network failure adds one
            // more delayed post of the refresh runnable.
            refresher.handler.postDelayed(refresher.refreshRunnable, refresher.refreshDelaySeconds * 1000L)
        }
    }

    /**
     * The static table needs no instance or `target`, so it sits in the companion and is exposed
     * to Java as a static method.
     */
    companion object {
        /**
         * Returns a new hard-coded path-to-route map on each call. Each feature group is filled in
         * its own map and then copied into the result with `putAll` in the order written, so a
         * path repeated in a later group would replace the earlier group's route. Keys are exact
         * strings: "/bonds" and "/bonds/" are separate entries. Where a constructor's second
         * argument is left out, that route's own default applies. Most entries use `DirectRoute`;
         * a few use `MutualFundRoute`, `StocksRoute`, `UsStocksRoute` or a fallback route.
         */
        @JvmStatic
        fun buildStaticRoutes(): HashMap<String, DeeplinkRoute> {
            val mainRoutesMap = hashMapOf<String, DeeplinkRoute>()

            // Two bank-account paths, each mapped to its own constant.
            val bankAccountsMap = hashMapOf<String, DeeplinkRoute>()
            bankAccountsMap["/aa-consent/"] = DirectRoute(BankAccountsRouteEnum.ACCOUNT_AGGREGATOR_LINKING_WEBVIEW, false)
            bankAccountsMap["/txns/all"] = DirectRoute(BankAccountsRouteEnum.NEO_VIEW_ALL_TXN, false)
            mainRoutesMap.putAll(bankAccountsMap)

            // Three paths, including the same path with and without a trailing slash, all open
            // `BONDS_PORTFOLIO`, because lookup keys must match exactly.
            val bondsRoutesMap = hashMapOf<String, DeeplinkRoute>()
            bondsRoutesMap["/bonds/"] = DirectRoute(BondsRouteEnum.BONDS_PORTFOLIO, false)
            bondsRoutesMap["/bonds"] = DirectRoute(BondsRouteEnum.BONDS_PORTFOLIO, false)
            bondsRoutesMap["/investments/bondsanalysis"] = DirectRoute(BondsRouteEnum.BONDS_PORTFOLIO, false)
            mainRoutesMap.putAll(bondsRoutesMap)

            // Four of the six credit-card paths share `CREDIT_CARD_PORTFOLIO`; only the detail and
            // mark-paid paths have their own constants.
            val creditCardRoutesMap = hashMapOf<String, DeeplinkRoute>()
            creditCardRoutesMap["/creditcard/creditCardDetail"] = DirectRoute(CreditCardRouteEnum.CREDIT_CARD_DETAIL, false)
            creditCardRoutesMap["/creditcard/dashboard"] = DirectRoute(CreditCardRouteEnum.CREDIT_CARD_PORTFOLIO, false)
            creditCardRoutesMap["/creditcard/mycreditcard"] = DirectRoute(CreditCardRouteEnum.CREDIT_CARD_PORTFOLIO, false)
            creditCardRoutesMap["/creditcard/rewards"] = DirectRoute(CreditCardRouteEnum.CREDIT_CARD_PORTFOLIO, false)
            creditCardRoutesMap["/creditcard/statements"] = DirectRoute(CreditCardRouteEnum.CREDIT_CARD_PORTFOLIO, false)
            creditCardRoutesMap["/creditcard/markPaidBottomSheet"] = DirectRoute(CreditCardRouteEnum.MARK_CC_PAID_BOTTOM_SHEET, false)
            mainRoutesMap.putAll(creditCardRoutesMap)

            // "/portfolio/track" maps to `CATEGORY` here. Longer keys such as
            // "/portfolio/track/fd" and "/portfolio/track/mf" are different strings registered in
            // other groups, so they do not collide with it.
            val dynamicFormRouteMap = hashMapOf<String, DeeplinkRoute>()
            dynamicFormRouteMap["/form"] = DirectRoute(DynamicFormRouteEnum.FORM, false)
            dynamicFormRouteMap["/category"] = DirectRoute(DynamicFormRouteEnum.CATEGORY, false)
            dynamicFormRouteMap["/portfolio/track"] = DirectRoute(DynamicFormRouteEnum.CATEGORY, false)
            mainRoutesMap.putAll(dynamicFormRouteMap)

            // Of these four family-account entries, only the invitation details route passes true
            // as its second argument.
            val familyAccountRoutesMap = hashMapOf<String, DeeplinkRoute>()
            familyAccountRoutesMap["/familyAccount/familyMemberInvite"] = DirectRoute(FamilyDashboardRouteEnum.INVITE_INDIVIDUAL_ACCOUNT, false)
            familyAccountRoutesMap["/familyAccount/createJointAccount"] = DirectRoute(FamilyDashboardRouteEnum.CREATE_JOINT_ACCOUNT, false)
            familyAccountRoutesMap["/familyAccount/accountInvite"] = DirectRoute(FamilyDashboardRouteEnum.INVITATION_ACCOUNT_DETAILS, true)
            familyAccountRoutesMap["/familyAccount/verifyNewMember"] = DirectRoute(FamilyDashboardRouteEnum.VIEW_UNVERIFIED_ACCOUNT, false)
            mainRoutesMap.putAll(familyAccountRoutesMap)

            // Fixed-deposit group; several unrelated paths, including the save-club pages and two
            // select-plan variants, all resolve to `FLUTTER_ACTIVITY`.
            val fixedDepositRoutesMap = hashMapOf<String, DeeplinkRoute>()
            // The trailing slash is part of this key, so a path without it would not match this
            // entry.
            fixedDepositRoutesMap["/investments/fixedDeposit/generalRedirection/"] = DirectRoute(FDRouteEnum.FD_GENERAL_REDIRECTION, false)
            fixedDepositRoutesMap["/investments/fixed-deposit/super-saver-account"] = DirectRoute(FDRouteEnum.SUPER_SAVER_ACCOUNT, false)
            fixedDepositRoutesMap["/investments/fixedDeposit/intermediatoryPayment"] = DirectRoute(FDRouteEnum.PAYMENT_REDIRECTION, false)
            fixedDepositRoutesMap["/investments/fixed-deposit/indCoin-details"] = DirectRoute(FDRouteEnum.REWARDS, false)
            fixedDepositRoutesMap["/investments/fixed-deposit/detail/"] = DirectRoute(FDRouteEnum.FLUTTER_ACTIVITY, false)
            fixedDepositRoutesMap["/save-club/sales-page"] = DirectRoute(FDRouteEnum.FLUTTER_ACTIVITY, false)
            fixedDepositRoutesMap["/save-club/select-amount"] = DirectRoute(FDRouteEnum.FLUTTER_ACTIVITY, false)
            fixedDepositRoutesMap["/investments/fixed-deposit/digital/"] = DirectRoute(FDRouteEnum.FD_DIGITAL, false)
            fixedDepositRoutesMap["/portfolio/track/fd"] = DirectRoute(FDRouteEnum.FD_ADD, false)
            fixedDepositRoutesMap["/investments/add-fd"] = DirectRoute(FDRouteEnum.FD_ADD, false)
            fixedDepositRoutesMap["/investments/fixed-deposit/withdrawal-confirmation"] = DirectRoute(FDRouteEnum.FD_WITHDRAW_CONFIRM, false)
            fixedDepositRoutesMap["/investments/fd-holding-details/"] = DirectRoute(FDRouteEnum.MY_FD_DETAIL, false)
            fixedDepositRoutesMap["/investments/fd-sip"] = DirectRoute(FDRouteEnum.FD_SIP, false)
            fixedDepositRoutesMap["/fd/select-plan/"] = DirectRoute(FDRouteEnum.FD_SELECT_PLAN, false)
            fixedDepositRoutesMap["/fd/add-nominee"] = DirectRoute(FDRouteEnum.FD_ADD_NOMINEE, false)
            fixedDepositRoutesMap["/fd/select-plan-2"] = DirectRoute(FDRouteEnum.FLUTTER_ACTIVITY, false)
            fixedDepositRoutesMap["/fd/select-plan-new"] = DirectRoute(FDRouteEnum.FLUTTER_ACTIVITY, false)
            mainRoutesMap.putAll(fixedDepositRoutesMap)

            // Three distinct paths, including "/explore" and "/newexplore", open the same global
            // search route.
            val globalSearchRoutesMap = hashMapOf<String, DeeplinkRoute>()
            globalSearchRoutesMap["/global-search/dashboard"] = DirectRoute(GlobalSearchRouteEnum.GLOBAL_SEARCH, false)
            globalSearchRoutesMap["/explore"] = DirectRoute(GlobalSearchRouteEnum.GLOBAL_SEARCH, false)
            globalSearchRoutesMap["/newexplore"] = DirectRoute(GlobalSearchRouteEnum.GLOBAL_SEARCH, false)
            mainRoutesMap.putAll(globalSearchRoutesMap)

            // Only two insurance paths live here; the term and super-top-up insurance paths are
            // registered in the app-module group instead.
            val insuranceRoutesMap = hashMapOf<String, DeeplinkRoute>()
            insuranceRoutesMap["/insurance/dashboard"] = DirectRoute(InsuranceRouteEnum.INSURANCE_HOME, false)
            insuranceRoutesMap["/insurance/payment-status"] = DirectRoute(InsuranceRouteEnum.INSURANCE_PAYMENT_STATUS, false)
            mainRoutesMap.putAll(insuranceRoutesMap)

            // Mutual-fund group. Three entries use `MutualFundRoute` instead of `DirectRoute`:
            // "/investments/mutual-fund/", "/mutual-funds" and "/nps". Several constants, for
            // example `MF_STP` and `MF_ADD`, are reachable from more than one path.
            val mutualFundsRoutesMap = hashMapOf<String, DeeplinkRoute>()
            mutualFundsRoutesMap["/investments/mutual-fund/"] = MutualFundRoute(MFRouteEnum.MF_MINI_APP, false)
            mutualFundsRoutesMap["/mutual-funds"] = MutualFundRoute(MFRouteEnum.MF_MINI_APP, false)
            mutualFundsRoutesMap["/rebalance-summary/regular_to_direct"] = DirectRoute(MFRouteEnum.MF_REBALANCING_OVERVIEW, false)
            mutualFundsRoutesMap["/rebalance"] = DirectRoute(MFRouteEnum.MF_REBALANCING_OVERVIEW, false)
            mutualFundsRoutesMap["/mutual-fund/redeem"] = DirectRoute(MFRouteEnum.MF_REDEEM, false)
            mutualFundsRoutesMap["/investments/add-mutual-funds"] = DirectRoute(MFRouteEnum.MF_ADD, false)
            mutualFundsRoutesMap["/portfolio/track/mf"] = DirectRoute(MFRouteEnum.MF_ADD, false)
            mutualFundsRoutesMap["/portfolio/track/mf/generateUpload"] = DirectRoute(MFRouteEnum.MF_ADD, false)
            mutualFundsRoutesMap["/explore/mutual-fund/"] = DirectRoute(MFRouteEnum.MF_SEARCH, false)
            mutualFundsRoutesMap["/explore/mf"] = DirectRoute(MFRouteEnum.MF_SEARCH, false)
            mutualFundsRoutesMap["/mf/explore/sip"] = DirectRoute(MFRouteEnum.MF_SIP, false)
            mutualFundsRoutesMap["/view-rationale/rebalancing"] = DirectRoute(MFRouteEnum.MF_REBALANCING, false)
            mutualFundsRoutesMap["/goals/rebalancing"] = DirectRoute(MFRouteEnum.MF_REBALANCING, false)
            mutualFundsRoutesMap["/portfolio/track/mf/status"] = DirectRoute(MFRouteEnum.MF_TRACKING, false)
            mutualFundsRoutesMap["/test_tracking"] = DirectRoute(MFRouteEnum.MF_TRACKING, false)
            mutualFundsRoutesMap["/mf-explore/details"] = DirectRoute(MFRouteEnum.MF_DETAIL_OLD, false)
            mutualFundsRoutesMap["/liquid-switch/details/"] = DirectRoute(MFRouteEnum.MF_LIQUID_TO_FD, false)
            mutualFundsRoutesMap["/mutual-fund/stp/"] = DirectRoute(MFRouteEnum.MF_STP, false)
            mutualFundsRoutesMap["/mutual-fund/stp/v2/educational"] = DirectRoute(MFRouteEnum.MF_STP, false)
            mutualFundsRoutesMap["/mutual-funds/switch/order"] = DirectRoute(MFRouteEnum.MF_STP, false)
            mutualFundsRoutesMap["/mutual-fund/search-fund"] = DirectRoute(MFRouteEnum.MF_GLOBAL_SEARCH, false)
            mutualFundsRoutesMap["/mutual-fund/switch/search-fund"] = DirectRoute(MFRouteEnum.MF_GLOBAL_SEARCH, false)
            mutualFundsRoutesMap["/mf/explore/lumpsum"] = DirectRoute(MFRouteEnum.MF_SIP, false)
            mutualFundsRoutesMap["/mutual-funds/scheme"] = DirectRoute(MFRouteEnum.MF_EXPLORE_NEW, false)
            mutualFundsRoutesMap["/mutual-funds/fund-detail-page"] = DirectRoute(MFRouteEnum.MF_EXPLORE_NEW, false)
            mutualFundsRoutesMap["/mutual-funds/fund"] = DirectRoute(MFRouteEnum.MF_EXPLORE_NEW, false)
            mutualFundsRoutesMap["/mutual-funds/demat-holding"] = DirectRoute(MFRouteEnum.MF_DEMAT_HOLDING, false)
            mutualFundsRoutesMap["/mutual-funds/demat-details"] = DirectRoute(MFRouteEnum.MF_DEMAT_HOLDING, false)
            mutualFundsRoutesMap["/mf/folio-selection"] = DirectRoute(MFRouteEnum.MF_FOLIO_SELECTION, false)
            mutualFundsRoutesMap["/mutual-funds/switch/sip"] = DirectRoute(MFRouteEnum.MF_FUND_SWITCH_SIP, false)
            mutualFundsRoutesMap["/mutual-funds/stp/order"] = DirectRoute(MFRouteEnum.MF_STP, false)
            mutualFundsRoutesMap["/mutual-funds/mf-central/router"] = DirectRoute(MFRouteEnum.MF_CENTRAL_TRACKING, false)
            mutualFundsRoutesMap["/mf/basket/sip"] = DirectRoute(MFRouteEnum.MF_BASKETS, false)
            mutualFundsRoutesMap["/mf/basket/lumpsum"] = DirectRoute(MFRouteEnum.MF_BASKETS, false)
            mutualFundsRoutesMap["/mf/portfolio-analysis"] = DirectRoute(MFRouteEnum.MF_PORTFOLIO_ANALYSIS, false)
            mutualFundsRoutesMap["/nps/sip"] = DirectRoute(MFRouteEnum.NPS_ORDER, false)
            mutualFundsRoutesMap["/nps/lumpsum"] = DirectRoute(MFRouteEnum.NPS_ORDER, false)
            // "/nps" is keyed here, while "/investments/nps" and its sub-paths are keyed in the
            // next group, so the two groups hold different strings.
            mutualFundsRoutesMap["/nps"] = MutualFundRoute(MFRouteEnum.NPS, false)
            mainRoutesMap.putAll(mutualFundsRoutesMap)

            // The OTP verification route is the only onboarding entry created with true.
            val onBoardingRoutesMap = hashMapOf<String, DeeplinkRoute>()
            onBoardingRoutesMap["/profile/more"] = DirectRoute(OnboardingRouteEnum.PROFILE_MORE, false)
            onBoardingRoutesMap["/onboarding/verify-otp"] = DirectRoute(OnboardingRouteEnum.VERIFY_OTP_ACTIVITY, true)
            mainRoutesMap.putAll(onBoardingRoutesMap)

            // This map holds only `AIFRouteEnum` entries, among them the PPF and NPS portfolio,
            // onboarding and status routes. "/investments/ppf" and "/investments/nps" both resolve
            // to `PPF_PORTFOLIO`.
            val nationalPensionSchemeRoutesMap = hashMapOf<String, DeeplinkRoute>()
            nationalPensionSchemeRoutesMap["/investments/aif"] = DirectRoute(AIFRouteEnum.OTHER_ASSET_ANALYSIS, false)
            nationalPensionSchemeRoutesMap["/portfolio/track/aif"] = DirectRoute(AIFRouteEnum.OTHER_ASSET_ADD, false)
            nationalPensionSchemeRoutesMap["/investments/add-aif"] = DirectRoute(AIFRouteEnum.OTHER_ASSET_ADD, false)
            nationalPensionSchemeRoutesMap["/investments/ppf"] = DirectRoute(AIFRouteEnum.PPF_PORTFOLIO, false)
            nationalPensionSchemeRoutesMap["/investments/nps"] = DirectRoute(AIFRouteEnum.PPF_PORTFOLIO, false)
            nationalPensionSchemeRoutesMap["/investments/nps/add/level2"] = DirectRoute(AIFRouteEnum.NPS_ONBOARDING_LEVEL2, false)
            nationalPensionSchemeRoutesMap["/investments/nps/add/level1"] = DirectRoute(AIFRouteEnum.NPS_ONBOARDING_LEVEL1, false)
            nationalPensionSchemeRoutesMap["/investments/nps/assure"] = DirectRoute(AIFRouteEnum.NPS_IND_ASSURE, false)
            nationalPensionSchemeRoutesMap["/investments/nps/status"] = DirectRoute(AIFRouteEnum.NPS_IND_ASSURE_STATUS, false)
            nationalPensionSchemeRoutesMap["/portfolio/track/nps"] = DirectRoute(AIFRouteEnum.NPS_ADD, false)
            mainRoutesMap.putAll(nationalPensionSchemeRoutesMap)

            // Payment group. `NEO_BANK_CONFIRM_OTP` appears twice with different flags: true for
            // "/neo/withdraw/otp" and false for "/subscription/advisory-otp".
            val paymentRoutesMap = hashMapOf<String, DeeplinkRoute>()
            paymentRoutesMap["/mutual-fund/start-payment/"] = DirectRoute(PaymentRouteEnum.PAYMENT, false)
            paymentRoutesMap["/mf-payments/options/lumpsum-flow"] = DirectRoute(PaymentRouteEnum.PAYMENT, false)
            paymentRoutesMap["/switch-transaction/"] = DirectRoute(PaymentRouteEnum.ORDER_DETAILS, false)
            paymentRoutesMap["/transaction-details/"] = DirectRoute(PaymentRouteEnum.ORDER_DETAILS, false)
            paymentRoutesMap["/transaction-details-page"] = DirectRoute(PaymentRouteEnum.ORDER_DETAILS, false)
            paymentRoutesMap["/sell-transaction/"] = DirectRoute(PaymentRouteEnum.ORDER_DETAILS, false)
            paymentRoutesMap["/payment"] = DirectRoute(PaymentRouteEnum.PAYMENT_NEW, false)
            paymentRoutesMap["/sip/add-mandate/"] = DirectRoute(PaymentRouteEnum.GENERIC_ADD_MANDATE, false)
            paymentRoutesMap["/indpayment/"] = DirectRoute(PaymentRouteEnum.IND_PAYMENT, false)
            paymentRoutesMap["/indpayment/bottomsheet"] = DirectRoute(PaymentRouteEnum.PAYMENTS_BOTTOM_SHEET_ACTIVITY, false)
            paymentRoutesMap["/indpayment/payment-status"] = DirectRoute(PaymentRouteEnum.IND_PAYMENT_STATUS, false)
            paymentRoutesMap["/neo/withdrawmoney"] = DirectRoute(PaymentRouteEnum.NEO_BANK_WITHDRAW_MONEY, false)
            paymentRoutesMap["/neo-bank-tranaction-status/"] = DirectRoute(PaymentRouteEnum.NEO_BANK_TXN_DETAIL, false)
            paymentRoutesMap["/neo/withdraw/otp"] = DirectRoute(PaymentRouteEnum.NEO_BANK_CONFIRM_OTP, true)
            paymentRoutesMap["/subscription/advisory-otp"] = DirectRoute(PaymentRouteEnum.NEO_BANK_CONFIRM_OTP, false)
            paymentRoutesMap["/transaction-calender/"] = DirectRoute(PaymentRouteEnum.CALENDAR_BS, false)
            mainRoutesMap.putAll(paymentRoutesMap)

            // Three of the four EPF paths, including "/investments/epf/forgot", open
            // `ADD_PF_PORTFOLIO`.
            val pensionFundRoutesMap = hashMapOf<String, DeeplinkRoute>()
            pensionFundRoutesMap["/investments/epf"] = DirectRoute(PFRouteEnum.PF_PORTFOLIO, false)
            pensionFundRoutesMap["/portfolio/track/epf"] = DirectRoute(PFRouteEnum.ADD_PF_PORTFOLIO, false)
            pensionFundRoutesMap["/investments/epf/add"] = DirectRoute(PFRouteEnum.ADD_PF_PORTFOLIO, false)
            pensionFundRoutesMap["/investments/epf/forgot"] = DirectRoute(PFRouteEnum.ADD_PF_PORTFOLIO, false)
            mainRoutesMap.putAll(pensionFundRoutesMap)

            // Seven of the ten reward paths, including "/rewards" itself, resolve to
            // `REWARDS_TECH_STAR_HOME`.
            val rewardRoutesMap = hashMapOf<String, DeeplinkRoute>()
            rewardRoutesMap["/techstars/claimreward/"] = DirectRoute(RewardsRouteEnum.REWARDS_TECH_STAR_CLAIM, false)
            rewardRoutesMap["/tech-star/home"] = DirectRoute(RewardsRouteEnum.REWARDS_TECH_STAR_HOME, false)
            rewardRoutesMap["/techstars"] = DirectRoute(RewardsRouteEnum.REWARDS_TECH_STAR_HOME, false)
            rewardRoutesMap["/rewards"] = DirectRoute(RewardsRouteEnum.REWARDS_TECH_STAR_HOME, false)
            rewardRoutesMap["/techstars/explore"] = DirectRoute(RewardsRouteEnum.REWARDS_TECH_STAR_HOME, false)
            rewardRoutesMap["/techstars/my_techstar"] = DirectRoute(RewardsRouteEnum.REWARDS_TECH_STAR_HOME, false)
            rewardRoutesMap["/techstars/transactions"] = DirectRoute(RewardsRouteEnum.REWARDS_TECH_STAR_HOME, false)
            rewardRoutesMap["/techstars/detail"] = DirectRoute(RewardsRouteEnum.REWARDS_TECH_STAR_DETAIL, false)
            rewardRoutesMap["/rewards/aboutindcoins"] = DirectRoute(RewardsRouteEnum.REWARDS_HOW_IT_WORKS, false)
            rewardRoutesMap["/valretra/dashboard/"] = DirectRoute(RewardsRouteEnum.MINI_SAVE_DASHBOARD, false)
            mainRoutesMap.putAll(rewardRoutesMap)

            // Stocks group mixing `StocksRoute` and `DirectRoute`. "/stocks" and "/stocks/" are
            // different keys and open different constants: `STOCKS_PORTFOLIO_MINI_APP` and
            // `EXPLORE_STOCKS`, respectively.
            val stocksRoutesMap = hashMapOf<String, DeeplinkRoute>()
            stocksRoutesMap["/investments/stocksanalysis"] = StocksRoute(StocksRouteEnum.STOCKS_PORTFOLIO_MINI_APP, false)
            stocksRoutesMap["/pms"] = StocksRoute(StocksRouteEnum.STOCKS_PORTFOLIO_MINI_APP, false)
            stocksRoutesMap["/portfolio-management-services"] = StocksRoute(StocksRouteEnum.STOCKS_PORTFOLIO_MINI_APP, false)
            stocksRoutesMap["/stocks"] = StocksRoute(StocksRouteEnum.STOCKS_PORTFOLIO_MINI_APP, false)
            stocksRoutesMap["/future-and-option"] = StocksRoute(StocksRouteEnum.STOCKS_PORTFOLIO_MINI_APP, false)
            stocksRoutesMap["/investments/broker-details/"] = DirectRoute(StocksRouteEnum.BROKER_ANALYSIS, false)
            stocksRoutesMap["/investments/stocks/nsdl-tracking/broker-list"] = DirectRoute(StocksRouteEnum.NSDL_IDEAS, false)
            stocksRoutesMap["/miniapp/category/"] = DirectRoute(StocksRouteEnum.STOCK_CATEGORY_MAIN_DETAIL, false)
            stocksRoutesMap["/ind-stock/collection"] = DirectRoute(StocksRouteEnum.STOCK_CATEGORY_MAIN_DETAIL, false)
            stocksRoutesMap["/investments/ind_assure"] = DirectRoute(StocksRouteEnum.INVESTMENTS_IND_ASSURE, false)
            stocksRoutesMap["/investments/stocks/stocks_added"] = DirectRoute(StocksRouteEnum.STOCK_DETAIL_ADDED, false)
            stocksRoutesMap["/stocks_advisory/"] = DirectRoute(StocksRouteEnum.STOCK_ADVISORY, false)
            stocksRoutesMap["/investments/stock-details/"] = StocksRoute(StocksRouteEnum.STOCK_DETAIL_PAGE, false)
            stocksRoutesMap["/referral/home"] = StocksRoute(StocksRouteEnum.STOCK_DETAIL_PAGE, false)
            stocksRoutesMap["/investments/stocks/connect_broker"] = DirectRoute(StocksRouteEnum.BROKER_LISTING, false)
            stocksRoutesMap["/broker_onboarding_completed/"] = DirectRoute(StocksRouteEnum.BROKER_COMPLETED, false)
            stocksRoutesMap["/investments/indstocks/explore/sip"] = DirectRoute(StocksRouteEnum.IN_SIP, false)
            stocksRoutesMap["/broker_onboarding/"] = DirectRoute(StocksRouteEnum.BROKER_CONNECT, false)
            stocksRoutesMap["/ind-place-order"] = StocksRoute(StocksRouteEnum.STOCK_PLACE_ORDER, false)
            stocksRoutesMap["/ind-stocks-analysis"] = DirectRoute(StocksRouteEnum.STOCK_ANALYSIS, false)
            stocksRoutesMap["/convert-to-delivery"] = StocksRoute(StocksRouteEnum.CONVERT_TO_DELIVERY, false)
            stocksRoutesMap["/search/stocks"] = DirectRoute(StocksRouteEnum.SEARCH_STOCKS, false)
            stocksRoutesMap["/explore/stocks"] = DirectRoute(StocksRouteEnum.EXPLORE_STOCKS, false)
            stocksRoutesMap["/stocks/"] = StocksRoute(StocksRouteEnum.EXPLORE_STOCKS, false)
            stocksRoutesMap["/derivative-place-order"] = StocksRoute(StocksRouteEnum.DERIVATIVE_PLACE_ORDER, false)
            stocksRoutesMap["/strategies-place-order"] = StocksRoute(StocksRouteEnum.STRATEGIES_PLACE_ORDER, false)
            stocksRoutesMap["/strategies-positions-details"] = StocksRoute(StocksRouteEnum.STRATEGIES_POSITION_DETAILS, false)
            stocksRoutesMap["/tpin-prompt"] = DirectRoute(StocksRouteEnum.TPIN_PROMPT, false)
            mainRoutesMap.putAll(stocksRoutesMap)

            // Entries built from `StockRoute`, the same enum the dynamic table resolves by class
            // name. Some use `UsStocksRoute` and the rest use `DirectRoute`.
            val thirdPartyRoutesMap = hashMapOf<String, DeeplinkRoute>()
            thirdPartyRoutesMap["/profile/dw-profile"] = DirectRoute(StockRoute.DRIVE_WEALTH_PROFILE, false)
            thirdPartyRoutesMap["/profile/dw-profile/documents/"] = DirectRoute(StockRoute.DW_ACCOUNT_CATALOGUE, false)
            thirdPartyRoutesMap["/create/us-stocks"] = DirectRoute(StockRoute.DRIVE_WEALTH_ONBOARDING, false)
            thirdPartyRoutesMap["/fund-transfer/us-stocks"] = DirectRoute(StockRoute.DRIVE_WEALTH_TRANSFER, false)
            thirdPartyRoutesMap["/investments/us-stocks/"] = UsStocksRoute(StockRoute.MINI_US_STOCKS_PORTFOLIO, false)
            // As with the stocks group, "/us-stocks" here and "/us-stocks/" below are separate
            // keys. One opens `MINI_US_STOCKS_PORTFOLIO` through `UsStocksRoute`; the other opens
            // `EXPLORE_STOCKS` through `DirectRoute`.
            thirdPartyRoutesMap["/us-stocks"] = UsStocksRoute(StockRoute.MINI_US_STOCKS_PORTFOLIO, false)
            thirdPartyRoutesMap["/miniapp/dashboard/"] = UsStocksRoute(StockRoute.MINI_US_STOCKS_PORTFOLIO, false)
            thirdPartyRoutesMap["/miniapp/detail"] = UsStocksRoute(StockRoute.MINI_US_STOCKS_DETAIL, false)
            thirdPartyRoutesMap["/us-trade-details"] = DirectRoute(StockRoute.TRADE_DETAIL, false)
            thirdPartyRoutesMap["/miniapp/buyStock"] = DirectRoute(StockRoute.ORDER_FOREIGN_STOCKS, false)
            thirdPartyRoutesMap["/miniapp/sellStock"] = DirectRoute(StockRoute.ORDER_FOREIGN_STOCKS, false)
            thirdPartyRoutesMap["/investments/us_stocks/fund_transfer"] = UsStocksRoute(StockRoute.FUND_TRANSFER, false)
            thirdPartyRoutesMap["/us-withdraw/"] = UsStocksRoute(StockRoute.DRIVE_WEALTH_WITHDRAWAL, false)
            thirdPartyRoutesMap["/investments/stocks/upload_nsdl_cdsl"] = DirectRoute(StockRoute.ADD_STOCKS_UPLOAD_DOCS, false)
            thirdPartyRoutesMap["/us_stocks/explore/sip"] = DirectRoute(StockRoute.US_SIP, false)
            thirdPartyRoutesMap["/us-stocks/"] = DirectRoute(StockRoute.EXPLORE_STOCKS, false)

            mainRoutesMap.putAll(thirdPartyRoutesMap)

            // App-module group. "/goals" and "/profile" are the exceptions here: they use
            // `CommonFallbackRoute` with `CommonModuleRouteEnum` constants rather than
            // `AppModuleRouteEnum`. From "/profile/complete" onward, most entries omit the second
            // argument.
            val appModuleRoutesMap = hashMapOf<String, DeeplinkRoute>()
            appModuleRoutesMap["/ind-assure/safe_n_secure"] = DirectRoute(AppModuleRouteEnum.IND_ASSURE_SAFE_SECURE, false)
            appModuleRoutesMap["/memberRequest/"] = DirectRoute(AppModuleRouteEnum.MEMBER_REQUEST, false)
            appModuleRoutesMap["/pseduo-accounts"] = DirectRoute(AppModuleRouteEnum.UNVERIFIED_ACCOUNTS, false)
            appModuleRoutesMap["/profile/familyDetails"] = DirectRoute(AppModuleRouteEnum.FAMILY_DETAILS, false)
            appModuleRoutesMap["/profile/linked-profiles/family-members"] = DirectRoute(AppModuleRouteEnum.FAMILY_DETAILS, false)
            appModuleRoutesMap["/transactions/"] = DirectRoute(AppModuleRouteEnum.TRANSACTIONS, false)
            appModuleRoutesMap["/goals"] = CommonFallbackRoute(CommonModuleRouteEnum.WEB_VIEW, false)
            appModuleRoutesMap["/life-goals"] = DirectRoute(AppModuleRouteEnum.LIFE_GOALS, false)
            appModuleRoutesMap["/communication/advisoryCards"] = DirectRoute(AppModuleRouteEnum.ADVISORY_DETAIL, false)
            appModuleRoutesMap["/profile"] = CommonFallbackRoute(CommonModuleRouteEnum.WIDGET_LIST, false)
            appModuleRoutesMap["/profile/manage-permissions"] = DirectRoute(AppModuleRouteEnum.MANAGE_PERMISSIONS, false)
            appModuleRoutesMap["/profile/complete"] = DirectRoute(AppModuleRouteEnum.PROFILE_STATUS)
            appModuleRoutesMap["/connect/ind-assure"] = DirectRoute(AppModuleRouteEnum.IND_ASSURE)
            appModuleRoutesMap["/profile/ind-assure"] = DirectRoute(AppModuleRouteEnum.IND_ASSURE)
            appModuleRoutesMap["/profile/add-account"] = DirectRoute(AppModuleRouteEnum.ADD_ACCOUNT_TYPE)
            appModuleRoutesMap["/profile/linked-profiles"] = DirectRoute(AppModuleRouteEnum.LINKED_ACCOUNT)
            appModuleRoutesMap["/profile/linked-profiles/joint-account"] = DirectRoute(AppModuleRouteEnum.LIST_JOINT_ACCOUNT)
            appModuleRoutesMap["/manage/tracking"] = DirectRoute(AppModuleRouteEnum.MANAGE_PORTFOLIO_OPTIONS)
            appModuleRoutesMap["/manage/refresh"] = DirectRoute(AppModuleRouteEnum.MANAGE_PORTFOLIO_REFRESH)
            appModuleRoutesMap["/mutual-fund/tracking-email-actions"] = DirectRoute(AppModuleRouteEnum.EMAIL_REFRESH_BOTTOMSHEET)
            appModuleRoutesMap["/flutter"] = DirectRoute(AppModuleRouteEnum.FLUTTER_ACTIVITY)
            // The plain MPIN path uses the default second argument, while the re-registration path
            // below passes true explicitly for the same constant.
            appModuleRoutesMap["/neo-bank/federal/mpin"] = DirectRoute(AppModuleRouteEnum.FEDERAL_KYC_ACTIVITY)
            appModuleRoutesMap["/flutter/widget/page"] = DirectRoute(AppModuleRouteEnum.FLUTTER_ACTIVITY)
            appModuleRoutesMap["/flutter/screener/home"] = DirectRoute(AppModuleRouteEnum.FLUTTER_ACTIVITY)
            appModuleRoutesMap["/flutter/screener/detail"] = DirectRoute(AppModuleRouteEnum.FLUTTER_ACTIVITY)
            appModuleRoutesMap["/insurance/term/select-plan"] = DirectRoute(AppModuleRouteEnum.FLUTTER_ACTIVITY)
            appModuleRoutesMap["/neo-bank/federal/mpin/re-registration"] = DirectRoute(AppModuleRouteEnum.FEDERAL_KYC_ACTIVITY, true)
            appModuleRoutesMap["/insurance/term/review-personal-details"] = DirectRoute(AppModuleRouteEnum.FLUTTER_ACTIVITY)
            appModuleRoutesMap["/insurance/super-top-up/member-details"] = DirectRoute(AppModuleRouteEnum.FLUTTER_ACTIVITY)
            mainRoutesMap.putAll(appModuleRoutesMap)

            // Common-module group. "/" is the only path mapped to `ErrorFallbackRoute`. Several
            // paths share `WIDGET_LIST` and `INTERNAL_WEB_VIEW` but differ in route type and flag.
            val commonModuleRoutesMap = hashMapOf<String, DeeplinkRoute>()
            commonModuleRoutesMap["/"] = ErrorFallbackRoute(CommonModuleRouteEnum.WEB_VIEW)
            commonModuleRoutesMap["/articles"] = CommonFallbackRoute(CommonModuleRouteEnum.INTERNAL_WEB_VIEW)
            commonModuleRoutesMap["/us-stocks/earnings"] = CommonFallbackRoute(CommonModuleRouteEnum.INTERNAL_WEB_VIEW)
            commonModuleRoutesMap["/us-stocks/dividends"] = CommonFallbackRoute(CommonModuleRouteEnum.INTERNAL_WEB_VIEW)
            // "/webview" is the only `INTERNAL_WEB_VIEW` fallback here created with true; the
            // other three use the default.
            commonModuleRoutesMap["/webview"] = CommonFallbackRoute(CommonModuleRouteEnum.INTERNAL_WEB_VIEW,true)
            commonModuleRoutesMap["/widget/page"] = CommonFallbackRoute(CommonModuleRouteEnum.WIDGET_LIST)
            commonModuleRoutesMap["/widget/page/transparent"] = DirectRoute(CommonModuleRouteEnum.TRANSPARENT_WIDGET_LIST)
            // "/widget/page" above uses `CommonFallbackRoute` for `WIDGET_LIST`, while this key
            // uses `DirectRoute` with true for the same constant.
            commonModuleRoutesMap["/widget/page-without-dashboard"] = DirectRoute(CommonModuleRouteEnum.WIDGET_LIST,true)
            commonModuleRoutesMap["/generic-search"] = DirectRoute(CommonModuleRouteEnum.GENERIC_SEARCH_ACTIVITY)
            commonModuleRoutesMap["/subscription/advisory-agreement"] = DirectRoute(CommonModuleRouteEnum.WIDGET_LIST)
            commonModuleRoutesMap["/journey/2fa"] = DirectRoute(CommonModuleRouteEnum.WIDGET_LIST, true)
            commonModuleRoutesMap["/journey/biometric-mpin"] = DirectRoute(CommonModuleRouteEnum.MPIN_BIOMETRIC_ACTIVITY, true)
            commonModuleRoutesMap["/referral/share/"] = CommonFallbackRoute(CommonModuleRouteEnum.WIDGET_LIST)
            commonModuleRoutesMap["/bottomsheet/referral/share/"] = CommonFallbackRoute(CommonModuleRouteEnum.WIDGET_LIST_BOTTOM_SHEET)
            commonModuleRoutesMap["/aa/how-it-works"] = DirectRoute(CommonModuleRouteEnum.HOW_IT_WORKS_BOTTOMSHEET)
            commonModuleRoutesMap["/transaction/edit/"] = DirectRoute(CommonModuleRouteEnum.EDIT_ACCOUNT_BALANCE)
            commonModuleRoutesMap["/common/alert-info-bs"] = DirectRoute(CommonModuleRouteEnum.COMMON_ALERT_INFO_BOTTOMSHEET_ACTIVITY)
            commonModuleRoutesMap["/widget/bottomsheet"] = DirectRoute(CommonModuleRouteEnum.WIDGET_LIST_BOTTOM_SHEET,true)
            commonModuleRoutesMap["/kyc/KYCFLOW"] = DirectRoute(CommonModuleRouteEnum.KYC_ROUTING_ACTIVITY)
            commonModuleRoutesMap["/widget/stories"] = DirectRoute(CommonModuleRouteEnum.STORIES_VIEW)
            commonModuleRoutesMap["/valretra/flow"] = DirectRoute(CommonModuleRouteEnum.KYC_ROUTING_ACTIVITY)
            commonModuleRoutesMap["/videoKyc/federal"] = DirectRoute(CommonModuleRouteEnum.VKYC_FEDERAL)
            commonModuleRoutesMap["/profile/notification_preferences"] = DirectRoute(CommonModuleRouteEnum.ADVISORY_PREFERENCE)
            commonModuleRoutesMap["/search"] = DirectRoute(CommonModuleRouteEnum.SEARCH_STOCKS)
            mainRoutesMap.putAll(commonModuleRoutesMap)

            // Home-screen group. Eight different paths, counting the repeated one once, resolve to
            // `HOME`, and three resolve to `INVESTMENT`.
            val indMainRoutesMap = hashMapOf<String, DeeplinkRoute>()
            indMainRoutesMap["/dashboard/expense-permission"] = DirectRoute(IndMainRouteEnum.HOME)
            indMainRoutesMap["/dashboard"] = DirectRoute(IndMainRouteEnum.HOME, true)
            indMainRoutesMap["/ncd"] = DirectRoute(IndMainRouteEnum.HOME)
            indMainRoutesMap["/invest/"] = DirectRoute(IndMainRouteEnum.HOME)
            indMainRoutesMap["/explore/whats-new"] = DirectRoute(IndMainRouteEnum.HOME)
            indMainRoutesMap["/communication/proposals"] = DirectRoute(IndMainRouteEnum.HOME)
            // This key is already set by the previous line; the second assignment replaces it with
            // an equal route, leaving one entry.
            indMainRoutesMap["/communication/proposals"] = DirectRoute(IndMainRouteEnum.HOME)
            indMainRoutesMap["/dashboard/expenses"] = DirectRoute(IndMainRouteEnum.HOME)
            indMainRoutesMap["/portfolio"] = DirectRoute(IndMainRouteEnum.INVESTMENT)
            indMainRoutesMap["/investments"] = DirectRoute(IndMainRouteEnum.INVESTMENT)
            indMainRoutesMap["/investments/overview"] = DirectRoute(IndMainRouteEnum.INVESTMENT)
            // Login maps to `SPLASH` with true, one of two entries in this group created with
            // true; "/dashboard" is the other.
            indMainRoutesMap["/login"] = DirectRoute(IndMainRouteEnum.SPLASH,true)
            mainRoutesMap.putAll(indMainRoutesMap)
            // The caller receives a newly built map on every call, so changes it makes do not
            // affect later calls.
            return mainRoutesMap
        }
    }
}
