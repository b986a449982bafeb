/*
 * Loads the SBM wallet balance and, on success only, publishes it to mutableAmountLiveData and
 * copies it into pendingAmount as a Double. Error and no-content results are ignored, so observers
 * keep their previous value.
 */
package app.stocks.withdrawal

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.models.response.SbmBalanceInfo
import app.resource.UiState
import stocks.data.FetchSbmWalletBalanceInfo

class CheckSbmBalanceCoroutine(private val viewModel: TordaRiaWithdrawalViewModel, private val showLoader: Boolean?) {

    suspend fun invoke(){
        val result = RemoteSource.safeApiCall {
            FetchSbmWalletBalanceInfo(
                viewModel.repository,
                showLoader
            ).invoke()
        }
        if (result is Result.Success) {
            viewModel.mutableAmountLiveData.value = UiState.Success(result.data)
            (result.data as SbmBalanceInfo).balance?.toDouble()
                ?.let { viewModel.pendingAmount = it }
        }
    }
}
