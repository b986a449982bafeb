package com.raltanex.android.ui.profile.accounts.linked

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.raltanex.common.model.UserProfileAdvanced
import com.raltanex.core.BaseApplication
import app.data.coroutines.AccountTypeRepository
import app.data.coroutines.UserRepository

class AccountTypeViewModel(
    userRepo: UserRepository,
    private val accountTypeRepository: AccountTypeRepository,
    app: BaseApplication
) : AndroidViewModel(app) {

    private val mutableAccounts = MutableLiveData<List<AccountListItem>>()
    val accounts = mutableAccounts as LiveData<List<AccountListItem>>
    val userProfile: LiveData<UserProfileAdvanced> = userRepo.getAdvancedProfileLive()
    /**
     * Kept in a field so the very same instance is passed to g in init and to k in onCleared.
     */
    private val userProfileObserver = Observer<UserProfileAdvanced> { onUserProfileLiveResult(it) }

    init {
        userProfile.g(userProfileObserver)
    }

    private fun onUserProfileLiveResult(profile: UserProfileAdvanced?) {
    }

    /**
     * Resolves through the application context, so it needs no Activity.
     */
    fun getStringRes(resId: Int): String {
        return getApplication<Application>().getString(resId)
    }

    override fun onCleared() {
        // Must use the observer instance registered in init.
        userProfile.k(userProfileObserver)
    }
}
