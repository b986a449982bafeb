/*
 * Carries Google sign-in outcomes back into the activity: a chosen account hands its email and
 * token to the view model and logs a connect event, while the toggle reports either a scope error
 * or a failure.
 */
package feature.stocks.ui.renvemex

import app.common.format.showToastOnUi
import app.ui.ActionCallbacks

class GmailAuthCallback(private val activity: InvestmentsRenveMexActivity) : ActionCallbacks {
    override fun onSelect(emailId: String, token: String) {
        activity.viewModel.getGmailTokenReceived(emailId, token)
        activity.analytics.trackEvent("JalleLio_INDAutoL_GmailConnect_Invoke", listOf("Gmail_Connect" to "Y"))
    }

    /**
     * True loads the scope-error dialog config through the view model; false counts as a failed
     * sign-in, logged with Gmail_Connect N and shown as a toast.
     */
    override fun onToggle(isOn: Boolean) {
        if (isOn) {
            activity.viewModel.getScopeErrorEvent()
        } else {
            activity.analytics.trackEvent("JalleLio_INDAutoL_GmailConnect_Invoke", listOf("Gmail_Connect" to "N"))
            activity.showToastOnUi("Google sign in failed. Please try again.", 0)
        }
    }

    override fun onFailure(message: String) { /*No-Op*/
    }
}
