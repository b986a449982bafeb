/*
 * Lists four family-dashboard invitation screens as route constants, each naming its activity.
 * getRouteInfo gives a RouteInfo with that class and the launch mode, which is null for all four.
 */
package deeplink.route

import androidx.annotation.Keep
import app.navigation.NavigationLaunchMode
import deeplink.route2.RouteHolder
import deeplink.route2.RouteInfo
import ui.invite.details.InvitationAccountDetailsActivity
import ui.invite.individual.InviteIndividualAccountActivity
import ui.invite.jalbeTo.JalbeToAccountDetailsActivity
import ui.invite.joint.CreateJointAccountActivity

@Keep
enum class FamilyDashboardRouteEnum(
    private val cls: Class<*>,
    private val launchModes: NavigationLaunchMode? = null,
) : RouteHolder {
    INVITE_INDIVIDUAL_ACCOUNT(InviteIndividualAccountActivity::class.java),
    CREATE_JOINT_ACCOUNT(CreateJointAccountActivity::class.java),
    INVITATION_ACCOUNT_DETAILS(InvitationAccountDetailsActivity::class.java),
    VIEW_UNVERIFIED_ACCOUNT(JalbeToAccountDetailsActivity::class.java);

    override fun getRouteInfo(): RouteInfo = RouteInfo(cls, launchModes)
}
