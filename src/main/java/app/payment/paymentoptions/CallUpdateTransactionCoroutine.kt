/*
 * Runs a transaction update off the main thread and maps the Result to view-model state. run()
 * posts a loader, then calls UpdateTransactionCall on ioDispatcher. It hands valid redirection
 * data to handleRedirection, otherwise posts the completion nav link, otherwise posts an error
 * message.
 */
package app.payment.paymentoptions

import com.raltanex.core.rest.data.Result
import feature.payment.ui.genericPayment.paymentoptions.PaymentOptionsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class CallUpdateTransactionCoroutine(
    private val viewModel: PaymentOptionsViewModel,
    private val input: String?,
    private val body: com.google.gson.JsonObject
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, so calling run() directly has the same effect.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.loadingState.post(PaymentOptionsViewState(showLoader = true))
        // Only the network call moves to ioDispatcher; branching and posting happen back on the
        // caller's context once withContext resumes.
        when (val response = withContext(viewModel.repository.ioDispatcher) {
            UpdateTransactionCall(viewModel.repository, input, body).call()
        }) {
            is Result.Success -> {

                //Checking if the response contained Redirection info
                val responseData = response.data
                val redirectionInfo = responseData.data?.redirectionInfo

                // Redirection takes priority: when it is valid, the status config is never looked
                // at.
                if (viewModel.repository.redirectionHelper.hasValidRedirection(redirectionInfo)) {
                    viewModel.handleRedirection(responseData.data)
                }
                else {
                    val statusConfig = responseData.data?.statusConfig
                    // hasCompletionNavLink is true only for a non-null, non-empty link, so the let
                    // below always runs when this branch is taken.
                    if (viewModel.repository.hasCompletionNavLink(statusConfig)) {
                        statusConfig?.completionNavLink?.let {
                            viewModel.completionNavLinkEvents.post(it)
                        }
                    } else {
                        viewModel.loadingState.post(PaymentOptionsViewState(showError = "Something went wrong. Please try again later."))
                    }
                }

                // Posted after whichever Success outcome ran above, so the hidden-loader state is
                // the last one posted in this branch.
                viewModel.loadingState.post(PaymentOptionsViewState(showLoader = false))
            }

            is Result.SuccessWithNoContent -> {
                viewModel.loadingState.post(PaymentOptionsViewState(showError = "Something went wrong. Please try again later."))
            }

            is Result.Error -> {
                val message = response.error.message

                viewModel.loadingState.post(PaymentOptionsViewState(showError = message))
            }
        }
    }
}
