/*
 * Fetches the user's lead details through RemoteSource.safeApiCall and stores them on the view
 * model. It then reports the returned navigation link as a PaymentStatus event, or the error
 * message as a Failure.
 */
package fixeddeposit.ui.digital

import app.fixeddeposit.FdLeadDetailsBlock
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

class GetCurrentPaymentStatusCoroutine(
    private val viewModel: FdDigitalViewModel,
    private val userId: Int
) {
    suspend operator fun invoke() {
        val response = RemoteSource.safeApiCall(
            call = FdLeadDetailsBlock(viewModel.fdsRepository, userId, null, null)::invoke
        )

        when (response) {
            is Result.Success -> {
                // userDetail is set before the null check below, so it is refreshed even when no
                // link comes back.
                viewModel.userDetail = response.data
                val paymentStatus = response.data.step_nav_link
                paymentStatus?.let {
                    viewModel.uiStateLiveData.value = UiState.Success(SelectBankEvent.PaymentStatus(it))
                }
            }

            is Result.Error -> {
                viewModel.uiStateLiveData.value = UiState.Failure(response.error.message)
            }

            else -> {}
        }
    }
}
