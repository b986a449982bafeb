/*
 * Turns each state of the redirection LiveData filled by handleCtaClick into UI: Idle shows
 * progress, Failure hides the loader and shows the message, and Success navigates through
 * AppUtils.navigateWidgetUrl.
 */
package fixeddeposit.screens

import com.raltanex.common.model.PaymentsRedirectionData
import app.resource.UiState
import app.ui.AppUtils
import fixeddeposit.ui.FdWithdrawConfirmActivity

/*
 * Observer for getting redirection link
 */
class WithdrawRedirectionObserver(private val activity: FdWithdrawConfirmActivity) : (UiState<out Any?>) -> Unit {

    override fun invoke(state: UiState<out Any?>) {
        with(activity) {
            when (state) {
                is UiState.Idle -> {
                    showProgress()
                }
                is UiState.Failure -> {
                    hideLoading()
                    showError(state.message)
                }
                is UiState.Success<*> -> {
                    // The Success data must be PaymentsRedirectionData; nothing happens when its
                    // data, navlink or Android link is null.
                    hideLoading()
                    (state.data as PaymentsRedirectionData).data?.navlink?.android?.let {
                        AppUtils.navigateWidgetUrl(this, it)
                    }
                }
                else -> {}
            }
        }
    }
}
