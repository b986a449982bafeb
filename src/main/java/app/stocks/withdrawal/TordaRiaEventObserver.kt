/*
 * Reacts to UiState updates for TordaRiaWithdrawalActivity. Idle shows progress, Failure hides it
 * and shows an error alert with the message, and Success opens the returned deep link and then
 * closes the activity. Other states are ignored.
 */
package app.stocks.withdrawal

import android.content.Intent
import android.net.Uri
import app.actions.FeatureBaseActivity
import app.resource.UiState
import feature.stocks.ui.tordaria.withdrawal.TordaRiaWithdrawalActivity

class TordaRiaEventObserver(
    private val activity: TordaRiaWithdrawalActivity
) : (UiState<*>) -> Unit {
    override fun invoke(state: UiState<*>) {
        with(activity) {
            when (state) {
                is UiState.Success -> {
                    hideProgress()
                    // Success data is taken to be the deep-link string.
                    val deepLink = state.data as String
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
                    // Restricting the intent to this app's package keeps the link from resolving
                    // to another app.
                    intent.setPackage(packageName)
                    intent.flags =
                        (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    finishAfterTransition()
                    finish()
                }

                is UiState.Failure -> {
                    hideProgress()
                    FeatureBaseActivity.showSimpleErrorAlert(activity, state.message)
                }

                is UiState.Idle -> showProgress()
                else -> {}
            }
        }
    }
}
