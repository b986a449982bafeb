/*
 * Fetches the supported-bank list once, when the view model is created, and republishes it as
 * UiState for the bank-list sheet. State starts as Idle. Each Success from the repository becomes
 * Success(ShowBanklist) with the bank list, and every other repository state is dropped, so
 * observers of state only ever see Idle or that success.
 */
package fixeddeposit.banklist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.fixeddeposit.FdsRepository
import app.resource.UiState
import com.newrelic.agent.android.instrumentation.Instrumented
import fixeddeposit.models.digital.payment.SupportedBanklistResponse
import kotlinx.coroutines.launch

@Instrumented
class BankListViewModel(application: Application, private val fdsRepository: FdsRepository) :
    AndroidViewModel(application) {
    private val mutableState = MutableLiveData<UiState<BankListState>>()
    val state: LiveData<UiState<BankListState>> = mutableState

    sealed class BankListState {
        data class ShowBanklist(val data: List<SupportedBanklistResponse.SupportedBank>) :
            BankListState()
    }

    init {
        mutableState.value = UiState.Idle
        viewModelScope.launch {
            // observeForever takes no lifecycle owner, so this observer stays attached to the
            // repository LiveData regardless of any screen's lifecycle.
            fdsRepository.getSupportedBankList().observeForever {
                when (it) {
                    is UiState.Success<SupportedBanklistResponse> -> {
                        // supportedBanks!! throws NullPointerException when a successful response
                        // has no bank list.
                        mutableState.value = (UiState.Success(
                                BankListState.ShowBanklist(it.data.supportedBanks!!)
                            )
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}
