/*
 * Lists the common module's screens as route constants. Each constant names an activity class and,
 * optionally, a launch mode and an external web view flag. getRouteInfo packs the three into a
 * RouteInfo. No constant here sets a launch mode, so each RouteInfo carries null for it.
 */
package deeplink.indmain.route

import androidx.annotation.Keep
import app.navigation.NavigationLaunchMode
import com.raltanex.common.advisory.AdvisoryPreferenceActivity
import com.raltanex.common.genericSearch.GenericSearchActivity
import com.raltanex.common.indwidget.supersaverwidgets.bottomsheet.howitworks.HowItWorksBottomSheetActivity
import com.raltanex.common.indwidget.supersaverwidgets.bottomsheet.valdaVio.ValdaVioBottomSheetActivity
import com.raltanex.common.investments.explore.search.SearchStocksActivity
import com.raltanex.common.investments.tormevia.CommonAlertInfoBottomSheetActivity
import com.raltanex.common.kyc.FederalVkycWebActivity
import com.raltanex.common.kyc.KycRoutingActivity
import com.raltanex.common.mpinbiometric.MPinBiometricActivity
import com.raltanex.common.story.StoryActivity
import com.raltanex.common.widgetslistpage.ui.TransparentWidgetListActivity
import com.raltanex.common.widgetslistpage.ui.WidgetsListActivity
import com.raltanex.common.widgetslistpage.ui.widgetbottomsheet.WidgetsListBottomSheetActivity
import deeplink.route2.RouteHolder
import deeplink.route2.RouteInfo
import feature.rewards.view.activity.rewards.WebViewActivity

/**
 * Routes to the screens of the common module. WEB_VIEW hands the link to the external browser;
 * INTERNAL_WEB_VIEW opens it in the app's own web view.
 */
@Keep
enum class CommonModuleRouteEnum(
    private val cls: Class<*>,
    private val launchModes: NavigationLaunchMode? = null,
    private val routeToExternalWebView: Boolean? = null,
) : RouteHolder {
    /**
     * WEB_VIEW and INTERNAL_WEB_VIEW open the same activity. Only the flag passed on in RouteInfo
     * tells them apart.
     */
    WEB_VIEW(WebViewActivity::class.java, routeToExternalWebView = true),
    INTERNAL_WEB_VIEW(WebViewActivity::class.java, routeToExternalWebView = false),
    /**
     * Besides the two web view constants, this is the only one that sets the flag, to false. The
     * others leave it null.
     */
    WIDGET_LIST(WidgetsListActivity::class.java, routeToExternalWebView = false),
    /**
     * This constant and those after it give only the class, so both optional values stay null.
     */
    TRANSPARENT_WIDGET_LIST(TransparentWidgetListActivity::class.java),
    WIDGET_LIST_BOTTOM_SHEET(WidgetsListBottomSheetActivity::class.java),
    GENERIC_SEARCH_ACTIVITY(GenericSearchActivity::class.java),
    MPIN_BIOMETRIC_ACTIVITY(MPinBiometricActivity::class.java),
    HOW_IT_WORKS_BOTTOMSHEET(HowItWorksBottomSheetActivity::class.java),
    EDIT_ACCOUNT_BALANCE(ValdaVioBottomSheetActivity::class.java),
    COMMON_ALERT_INFO_BOTTOMSHEET_ACTIVITY(CommonAlertInfoBottomSheetActivity::class.java),
    KYC_ROUTING_ACTIVITY(KycRoutingActivity::class.java),
    STORIES_VIEW(StoryActivity::class.java),
    SEARCH_STOCKS(SearchStocksActivity::class.java),
    ADVISORY_PREFERENCE(AdvisoryPreferenceActivity::class.java),
    VKYC_FEDERAL(FederalVkycWebActivity::class.java);

    /**
     * Builds a new RouteInfo on each call from the constant's class and its two optional values,
     * passing nulls through unchanged.
     */
    override fun getRouteInfo(): RouteInfo = RouteInfo(cls, launchModes, routeToExternalWebView)
}
