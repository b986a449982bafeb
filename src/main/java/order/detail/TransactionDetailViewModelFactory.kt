/*
 * Builds MfTransactionDetailViewModel with the basket id and application passed in, since the
 * inherited factory only passes the application.
 */
package order.detail

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import feature.payment.ui.transactions.order.detail.MfTransactionDetailViewModel

class TransactionDetailViewModelFactory(private val basketId : Int, private val application : Application) : ViewModelProvider.AndroidViewModelFactory(application) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == MfTransactionDetailViewModel::class.java) {
            @Suppress("UNCHECKED_CAST")
            return MfTransactionDetailViewModel(basketId, application) as T
        }
        // Any other class, subclasses included, is rejected because the match above is exact.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
