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
     * Must stay lazy: bankDetailsLiveData is declared further down, so an eager initializer would
     * read it before it is assigned.
     */
    private val combinedLiveData by lazy {
        val first = serviceLazy.basicProfileLive
        val second = serviceLazy.advancedProfileLive
        val third = bankDetailsLiveData
        val combineFunction = BankStateCombiner
        val result = MediatorLiveData<Triple<UserProfileBasic?, UserProfileAdvanced?, List<BankDetailsResponse>?>>()
        // Separate flags are kept because a source may deliver null, so a null value cannot signal
        // "not yet received".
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
            // No combined value is emitted until every source has delivered at least once; after
            // that, any single update re-emits.
            if (firstReceived && secondReceived && thirdReceived) {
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

    val bankDetailsLiveData = MutableLiveData<UiState<List<BankDetailsResponse>>>()

    // Declared before stateListener and init, which may publish to it.
    val mutableState = MutableLiveData<ProfileStatus>()
    val state: LiveData<ProfileStatus> = mutableState

    /**
     * Works out the profile status from the combined profiles and bank accounts (the logic of
     * DispatchObserver kind 0). Both profiles are needed: if either is null, no state is published
     * and the previous one stays.
     */
    private val stateListener =
        Observer<Triple<UserProfileBasic?, UserProfileAdvanced?, List<BankDetailsResponse>?>> { (profile, advancedProfile, bankDetails) ->
            if (profile == null || advancedProfile == null) return@Observer

            val required = arrayListOf<StepRequired>()
            var addedBankStep = false

            // A null or empty list adds no bank message, so step 7 maps to 2.
            if (!bankDetails.isNullOrEmpty()) {
                when {
                    // A verified account needs no bank message
                    bankDetails.any { it.boVerified == 1 } -> Unit
                    // None verified and none in progress: report the first rejected account
                    bankDetails.none { it.boVerified == 0 } -> {
                        val sortedBanks = bankDetails.sortedWith(BankIdComparator())
                        sortedBanks.firstOrNull { it.boVerified == 2 }?.let {
                            required.add(StepRequired("Your bank account has been rejected due to ${it.boRemark}", "Add Bank Account", StepTag.ADD_BANK))
                            addedBankStep = true
                        }
                    }
                    // An account is in progress: show pending message
                    else -> {
                        required.add(StepRequired("Your bank account verification is in progress. We will let you know once it is verified.", null, null))
                        addedBankStep = true
                    }
                }
            }

            // Step 7 maps to 1 when a bank message was added, else 2; any other step maps to 0
            val newStep = if (profile.currentStep == 7) {
                if (addedBankStep) 1 else 2
            } else {
                0
            }

            // A null flag and a blank email both count as unverified. The pair carries an empty
            // string when email is null.
            val emailVerified = profile.emailVerified == true && !profile.email.isNullOrBlank()
            mutableState.value = ProfileStatus(
                isInvestmentReady = newStep,
                isEmailVerified = Pair(profile.email ?: "", emailVerified),
                riskProfile = advancedProfile.riskProfile,
                stepsReq = required,
            )
        }

    init {
        viewModelScope.launch {
            fetchBankDetails()
        }
        // Without an active observer the mediator never subscribes to its sources; observeForever
        // has no lifecycle, so onCleared must remove it.
        combinedLiveData.observeForever(stateListener)
    }

    /** The fetch result becomes the bank state, and an error keeps only its message. */
    suspend fun fetchBankDetails() {
        UserRepository.getInstance(getApplication()).fetchBankDetails().also {
            when (it) {
                is Result.Success -> {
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
        // Pairs with the observeForever in init.
        combinedLiveData.removeObserver(stateListener)
    }

}
