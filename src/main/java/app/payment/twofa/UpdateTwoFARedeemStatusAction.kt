/*
 * Sends the chosen redeem status and reason through the view model's repository and turns the
 * outcome into a Redeem2FANavigateTo state posted on viewState. The state carries either the
 * returned status flag or the text for an error dialog.
 */
package app.payment.twofa

import app.payment.continuations.update2FARedeemStatus
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.payment.model.TwoFARedeemStatusResponse
import feature.payment.model.transactions.UpdateTwoFAStatusRequest

class UpdateTwoFARedeemStatusAction(
    private val viewModel: TwoFAViewModel,
    private val redeemStatus: Int,
    private val reason: String
) {

    suspend operator fun invoke() {
        when (
            val result: Result<TwoFARedeemStatusResponse> = RemoteSource.safeApiCall {
                // The integer status is sent as its decimal string, so 2 goes out as "2".
                viewModel.repository.value.update2FARedeemStatus(
                    UpdateTwoFAStatusRequest(
                        redeemStatus.toString(),
                        reason
                    )
                )
            }
        ) {
            is Result.Success -> {
                val isStatus = result.data.data?.isStatus
                // A success whose body has no data or no isStatus is handled like a failure and
                // shows the generic retry message.
                if (isStatus != null) {
                    viewModel.viewState.postValue(Redeem2FANavigateTo(is2FAStatusUpdated = isStatus))
                } else {
                    viewModel.viewState.postValue(Redeem2FANavigateTo(errorDialog = "Something went wrong. Please try again later."))
                }
            }

            is Result.SuccessWithNoContent -> {
                // A reply with no content is also treated as a failure.
                viewModel.viewState.postValue(Redeem2FANavigateTo(errorDialog = "Something went wrong. Please try again later."))
            }

            is Result.Error -> {
                // The error's own message is shown to the user unchanged.
                viewModel.viewState.postValue(Redeem2FANavigateTo(errorDialog = result.error.message))
            }
        }
    }

}
