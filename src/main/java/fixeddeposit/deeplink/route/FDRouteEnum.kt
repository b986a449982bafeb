/*
 * Maps each fixed-deposit route constant to the screen class it opens, so that shared deep-link
 * routing code can resolve a route through the RouteHolder interface. Each constant stores a
 * target class and an optional launch mode, and getRouteInfo packs both into a RouteInfo. Every
 * constant here passes only a class, so launchModes is null for all of them.
 */
package fixeddeposit.deeplink.route

import androidx.annotation.Keep
import app.investment.period.FdInvestSheet
import app.navigation.NavigationLaunchMode
import com.raltanex.common.flutter.FlutterBaseActivity
import deeplink.route2.RouteHolder
import deeplink.route2.RouteInfo
import fixeddeposit.ui.FdPaymentRedirectionScreen
import fixeddeposit.ui.FdWithdrawConfirmActivity
import fixeddeposit.ui.SuperSaverAccountActivity
import fixeddeposit.ui.detail.FDGeneralRedirectionActivity
import fixeddeposit.ui.digital.FdDigitalActivity
import fixeddeposit.ui.explore.FdRewardsWebView
import fixeddeposit.ui.fdAddNominee.FdAddNomineeActivity
import fixeddeposit.ui.portfolio.add.FdAddActivity
import fixeddeposit.ui.portfolio.myfddetail.MyFdDetailActivity
import fixeddeposit.ui.sip.ValleFenInvestmentActivity

@Keep
enum class FDRouteEnum(private val cls: Class<*>, private val launchModes: NavigationLaunchMode? = null) : RouteHolder {
    FD_GENERAL_REDIRECTION(FDGeneralRedirectionActivity::class.java),
    SUPER_SAVER_ACCOUNT(SuperSaverAccountActivity::class.java),
    PAYMENT_REDIRECTION(FdPaymentRedirectionScreen::class.java),
    REWARDS(FdRewardsWebView::class.java),
    FD_SELECT_PLAN(FdInvestSheet::class.java),
    FD_DIGITAL(FdDigitalActivity::class.java),
    FLUTTER_ACTIVITY(FlutterBaseActivity::class.java),
    FD_ADD(FdAddActivity::class.java),
    FD_WITHDRAW_CONFIRM(FdWithdrawConfirmActivity::class.java),
    MY_FD_DETAIL(MyFdDetailActivity::class.java),
    FD_ADD_NOMINEE(FdAddNomineeActivity::class.java),
    FD_SIP(ValleFenInvestmentActivity::class.java)
    ;

    /**
     * Builds a new RouteInfo on each call, passing a null launch mode through unchanged.
     */
    override fun getRouteInfo() =  RouteInfo(cls, launchModes)
}
