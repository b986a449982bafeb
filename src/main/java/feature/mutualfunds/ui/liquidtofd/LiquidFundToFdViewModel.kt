package feature.mutualfunds.ui.liquidtofd

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.resource.UiState
import com.raltanex.core.BaseApplication
import feature.mutualfunds.ui.liquidtofd.model.LiquidFundToFdSwitchConfirmResponse
import feature.mutualfunds.ui.liquidtofd.model.LiquidFundToFdSwitchResponse
import lumpsum.FolioSelectionViewModel

/**
 * Screen state for moving liquid fund money into a fixed deposit. Each public LiveData here is the
 * same object as its mutable field, so posting to either reaches every observer.
 */
class LiquidFundToFdViewModel(application: Application) : FolioSelectionViewModel(application) {

    val mutableUiState = MutableLiveData<LiquidFundToFdAction>()
    val uiState: MutableLiveData<LiquidFundToFdAction> = mutableUiState

    val mutableSwitchResult = MutableLiveData<UiState<LiquidFundToFdSwitchResponse>>()
    val switchResult: MutableLiveData<UiState<LiquidFundToFdSwitchResponse>> = mutableSwitchResult

    val mutableConfirmResult = MutableLiveData<UiState<LiquidFundToFdSwitchConfirmResponse>>()
    val confirmResult: MutableLiveData<UiState<LiquidFundToFdSwitchConfirmResponse>> = mutableConfirmResult

    val confirmData = MutableLiveData<LiquidFundToFdSwitchConfirmResponse.Data>()

    /**
     * Builds only LiquidFundToFdViewModel. Any other requested class throws
     * IllegalArgumentException.
     */
    class Factory(val application: BaseApplication): ViewModelProvider.AndroidViewModelFactory(application) {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return when {
                // The unchecked cast holds because modelClass was just matched to this exact
                // class.
                modelClass == LiquidFundToFdViewModel::class.java -> LiquidFundToFdViewModel(application) as T
                else -> throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}
