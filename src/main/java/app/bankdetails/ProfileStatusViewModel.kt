/*
 * Turns the user's basic profile, advanced profile and bank accounts into a ProfileStatus. The two
 * profile streams come from UserRepository, and this model loads the bank list itself. All three
 * streams are merged through BankStateCombiner into one MediatorLiveData. An observer attached
 * forever in init hands each merged Triple to DispatchObserver kind 0, and onCleared detaches that
 * observer. Nothing is emitted until every source has delivered at least once.
 */
package app.bankdetails

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.data.coroutines.UserRepository
import app.resource.UiState
import com.raltanex.common.model.BankDetailsResponse
import com.raltanex.common.model.UserProfileAdvanced
import com.raltanex.common.model.UserProfileBasic
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result

class ProfileStatusViewModel(application: BaseApplication) : AndroidViewModel(application) {

    private val serviceLazy by lazy {
        UserRepository.getInstance(getApplication())
    }

    /**
     * This must stay lazy. It is first read in init, after bankDetailsLiveData below has been
     * assigned; an eager initializer would read that field while it is still null.
     */
    private val combinedLiveData by lazy {
        val first = serviceLazy.getBasicProfileLive()
        val second = serviceLazy.getAdvancedProfileLive()
        val third = bankDetailsLiveData
        val combineFunction = BankStateCombiner
        val result = MediatorLiveData<Triple<UserProfileBasic?, UserProfileAdvanced?, List<BankDetailsResponse>?>>()
        // Each source has a received flag because a source may deliver null, so a null value
        // cannot mean "not yet delivered".
        var firstReceived = false
        var firstValue: UserProfileBasic? = null
        var secondReceived = false
        var secondValue: UserProfileAdvanced? = null
        var thirdReceived = false
        var thirdValue: UiState<List<BankDetailsResponse>>? = null
        // Each source stores its latest value; the combined value is emitted once all three have delivered one
        result.addSource(first) { value ->
            firstReceived = true
            firstValue = value
            if (firstReceived && secondReceived && thirdReceived) {
                // For example, if the basic profile arrives and then the advanced profile, nothing
                // is emitted yet. When the bank state arrives, one Triple is emitted. After that,
                // every update from any source emits again with the other two sources' latest
                // values.
                result.value = combineFunction(firstValue, secondValue, thirdValue)
            }
        }
        result.addSource(second) { value ->
            secondReceived = true
            secondValue = value
            if (firstReceived && secondReceived && thirdReceived) {
                result.value = combineFunction(firstValue, secondValue, thirdValue)
            }
        }
        result.addSource(third) { value ->
            thirdReceived = true
            thirdValue = value
            if (firstReceived && secondReceived && thirdReceived) {
                result.value = combineFunction(firstValue, secondValue, thirdValue)
            }
        }
        result
    }

    /**
     * This has no initial value, so the merged stream stays silent until fetchBankDetails stores a
     * Success or a Failure here.
     */
    val bankDetailsLiveData = MutableLiveData<UiState<List<BankDetailsResponse>>>()

    // Declared before stateListener and init, which may publish to it.
    val mutableState = MutableLiveData<ProfileStatus>()
    val state: LiveData<ProfileStatus> = mutableState

    /**
     * Works out the profile status from the combined profiles and bank accounts: the app's build
     * merged that body into DispatchObserver kind 0, which publishes to [mutableState].
     */
    private val stateListener =
        Observer<Triple<UserProfileBasic?, UserProfileAdvanced?, List<BankDetailsResponse>?>> { combined ->
            DispatchObserver(this, 0).onChanged(combined)
        }

    init {
        viewModelScope.launch {
            fetchBankDetails()
        }
        // observeForever has no lifecycle owner, so the observer stays attached until onCleared
        // removes it. This first access also builds combinedLiveData.
        combinedLiveData.observeForever(stateListener)
    }

    /**
     * Each call stores a fresh state, which re-emits the merged Triple. The call must resume on
     * the main thread, because assigning LiveData.value from any other thread throws.
     */
    suspend fun fetchBankDetails() {
        UserRepository.getInstance(getApplication()).fetchBankDetails().also {
            when (it) {
                is Result.Success -> {
                    // A success with null data becomes an empty list, so Success always holds a
                    // non-null list.
                    bankDetailsLiveData.value = UiState.Success(it.data.orEmpty())
                }

                is Result.Error -> {
                    bankDetailsLiveData.value = UiState.Failure(it.error.message)
                }
                // A reply with no content leaves the bank state as it was.
                else -> Unit
            }
        }
    }



    override fun onCleared() {
        // This detaches the forever-observer added in init, so the merged sources stop delivering
        // to it.
        combinedLiveData.removeObserver(stateListener)
    }

}
