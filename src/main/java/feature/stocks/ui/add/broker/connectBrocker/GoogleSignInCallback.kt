/*
 * Forwards a Google sign-in result to the activity's view model and reports sign-in trouble with a
 * toast.
 */
package feature.stocks.ui.add.broker.connectBrocker

import android.widget.Toast
import app.common.format.showToastOnUi
import app.ui.ActionCallbacks

/**
 * Callback for Google Sign In operation.
 */
class GoogleSignInCallback(private val activity: BrokerConnectActivity) : ActionCallbacks {

    override fun onSelect(emailId: String, token: String) {
        // The action takes the token first and the email second, the reverse of onSelect's
        // parameter order.
        activity.viewModel.handleEvent(
            BrokerConnectAction.SubmitGMailConnectToken(
                token,
                emailId
            )
        )
    }

    override fun onFailure(errorMsg: String) {

    }

    /**
     * The toast is shown for either value of isEnabled.
     */
    override fun onToggle(isEnabled: Boolean) {
        activity.showToastOnUi(
            "Google sign in failed. Please try again.",
            Toast.LENGTH_SHORT
        )
    }
}
