/*
 * Asks the backend to skip payment-options redirection for the view model's basket and acts on the
 * reply. After posting a loader, it runs SkipPaymentsRedirectionCall on ioDispatcher. A valid
 * redirection goes to handleRedirection; any other reply posts an error.
 */
package app.payment.paymentoptions

import com.raltanex.core.rest.data.Result
import feature.payment.ui.genericPayment.paymentoptions.PaymentOptionsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class FetchSkipRedirectionCoroutine(
    private val viewModel: PaymentOptionsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.loadingState.post(PaymentOptionsViewState(showLoader = true))
        // basketId is read once, before switching dispatchers, so the call uses the value that was
        // current when run() started.
        val basketId = viewModel.basketId
        val response = withContext(viewModel.repository.ioDispatcher) {
            SkipPaymentsRedirectionCall(viewModel.repository, basketId).call()
        }

        when (response) {
            is Result.Success -> {

                //Checking if the response contained Redirection info
                val responseData = response.data
                val redirectionInfo = responseData.data?.redirectionInfo

                // There is no completion-link fallback here, unlike the update flow: without a
                // valid redirection, the generic error is posted.
                if (viewModel.repository.redirectionHelper.hasValidRedirection(redirectionInfo)) {
                    viewModel.handleRedirection(responseData.data)
                }
                else {
                    viewModel.loadingState.post(PaymentOptionsViewState(showError = "Something went wrong. Please try again later."))
                }

                // Only the Success branch posts showLoader = false, after either outcome above.
                viewModel.loadingState.post(PaymentOptionsViewState(showLoader = false))
            }

            is Result.SuccessWithNoContent -> {
                val message = "Something went wrong. Please try again later."
                viewModel.loadingState.post(PaymentOptionsViewState(showError = message))
            }

            is Result.Error -> {
                val message = response.error.message
                viewModel.loadingState.post(PaymentOptionsViewState(showError = message))
            }
        }
    }
}
