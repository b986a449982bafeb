/*
 * Holds the state of a fixed deposit detail screen as two LiveData streams, one for one-off detail
 * events and one for the chosen plan's details, and is built by its nested Factory. The invoker
 * classes in this package write the mutable streams and fdDetail directly, and the purchase call
 * reads the fdDetail that the plan loader stores.
 */
package app.investment.period

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.coroutines.AccountTypeRepository
import app.data.coroutines.UserRepository
import app.fixeddeposit.FdsRepository
import app.linkedaccount.ResultObserver
import app.resource.UiState
import com.raltanex.core.BaseApplication
import fixeddeposit.models.detail.FdDetail2Response

class FdDetail2ViewModel(
    application: Application,
    val fdsRepository: FdsRepository,
    val userRepository: UserRepository,
    accountTypeRepository: AccountTypeRepository
) : AndroidViewModel(application)
{
    /**
     * Left public so the invoker classes can post to it, while observers get the read-only view
     * below.
     */
    val mutableDetailEvents = MutableLiveData<UiState<FdDetailEvent>>()
    val detailEvents: LiveData<UiState<FdDetailEvent>> get() = mutableDetailEvents

    val mutablePlanState = MutableLiveData<UiState<FdDetail2Response.FdDetail2Data>>()
    val planState: LiveData<UiState<FdDetail2Response.FdDetail2Data>> get() = mutablePlanState
    /**
     * Set by GetFdDetailSelectPlan on a successful load and null until then, in which case
     * GetPurchaseInterest treats purchaseApiV1 as false.
     */
    var fdDetail: FdDetail2Response.FdDetail2Data? = null
    var selectedPlan: String = ""
    var observer: ResultObserver? = null

    class Factory(
        private val application: Application
    ) : ViewModelProvider.AndroidViewModelFactory(application)
    {
        override fun <T : ViewModel> create(
            modelClass: Class<T>
        ): T
        {
            // Each repository comes from a getInstance call fed by BaseApplication, so the
            // application must be a BaseApplication or the casts throw ClassCastException; any
            // other requested class gets IllegalArgumentException.
            return if (modelClass == FdDetail2ViewModel::class.java) {
                FdDetail2ViewModel(
                    application = application,
                    fdsRepository = FdsRepository.getInstance(
                        (application as BaseApplication).retrofitFactory
                    ),
                    userRepository = UserRepository.getInstance(
                        application as BaseApplication
                    ),
                    accountTypeRepository = AccountTypeRepository.getInstance(
                        (application as BaseApplication).retrofitFactory
                    )
                )
            } else {
                throw(IllegalArgumentException("Unknown ViewModel class"))
            } as T
        }
    }
}
