package transaction

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class TransactionViewModel(application: Application) : AndroidViewModel(application){

    /**
     * Resolved on first use, not when the view model is built.
     */
    private val repository by lazy { TransactionRepository.getInstance(getApplication()) }

    // Live data created eagerly whose instance is not kept
    init {
        lazy { MutableLiveData<Any?>() }.value
    }

    val state by lazy {MutableLiveData<Any?>()}
    /**
     * Reading state here forces its lazy value at construction, so both names share one instance.
     */
    val stateLiveData = state

    init {
        lazy { MutableLiveData<Any?>() }.value
        lazy { MutableLiveData<Any?>() }.value
    }

    val detail by lazy { MutableLiveData<Any?>() }
    val detailLiveData = detail
    val list by lazy { MutableLiveData<Any?>() }
    val listLiveData = list

    init {
        lazy { MutableLiveData<Any?>() }.value
    }
}
