/*
 * Drives the liquid-fund-to-FD screens: each suspend loader runs one call through
 * RemoteSource.safeApiCall and turns the returned Result into LiveData for observers. getData and
 * redeem both publish to fundSwitchEvent, so whichever finishes last decides what the screens
 * show, while loadLiquidSwitchDetails writes only switchResult. Any Result other than Success or
 * Error becomes the same fixed fallback message. The loaders assign LiveData.value directly, which
 * LiveData allows only on the main thread, so callers must launch them on the main dispatcher.
 */
package feature.mutualfunds.ui.liquidtofd

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.mutualfunds.data.LiquidFundConfirmSwitch
import feature.mutualfunds.data.LiquidFundRedeem
import feature.mutualfunds.data.LiquidFundSwitch
import com.raltanex.core.BaseApplication
import feature.mutualfunds.ui.liquidtofd.model.LiquidFundToFdSwitchConfirmResponse
import feature.mutualfunds.ui.liquidtofd.model.LiquidFundToFdSwitchResponse
import lumpsum.FolioSelectionViewModel

class LiquidFundToFdViewModel(application: Application) : FolioSelectionViewModel(application) {

    val mutableUiState = MutableLiveData<LiquidFundToFdAction>()
    val uiState: MutableLiveData<LiquidFundToFdAction> = mutableUiState

    val mutableSwitchResult = MutableLiveData<UiState<LiquidFundToFdSwitchResponse>>()
    val switchResult: MutableLiveData<UiState<LiquidFundToFdSwitchResponse>> = mutableSwitchResult

    val mutableConfirmResult = MutableLiveData<UiState<LiquidFundToFdSwitchConfirmResponse>>()
    val confirmResult: MutableLiveData<UiState<LiquidFundToFdSwitchConfirmResponse>> = mutableConfirmResult

    val confirmData = MutableLiveData<LiquidFundToFdSwitchConfirmResponse.Data>()

    /** What the confirm and redeem screens show; both observe it for the whole activity. */
    val fundSwitchEvent = MutableLiveData<DispatchEvent>()

    /** Loads the switch confirmation of [fundId]: its data, or an error result. */
    suspend fun getData(fundId: Int) {
        // Success emits OnData with the payload's inner data field rather than an Either, and no
        // loading event comes before the call, unlike redeem.
        when (val result = RemoteSource.safeApiCall { LiquidFundConfirmSwitch(repository, fundId)() }) {
            is Result.Success -> fundSwitchEvent.value = DispatchEvent.OnData(result.data.data)
            is Result.Error -> fundSwitchEvent.value = DispatchEvent.OnResult(Either.Error(result.error.message))
            else -> fundSwitchEvent.value = DispatchEvent.OnResult(Either.Error("Something went wrong. Please try again later."))
        }
    }

    /** Loads the liquid-fund-to-FD switch details of [fundId] into switchResult (the final answer only). */
    suspend fun loadLiquidSwitchDetails(fundId: Int) {
        // The when is an expression, so switchResult changes exactly once, after the call returns;
        // observers get no loading state from this method.
        switchResult.value = when (val result = RemoteSource.safeApiCall { LiquidFundSwitch(repository, fundId)() }) {
            is Result.Success -> UiState.Success(result.data)
            is Result.Error -> UiState.Failure(result.error.message)
            else -> UiState.Failure("Something went wrong. Please try again later.")
        }
    }

    /** Redeems [fundId] from the liquid fund; loading, then the redeem data or an error result. */
    suspend fun redeem(fundId: Int) {
        // Set before the call so observers of fundSwitchEvent can show progress; every branch
        // below then replaces it with an OnResult.
        fundSwitchEvent.value = DispatchEvent.OnLoading
        when (val result = RemoteSource.safeApiCall { LiquidFundRedeem(repository, fundId)() }) {
            is Result.Success -> fundSwitchEvent.value = DispatchEvent.OnResult(Either.Data(result.data.data))
            is Result.Error -> fundSwitchEvent.value = DispatchEvent.OnResult(Either.Error(result.error.message))
            else -> fundSwitchEvent.value = DispatchEvent.OnResult(Either.Error("Something went wrong. Please try again later."))
        }
    }

    class Factory(val application: BaseApplication): ViewModelProvider.AndroidViewModelFactory(application) {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return when {
                // Classes are compared exactly, so a subclass or any other ViewModel type reaches
                // the exception; the cast to T holds only because of this match.
                modelClass == LiquidFundToFdViewModel::class.java -> LiquidFundToFdViewModel(application) as T
                else -> throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}
