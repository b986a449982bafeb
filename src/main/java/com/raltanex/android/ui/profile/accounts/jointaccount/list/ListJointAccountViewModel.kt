/*
 * Turns the user's advanced profile into the rows of the joint account list and exposes them,
 * along with action and loading state, as LiveData. The init block observes the repository's
 * profile LiveData forever, and onCleared removes that observer. Each non-null profile rebuilds
 * the list on viewModelScope: a count subtitle, then one row per joint account with its holders
 * and its first unfinished onboarding step. Taps on a row's CTA or delete are handed to
 * continuation functions together with this view model.
 */
package com.raltanex.android.ui.profile.accounts.jointaccount.list

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.data.coroutines.AccountTypeRepository
import app.data.coroutines.UserRepository
import com.raltanex.common.model.UserProfileAdvanced
import com.raltanex.core.BaseApplication
import app.jointaccount.resetJointAccData
import kotlinx.coroutines.launch

class ListJointAccountViewModel(
    val jointRepo: AccountTypeRepository,
    val userRepo: UserRepository,
    app: BaseApplication
) : AndroidViewModel(app) {

    /**
     * Held in a field so that the same instance is observed in init and unobserved in onCleared.
     */
    internal val profileLiveData = userRepo.getAdvancedProfileLive()

    // Rebuilds the joint account list whenever the advanced profile changes
    internal val observer = Observer<UserProfileAdvanced?> {
        if (it != null) updateJointAccounts(it)
    }

    val mutableItems = MutableLiveData<List<ListItem>>()
    val items: LiveData<List<ListItem>> get() = mutableItems

    val mutableAction = MutableLiveData<ListJointAccountAction?>()
    val action: LiveData<ListJointAccountAction?> get() = mutableAction

    val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = mutableLoading

    init {
        // observeForever is needed because a ViewModel has no lifecycle owner; without the removal
        // in onCleared, the repository's LiveData would keep this view model referenced.
        profileLiveData.observeForever(observer)
    }

    override fun onCleared() {
        profileLiveData.removeObserver(observer)
    }

    suspend fun onCtaClicked(item: ListItem.JoinAccountDetails) = onCtaClickedContinuation(item, this)

    suspend fun onDeleteClicked(item: ListItem.JoinAccountDetails) = onDeleteClickedContinuation(item, this)

    fun refreshJointAccounts() {
        viewModelScope.launch { resetJointAccData() }
    }

    fun updateJointAccounts(profile: UserProfileAdvanced) {
        viewModelScope.launch {
            val list = ArrayList<ListItem>()
            // Keeps only "Joint" members that have at least one joint profile; if familyMembers is
            // null, the empty fallback yields the subtitle "0 joint account(s)".
            val jointAccounts = profile.familyMembers?.filter {
                it.type == "Joint" && !it.jointProfiles.isNullOrEmpty()
            }?.map {
                ListItem.JoinAccountDetails(
                    id = it.id ?: -1,
                    accHolders = arrayListOf<ListItem.JoinAccountDetails.Data>().apply {
                        add(ListItem.JoinAccountDetails.Data(it.displayName, "Primary Holder"))
                        // Index 0 is labelled Second Holder and every later index Third Holder, so
                        // three joint profiles give Primary, Second, Third, Third.
                        it.jointProfiles?.forEachIndexed { index, p ->
                            add(
                                ListItem.JoinAccountDetails.Data(
                                    p.panName ?: "",
                                    if (index == 0) "Second Holder" else "Third Holder"
                                )
                            )
                        }
                    },
                    state = when {
                        // The checks run in order and the first unmet step wins: for example, a
                        // verified mobile with investment readiness and email both pending gives
                        // OpenInvestmentReady. A null country code falls back to "+91".
                        !it.isMobileVerified -> ListJointAccountAction.VerifyOtp(
                            it.id ?: 0,
                            it.mobile,
                            it.countryCode ?: "+91"
                        )
                        !it.isInvestmentReady -> ListJointAccountAction.OpenInvestmentReady(it.id ?: 0)
                        !it.isEmailVerified -> ListJointAccountAction.VerifyEmail(it.id ?: 0)
                        !it.isRiskProfileCompleted -> ListJointAccountAction.RiskProfile(it.id ?: 0)
                        else -> ListJointAccountAction.OpenAccountDetails(it.id ?: 0)
                    },
                    familyId = it.familyId
                )
            }
                ?: listOf()
            list.add(ListItem.Subtitle("${jointAccounts.size} joint account(s)"))
            list.addAll(jointAccounts)
            // setValue is allowed here because viewModelScope runs on the main dispatcher.
            mutableItems.value = list
        }
    }
}
