/*
 * Renders each redirection UiState on the screen. Idle shows the progress bar and message, Failure
 * hides them and toasts the message, and Success hides them and opens the returned navlink. Any
 * other state changes nothing.
 */
package fixeddeposit.screens

import app.common.format.showToastOnUi
import app.common.view.ViewUtils
import app.resource.UiState
import app.viewutil.AppHelper
import fixeddeposit.models.FdRedirectionResponse
import fixeddeposit.ui.FdPaymentRedirectionScreen

class PaymentRedirectionHandler(
    private val screen: FdPaymentRedirectionScreen
) : (UiState<FdRedirectionResponse>) -> Unit {
    override fun invoke(state: UiState<FdRedirectionResponse>) {
        when (state) {
            is UiState.Idle -> {
                screen.binding.apply {
                    ViewUtils.show(progressBar)
                    ViewUtils.show(messageText)
                }
            }

            is UiState.Failure -> {
                screen.binding.apply {
                    ViewUtils.hide(progressBar)
                    ViewUtils.hide(messageText)
                }
                screen.showToastOnUi(state.message, 0)
            }

            is UiState.Success -> {
                screen.binding.apply {
                    ViewUtils.hide(progressBar)
                    ViewUtils.hide(messageText)
                }
                // Only a non-null, non-empty navlink leads anywhere; otherwise the screen stays
                // open with the indicators hidden.
                state.data.navlink?.let {
                    if (it.isNotEmpty()) {
                        val navlink: String? = state.data.navlink
                        // The navlink is passed through AppHelper.resolveDeepLink before it is
                        // opened; the outer check has already excluded null, so the empty-string
                        // fallback does not apply here.
                        screen.openUrl(
                            url = AppHelper.resolveDeepLink(
                                context = screen,
                                deepLink = navlink ?: ""
                            ),
                            flag = false
                        )
                        // Finishing after the URL is opened closes the redirection screen, so it
                        // does not remain behind the opened destination.
                        screen.finishAfterTransition()
                    }
                }
            }
            else -> {}
        }
    }
}
