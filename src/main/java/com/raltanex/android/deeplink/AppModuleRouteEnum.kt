/*
 * Maps named route keys to the activity class each one opens, with an optional launch mode. It
 * exposes each pair to the routing layer as a RouteInfo through the RouteHolder interface. Each
 * constant stores its target class in cls and its launch mode, if any, in launchModes.
 */
package com.raltanex.android.deeplink

import androidx.annotation.Keep
import com.raltanex.android.ui.norlania.NorlaNiaActivity
import com.raltanex.android.ui.talvirex.refresh.EmailRefreshBottomSheetActivity
import com.raltanex.android.ui.talvirex.refresh.ManagePortfolioRefreshActivity
import com.raltanex.android.ui.talvirex.tracking.ManagePorfolioOptionsActivity
import com.raltanex.android.ui.permissions.RenveMexSafeAndSecureActivity
import com.raltanex.android.ui.permissions.ManagePermissionsActivity
import com.raltanex.android.ui.profile.accounts.jointaccount.list.ListJointAccountActivity
import com.raltanex.android.ui.profile.accounts.linked.LinkedAccountActivity
import com.raltanex.android.ui.profile.accounts.select.AddAccountTypeActivity
import com.raltanex.android.ui.profile.accounts.unverified.UnverifiedAccountsActivity
import com.raltanex.android.ui.profile.family.FamilyActivity
import com.raltanex.android.ui.profile.family.MemberRequestsActivity
import com.raltanex.android.ui.profile.renvemex.RenveMexActivity
import com.raltanex.android.ui.profile.kyc.ProfileStatusActivity
import com.raltanex.common.advisory.AdvisoryDetailActivity
import com.raltanex.common.federal.FederalKycActivity
import com.raltanex.common.flutter.FlutterBaseActivity
import feature.payment.ui.transactions.TransactionsActivity
import app.navigation.NavigationLaunchMode
import deeplink.route2.RouteHolder
import deeplink.route2.RouteInfo

@Keep
enum class AppModuleRouteEnum(
    private val cls: Class<*>,
    private val launchModes: NavigationLaunchMode? = null
) : RouteHolder {
    IND_ASSURE_SAFE_SECURE(RenveMexSafeAndSecureActivity::class.java),
    MEMBER_REQUEST(MemberRequestsActivity::class.java),
    UNVERIFIED_ACCOUNTS(UnverifiedAccountsActivity::class.java),
    /**
     * This is the one constant given a launch mode, so its RouteInfo carries SINGLE_TOP; every
     * other constant leaves launchModes at its null default.
     */
    FAMILY_DETAILS(FamilyActivity::class.java, NavigationLaunchMode.SINGLE_TOP),
    TRANSACTIONS(TransactionsActivity::class.java),
    LIFE_GOALS(NorlaNiaActivity::class.java),
    ADVISORY_DETAIL(AdvisoryDetailActivity::class.java),
    MANAGE_PERMISSIONS(ManagePermissionsActivity::class.java),
    /**
     * The fully qualified name points to the same ProfileStatusActivity that is imported above.
     */
    PROFILE_STATUS(com.raltanex.android.ui.profile.kyc.ProfileStatusActivity::class.java),
    IND_ASSURE(RenveMexActivity::class.java),
    ADD_ACCOUNT_TYPE(AddAccountTypeActivity::class.java),
    LINKED_ACCOUNT(LinkedAccountActivity::class.java),
    LIST_JOINT_ACCOUNT(ListJointAccountActivity::class.java),
    MANAGE_PORTFOLIO_OPTIONS(ManagePorfolioOptionsActivity::class.java),
    MANAGE_PORTFOLIO_REFRESH(ManagePortfolioRefreshActivity::class.java),
    EMAIL_REFRESH_BOTTOMSHEET(EmailRefreshBottomSheetActivity::class.java),
    FLUTTER_ACTIVITY(FlutterBaseActivity::class.java),
    FEDERAL_KYC_ACTIVITY(FederalKycActivity::class.java);

    /**
     * Builds a new RouteInfo on each call from this constant's class and launch mode, which may be
     * null.
     */
    override fun getRouteInfo(): RouteInfo {
        return RouteInfo(cls, launchModes)
    }
}
