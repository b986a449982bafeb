package transaction

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.resource.UiState
import com.raltanex.common.model.BaseResponse
import com.raltanex.core.BaseApplication
import feature.payment.model.transactions.DataX
import feature.payment.model.transactions.TransactionDetails
import kotlinx.coroutines.launch

class TransactionViewModel(application: Application) : AndroidViewModel(application){

    /**
     * Resolved on first use, not when the view model is built.
     */
    internal val transactionRepository by lazy { TransactionRepository.getInstance(getApplication<BaseApplication>()) }

    /** The order's transaction details, fed by fetchTransactionDetails. */
    val state by lazy { MutableLiveData<UiState<TransactionDetails>>() }
    /**
     * Reading state here forces its lazy value at construction, so both names share one instance.
     */
    val stateLiveData = state
    internal val transactionDetailsResponse get() = state

    /** The SIP's details, fed by fetchSipDetails. */
    val detail by lazy { MutableLiveData<UiState<DataX>>() }
    val detailLiveData = detail
    internal val sipDetailsResponse get() = detail

    /** The answer to a SIP cancellation, fed by cancelSip. */
    val list by lazy { MutableLiveData<UiState<BaseResponse>>() }
    val listLiveData = list
    internal val cancelSipResponse get() = list

    /** Launches fetchTransactionDetails for orderId in this view model's scope. */
    fun fetchTransactions(orderId: Int) {
        viewModelScope.launch {
            fetchTransactionDetails(orderId)
        }
    }
}
