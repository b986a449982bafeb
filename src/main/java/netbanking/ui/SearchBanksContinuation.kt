/*
 * Loads the net banking bank list into the view model. It searches when the query is non-empty and
 * fetches the full list otherwise, then publishes the header, the bank cards and the final UI
 * state.
 */
package netbanking.ui

import app.payment.continuations.fetchNetBankingBanksData
import app.payment.continuations.searchNetBankingBanksData
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.payment.model.genericPayment.NetBankingBanksResponse
import feature.payment.ui.genericPayment.netbaking.NetBankingSelectBankViewModel

class SearchBanksContinuation(
    private val model: NetBankingSelectBankViewModel,
    private val query: String,
) {
    suspend fun invokeSuspend() {
        // The initial loader flag is used here, unlike the payment continuation's showLoader.
        model.uiStateLiveData.value = NetBankingViewState(initLoader = true)
        when (val dataSource = RemoteSource.safeApiCall(true) {
            // An empty query such as "" takes the full-list fetch instead of a search.
            if (query.isNotEmpty()) model.repository.searchNetBankingBanksData(model.bankParams, query)
            else model.repository.fetchNetBankingBanksData(model.bankParams)
        }) {
            is Result.Success<*> -> {
                model.headerLiveData.value = (dataSource.data as NetBankingBanksResponse).header
                // buildBankCards returns a pair, and only its second value becomes the card list.
                model.bankCardsLiveData.value = NetBankingSelectBankViewModel.buildBankCards(model, (dataSource.data as NetBankingBanksResponse).banks).second
                // The default state is set after the header and cards are published, which hides
                // the loader.
                model.uiStateLiveData.value = NetBankingViewState()
            }
            is Result.SuccessWithNoContent -> {
                model.uiStateLiveData.value = NetBankingViewState(showError = "Something went wrong. Please try again later.")
            }
            is Result.Error -> {
                model.uiStateLiveData.value = NetBankingViewState(showError = dataSource.error.message)
            }
            else -> {}
        }
    }
}
