/*
 * Loads the net banking bank list for the select-bank screen and publishes the outcome through the
 * view model's LiveData. It first posts a loader state, then calls the repository inside
 * RemoteSource.safeApiCall with the view model's bankParams and branches on the returned Result. A
 * success fills the header and the bank cards and fires a page event, while an error, an empty
 * response or a failed card build each post a retry dialog state. Because it assigns
 * LiveData.value directly, it must resume on the main thread.
 */
package netbanking.ui

import analytics.trackPageEvent
import app.payment.continuations.fetchNetBankingBanksData
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.payment.ui.genericPayment.netbaking.NetBankingSelectBankViewModel

internal suspend fun fetchBanksInit(viewModel: NetBankingSelectBankViewModel) {
      viewModel.uiStateLiveData.value =
        NetBankingViewState(initLoader = true)

      // This may be null when the fragment never received a non-empty key_params map, because only
      // then does it set bankParams.
      val queryParams: HashMap<String, String>? = viewModel.bankParams
    RemoteSource.safeApiCall(true) {
          viewModel.repository.fetchNetBankingBanksData(queryParams)
    }.run {
          when (this) {
                is Result.Success -> {
                      viewModel.headerLiveData.value = data.header

                      // The returned pair carries a flag in first and the card list in second, and
                      // the flag alone decides between showing the list and showing the retry
                      // dialog.
                      val bankCards = NetBankingSelectBankViewModel.buildBankCards(
                            viewModel,
                            data.banks
                      )
                      // A false flag is treated as a failure with the generic message, even though
                      // the network call itself succeeded.
                      if (bankCards.first) {
                            viewModel.bankCardsLiveData.value = bankCards.second
                            viewModel.uiStateLiveData.value =
                              NetBankingViewState(initLoader = false)

                            // analytics
                            viewModel.tracker.activity?.let {
                                  // The page event fires only when the tracker still holds an
                                  // activity.
                                  trackPageEvent(it, data.pageEventName, data.pageEventProps)
                            }
                      } else {
                            viewModel.uiStateLiveData.value = NetBankingViewState(
                                  retryErrorDialog = RetryErrorDialog(
                                        errorMessage = "Something went wrong. Please try again later.")
                            )
                      }
                }
                is Result.Error -> {
                      // The server or client error message is shown to the user as it is.
                      viewModel.uiStateLiveData.value = NetBankingViewState(
                            retryErrorDialog = RetryErrorDialog(
                                  errorMessage = error.message
                            )
                      )
                }

                is Result.SuccessWithNoContent -> {
                      // A response without a body cannot fill the list, so it is handled like a
                      // failed card build.
                      viewModel.uiStateLiveData.value = NetBankingViewState(
                            retryErrorDialog = RetryErrorDialog(
                                  errorMessage = "Something went wrong. Please try again later.")
                      )
                }
          }

    }
}
