/*
 * Builds a TransactionViewModel for a ViewModelProvider, passing the type, txnId and application
 * along with the OtherAssetRepository instance obtained from the application's retrofitFactory.
 */
package recurring.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.raltanex.core.BaseApplication
import otherasset.OtherAssetRepository

class ViewModelFactory(val type: String, val txnId: String, val application: BaseApplication) :
        ViewModelProvider.Factory{

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // A request for any other class fails require with IllegalArgumentException, so
                // the unchecked cast below only ever returns a TransactionViewModel.
                require(modelClass == TransactionViewModel::class.java)
                return TransactionViewModel(
                    type,
                    txnId,
                    OtherAssetRepository.getInstance(application.retrofitFactory),
                    application
                ) as T
            }

}
