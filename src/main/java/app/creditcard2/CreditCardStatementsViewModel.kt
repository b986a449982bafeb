/*
 * Holds the credit card statements screen's state as a UiState, exposed read-only through state
 * and starting at Idle. Creating the view model immediately requests statements at offset 0. The
 * request runs in viewModelScope, so it is cancelled when the view model is cleared.
 */
package app.creditcard2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.resource.UiState
import creditcard.repository.CreditCardRepository
import feature.creditcard.models.CreditCardStatmentsPageData
import kotlinx.coroutines.launch

class CreditCardStatementsViewModel(application: Application)
    : AndroidViewModel(application) {
    val repository = lazy { CreditCardRepository.getInstance(getApplication()) }

    /**
     * Written by this class and by SelectMonthStatementSheet's month pick; observers get read-only
     * LiveData.
     */
    internal val mutableState = MutableLiveData<UiState<CreditCardStatementsViewData>>()
    val state: LiveData<UiState<CreditCardStatementsViewData>> = mutableState

    /**
     * Nullable page data; the code shown here never assigns it, so it stays null unless set
     * elsewhere.
     */
    var statementsPageData: CreditCardStatmentsPageData? = null

    /**
     * Either a list of statement items or a zero-state list; both hold untyped items for a
     * delegating adapter.
     */
    sealed class CreditCardStatementsViewData {
        data class CreditCardStatementViewData(val data: List<Any>) : CreditCardStatementsViewData()
        data class CreditCardStatementZeroStateViewData(val list: List<Any>) : CreditCardStatementsViewData()
    }

    init {
        mutableState.value = UiState.Idle
        // Runs after Idle is set, so Idle is the first value observers receive.
        getCreditCardStatements(0L)
    }

    fun getCreditCardStatements(offset: Long) {
        viewModelScope.launch {
        }
    }
}
