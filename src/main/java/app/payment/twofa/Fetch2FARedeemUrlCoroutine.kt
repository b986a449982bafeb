/*
 * Fetches the signed 2FA redeem URL for requestId and turns the outcome into one
 * Redeem2FANavigateTo on the view model's viewState. The repository is created on first use
 * through its lazy value. Every state emitted here leaves showLoader false, so each outcome also
 * hides the loader shown before launch.
 */
package app.payment.twofa

import app.payment.continuations.Fetch2FARedeemUrlContinuation
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.payment.model.transactions.TwoFARequest

class Fetch2FARedeemUrlCoroutine(private val viewModel: TwoFAViewModel,
                                 private val requestId: Int) {

    suspend operator fun invoke(): Unit = viewModel.run {
        val result = RemoteSource.safeApiCall(
            Fetch2FARedeemUrlContinuation(repository.value, TwoFARequest(requestId.toString()))
        )
        when (result) {
            is Result.Success -> {
                // bottomSheetInfo is assigned even when the payload is null, which clears any
                // earlier sheet data; a null payload then falls through to the generic error.
                result.data.data.also {
                    bottomSheetInfo = it?.bottomsheetInfoData
                }?.let {
                    viewState.value =
                            Redeem2FANavigateTo(
                                signedUrl = it.signedUrl,
                                loopbackUrl = it.loopbackUrl,
                                redirectWithoutOtp = it.redirectWithoutOtp,
                                webviewTitle = it.webviewTitle,
                                webviewSubtitle = it.webviewSubtitle
                            )
                } ?: run {
                    viewState.value = Redeem2FANavigateTo(errorDialog = "Something went wrong. Please try again later.")
                }
            }
            is Result.SuccessWithNoContent -> {
                viewState.value =
                        Redeem2FANavigateTo(errorDialog = "Something went wrong. Please try again later.")

            }
            is Result.Error -> {
                // The error's message is passed on as it is and may be null, and in that case the
                // observer shows no dialog.
                viewState.value = Redeem2FANavigateTo(errorDialog = result.error.message)
            }
        }
    }
}
