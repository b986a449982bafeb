/*
 * Handles the result of OTP validation. Idle shows loading. Failure hides it, reopens the OTP
 * keyboard and shows the message so the user can retry. Success always ends with RESULT_OK, a
 * local broadcast that the OTP succeeded, and finishing the activity. Before that, the
 * family-invitation flow refreshes accounts and opens the top-level nav link. Other flows instead
 * forward the response's broadcast action and params locally and navigate to its nested nav link.
 */
package app.evrabex.otp

import android.app.Activity
import android.content.Intent
import app.resource.UiState
import feature.payment.ui.neobanktransaction.EvraBexConfirmOtpActivity
import feature.payment.ui.neobanktransaction.model.EvraBexValidateOtpResponse
import app.ui.AppUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class ValidateOtpResultObserver(
    private val activity: EvraBexConfirmOtpActivity
) : Function1<UiState<EvraBexValidateOtpResponse>, Unit> {

    override fun invoke(p1: UiState<EvraBexValidateOtpResponse>) {
        when (p1) {
            is UiState.Idle -> {
                activity.showLoading()
            }

            is UiState.Success -> {
                activity.hideLoading()
                val flow = activity.flowParams["flow"]
                if (flow == "FAMILY_INVITATION") {
                    // Loading is shown again right after hiding it, to cover the account refresh.
                    activity.showLoading()
                    activity.refreshAccounts(AccountsRefreshAction(activity))
                    activity.setResult(Activity.RESULT_OK)
                    p1.data.navLink?.android?.let { link ->
                        if (link.isNotEmpty()) {
                            AppUtils.openLink(activity, link)
                        }
                    }
                } else {
                    val data = p1.data
                    data.data?.broadcast?.name?.android?.let { action ->
                        if (action.isNotEmpty()) {
                            // An empty action is skipped. The params travel under the
                            // "broadcast_data" extra.
                            val intent = Intent(action).putExtra("broadcast_data", data.data?.broadcast?.params)
                            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
                        }
                    }
                    // Unlike the family branch, this link is not checked for emptiness.
                    data.data?.navLink?.android?.let { link ->
                        AppUtils.navigateWidgetUrl(activity, link)
                    }
                }
                activity.setResult(Activity.RESULT_OK)
                LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("broadcast_neo_otp_success"))
                // Finishing comes last, after the result and success broadcast are set.
                activity.finish()
            }

            is UiState.Failure -> {
                activity.hideLoading()
                activity.showOtpKeyboard()
                activity.showMessage(p1.message)
            }
            else -> {}
        }
    }
}
