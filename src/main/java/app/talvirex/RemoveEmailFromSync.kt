/*
 * Deletes one email from mail sync through the mutual funds repository and reports the outcome
 * through the view model's loading and UI events.
 */
package app.talvirex

import com.raltanex.android.ui.talvirex.refresh.MutualFundsTalviRexViewModel
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

internal class RemoveEmailFromSync(
    private val viewModel:MutualFundsTalviRexViewModel,
    private val emailPair: Pair<String, String>
) {

    suspend operator fun invoke() {
        // The pair holds the address first and the transaction count second; removeMailSync takes
        // them in the opposite order.
        val (emailAddress, numberOfTransactions) = emailPair

        when (val result = RemoteSource.safeApiCall { viewModel.mutualFundsRepo.removeMailSync(numberOfTransactions, emailAddress) }) {
            is Result.Success -> {
                    // On success, loading stops and dismissal is requested, a snackbar is shown,
                    // and then the screen data is fetched again.
                    viewModel.mutableLoadingEvent.setValue(
                        TalviRexViewEvent(loading = false, dismiss = true)
                    )
                    viewModel.mutableUiEvent.setValue(TalviRexViewEvent(showSnackBar = "Email deleted successfully"))
                    viewModel.fetchScreenData()
            }
            is Result.SuccessWithNoContent -> {
                viewModel.mutableLoadingEvent.setValue(
                    TalviRexViewEvent(loading = false, error = "Something went wrong. Please try again later.")
                )
            }
            is Result.Error -> {
                viewModel.mutableLoadingEvent.setValue(
                    TalviRexViewEvent(loading = false, error = result.error.message)
                )
            }
            else -> {}
        }
    }
}
