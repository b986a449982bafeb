/*
 * Turns each ListJointAccountAction into UI work on ListJointAccountActivity. It can show the OTP
 * bottom sheet, open the email-verification or profile-status screen, switch the active profile
 * and restart at home, show an error, or broadcast a profile refresh. The OTP sheet gets
 * RefreshAccountsAction as its success callback and ClearOtpStateAction as its close callback. On
 * success the list reloads through the view model, and on close the action's switchProfile field
 * is cleared. A null or unmatched action does nothing.
 */
package com.raltanex.android.ui.profile.accounts.jointaccount.list

import analytics.AnalyticsHelper
import android.content.Intent
import app.actions.FeatureBaseActivity
import app.resource.CoreActivity
import androidx.activity.result.c_2
import broadcast.LocalBroadcastHelper
import jointaccount.otp.JointVerifyOtpBottomSheet
import com.raltanex.android.ui.home.HomeActivity
import com.raltanex.android.ui.profile.kyc.ProfileStatusActivity
import com.raltanex.android.ui.kyc.profile.emailverify.EmailVerificationActivity
import `in`.raltanex.R

class JointAccountStateHandler(private val activity: ListJointAccountActivity) : Function1<ListJointAccountAction?, Unit> {

    override fun invoke(action: ListJointAccountAction?) {
        when (action) {
            is ListJointAccountAction.VerifyOtp -> {
                // Any sheet already under the "VerifyOtpBottomSheet" tag is dismissed before a
                // fresh one is shown under that tag, so repeated VerifyOtp actions don't stack
                // sheets.
                activity.run {
                    (supportFragmentManager.findFragmentByTag("VerifyOtpBottomSheet") as? JointVerifyOtpBottomSheet)?.dismiss()
                    val onSuccess = RefreshAccountsAction(this)
                    val onClose = ClearOtpStateAction(action)
                    val bottomSheet = JointVerifyOtpBottomSheet()
                    bottomSheet.mobile = action.mobile
                    bottomSheet.countryCode = action.countryCode
                    bottomSheet.onSuccess = onSuccess
                    bottomSheet.onClose = onClose
                    bottomSheet.accountId = action.id
                    bottomSheet.autoSendOtp = false
                    bottomSheet.show(supportFragmentManager, "VerifyOtpBottomSheet")

                }
            }
            is ListJointAccountAction.VerifyEmail -> {
                // Both this screen and ProfileStatusActivity use request code 1111, so a result
                // handler cannot tell them apart by code alone.
                activity.startActivityForResult(Intent(activity, EmailVerificationActivity::class.java), 1111)
            }
            is ListJointAccountAction.OpenInvestmentReady -> {
                val intent = Intent(activity, ProfileStatusActivity::class.java)
                intent.putExtra("key_member_id", action.id)
                activity.startActivityForResult(intent, 1111)
            }
            is ListJointAccountAction.SwitchProfile -> {
                // For example, switching to member 42 stores 42; if the session then reports 42 as
                // the login member too, the stored id drops back to 0.
                activity.userPreferences()?.setFamilySwitchId(action.id)
                // Switching to the logged-in member itself clears the switch.
                if (activity.userSession().getLoginMemberId() == activity.userSession().getFamilySwitchId()) {
                    activity.userPreferences()?.setFamilySwitchId(0)
                }
                activity.updateUserProfile(null)
                AnalyticsHelper.trackEvent(activity, "Profile Switched", arrayOf(Pair("type", "Joint")), false)
                // The current activities are finished and HomeActivity starts with NEW_TASK and
                // CLEAR_TOP, so the back stack holds no screen from the previous profile.
                activity.finishAffinity()
                val intent = Intent(activity, HomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.enter, R.anim.exit)
            }
            is ListJointAccountAction.ShowError -> activity.showError(action.error)
            is ListJointAccountAction.RefreshAccountProfiles -> c_2.g(
                "INTENT_BROADCAST_ACCOUNTS_PROFILES_REFRESH",
                LocalBroadcastHelper.getInstance(activity),
            )
            else -> {}
        }
    }
}
