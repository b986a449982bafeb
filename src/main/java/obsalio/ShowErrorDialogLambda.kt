/*
 * Fills a CommonDialogBuilder from a state's errorMessageWithRetry. Its Retry button reruns the
 * screen load, and its Exit button goes back. Retry repeats the request and the Result-to-state
 * mapping of InvitationAccountDetailsViewModel.fetchScreenConfig, but writes straight into the
 * view model's mutableState. The activity's viewModel and queryMap are read when Retry is pressed,
 * not when the dialog is built.
 */
package obsalio

import androidx.lifecycle.viewModelScope
import app.dialogs.CommonDialogBuilder
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.launch
import ui.invite.details.InvitationAccountDetailsActivity

// Non-cancelable error dialog that either retries loading the screen or leaves it.
internal class ShowErrorDialogLambda(
    private val activity: InvitationAccountDetailsActivity,
    private val state: InvitationAccountDetailsViewState
) : (CommonDialogBuilder) -> Unit {

    override operator fun invoke(it: CommonDialogBuilder) {

        it.apply {

            cancelable = false

            message {
                state.errorMessageWithRetry
            }

            setPositiveButton("Retry") {
                val viewmodel = activity.viewModel
                val params = activity.queryMap
                // Running in viewModelScope means the request outlives the dialog and is cancelled
                // only when the view model is cleared.
                viewmodel.viewModelScope.launch {
                    // The loader state is published before the request, so observers see it before
                    // any result.
                    viewmodel.mutableState.value =
                        InvitationAccountDetailsViewState(showLoader = true)
                    when (val response =
                        RemoteSource.safeApiCall {
                            viewmodel.repository.getAccountObsaLio(params)
                        }) {

                        is Result.Success -> {
                            // A success with null inner data produces another
                            // errorMessageWithRetry state instead of data.
                            response.data
                                .data?.let {
                                    viewmodel.mutableState.value =
                                        InvitationAccountDetailsViewState(initUi = it)
                                }
                                ?: kotlin.run {
                                    viewmodel.mutableState.value =
                                        InvitationAccountDetailsViewState(
                                            errorMessageWithRetry = "Something went wrong. Please try again later."
                                        )
                                }
                        }

                        is Result.SuccessWithNoContent -> {
                            viewmodel.mutableState.value =
                                InvitationAccountDetailsViewState(errorMessageWithRetry = "Something went wrong. Please try again later.")
                        }

                        is Result.Error -> {
                            // The failed Result's own error message becomes the new retry message.
                            viewmodel.mutableState.value =
                                InvitationAccountDetailsViewState(errorMessageWithRetry = response.error.message)
                        }

                    }
                }
            }

            setNegativeButton("Exit") {
                // Exit leaves the screen without retrying, and nothing is written to the view
                // model's state.
                activity.onBackPressed()
            }

        }

    }

}
