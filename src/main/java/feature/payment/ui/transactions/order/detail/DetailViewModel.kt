/*
 * Holds the order detail screen's state as a UiState of SheetState in LiveData, with a lazily
 * created TransactionRepository and a cached Transactions value; fetchTransactionDetail is
 * launched in viewModelScope at construction.
 */
package feature.payment.ui.transactions.order.detail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.resource.UiState
import feature.payment.model.transactions.Transactions
import kotlinx.coroutines.launch
import order.detail.fetchTransactionDetail
import transaction.TransactionRepository

class MfTransactionDetailViewModel(
    val orderId: Int,
    application: Application,
) : AndroidViewModel(application) {

    internal val resultLiveData: MutableLiveData<UiState<SheetState>> = MutableLiveData()
    /**
     * Same object as resultLiveData, so a value posted to either reaches the same observers.
     */
    val liveData: MutableLiveData<UiState<SheetState>> = resultLiveData
    val dataSource = lazy { TransactionRepository.getInstance(getApplication()) }
    var transactions: Transactions? = null

    init {
        viewModelScope.launch { fetchTransactionDetail() }
    }
}
