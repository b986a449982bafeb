/*
 * Holds LiveData channels for the manage-SIP screen and gets the TransactionRepository instance
 * lazily for the application. defaultLiveData reads its lazy value during construction, so unlike
 * repository it is created at once.
 */
package app.payment.managesip

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import transaction.TransactionRepository

class SipViewModel(application: Application) : AndroidViewModel(application) {

    val repositoryLazy = lazy { TransactionRepository.getInstance(getApplication()) }
    val repository by repositoryLazy

    internal val defaultLiveDataLazy = lazy { MutableLiveData<Any>() }
    val defaultLiveData: MutableLiveData<Any> = defaultLiveDataLazy.value

    val actionLiveData: MutableLiveData<ManageSipViewState> = MutableLiveData()
    val navLinkLiveData: MutableLiveData<String> = MutableLiveData()
}
