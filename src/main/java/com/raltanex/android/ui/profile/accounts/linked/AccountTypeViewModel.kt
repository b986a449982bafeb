/*
 * Holds the linked-accounts rows for the screen: it observes the user profile forever from init,
 * and each non-null profile starts a coroutine that hands this view model and the profile to
 * LoadAccountsContinuation. The observer is removed in onCleared.
 */
package com.raltanex.android.ui.profile.accounts.linked

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.linkedaccount.LoadAccountsContinuation
import com.raltanex.common.model.UserProfileAdvanced
import com.raltanex.core.BaseApplication
import app.data.coroutines.AccountTypeRepository
import app.data.coroutines.UserRepository
import kotlinx.coroutines.launch

class AccountTypeViewModel(
    userRepo: UserRepository,
    internal val accountTypeRepository: AccountTypeRepository,
    app: BaseApplication
) : AndroidViewModel(app) {

    internal val mutableAccounts = MutableLiveData<List<AccountListItem>>()
    /**
     * The same object cast to its read-only type, so code outside the module can only observe it.
     */
    val accounts = mutableAccounts as LiveData<List<AccountListItem>>
    val userProfile: LiveData<UserProfileAdvanced?> = userRepo.getAdvancedProfileLive()
    /**
     * Kept in a field so the very same instance is passed to observeForever in init and to removeObserver in onCleared.
     */
    private val userProfileObserver = Observer<UserProfileAdvanced?> { onUserProfileLiveResult(it) }

    init {
        userProfile.observeForever(userProfileObserver)
    }

    private fun onUserProfileLiveResult(profile: UserProfileAdvanced?) {
        // Null profiles are ignored; each non-null emission launches a separate load, and
        // viewModelScope cancels pending loads when the view model is cleared.
        if (profile != null) {
            viewModelScope.launch {
                loadAccountTypes(profile)
            }
        }
    }

    /** Builds the linked-accounts rows from the profile and posts them to accounts. */
    suspend fun loadAccountTypes(profile: UserProfileAdvanced?) {
        LoadAccountsContinuation(this, profile).load()
    }

    fun getStringRes(resId: Int): String {
        // Uses the application context, so strings resolve without holding a reference to any
        // activity.
        return getApplication<Application>().getString(resId)
    }

    override fun onCleared() {
        userProfile.removeObserver(userProfileObserver)
    }
}
