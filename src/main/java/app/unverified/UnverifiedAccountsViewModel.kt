/*
 * Loads unverified accounts and sends do-not-track requests. Each outcome is published through one
 * LiveData as a resource state that wraps one of two screen states. Fetching is handed to
 * FetchUnverifiedAccountsCoroutine, which is given this view model and the launched scope. Both
 * jobs run in viewModelScope, so they are cancelled when the view model is cleared. The nested
 * factory builds the instance with repository instances obtained from the application.
 */
package app.unverified

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.data.coroutines.AccountTypeRepository
import app.data.coroutines.UserRepository
import app.data.coroutines.donotTrackAccount
import app.portfolio.PortfolioRepository
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.launch
import app.resource.UiState as ResourceState

class UnverifiedAccountsViewModel(
    application: BaseApplication,
    val accountTypeRepository: AccountTypeRepository,
    val userRepository: UserRepository,
    val portfolioRepository: PortfolioRepository
) : AndroidViewModel(application) {

    /**
     * Kept public so other code holding this view model can post to it; the fragment reads only
     * the read-only events view.
     */
    val mutableEvents = MutableLiveData<ResourceState<UiState>>()
    val events: LiveData<ResourceState<UiState>> = mutableEvents

    fun fetchUnverifiedAccounts() {
        viewModelScope.launch {
            FetchUnverifiedAccountsCoroutine(this@UnverifiedAccountsViewModel).run(this)
        }
    }

    fun doNotTrackSubmitClicked(accountId: AccountId, reason: String) {
        viewModelScope.launch {
            // Success maps to DoNotTrackSuccess and Error maps to Failure; any other Result kind
            // posts nothing.
            val result = RemoteSource.safeApiCall { accountTypeRepository.donotTrackAccount(accountId, reason) }
            when(result){
                is Result.Success -> mutableEvents.value = ResourceState.Success(UiState.DoNotTrackSuccess(result.data.message.orEmpty(), accountId))
                is Result.Error -> mutableEvents.value = ResourceState.Failure(result.error.message)
                else -> {}
            }
        }
    }

    /**
     * Either a full replacement list or one account to drop, together with a message to show.
     */
    sealed class UiState {

        data class AccountList(
            val list: List<UnverifiedAccountsAdapter.AdapterItem>
        ) : UiState()

        data class DoNotTrackSuccess(
            val message: String,
            val accountId: AccountId
        ) : UiState()
    }



    class UnverifiedAccountsViewModelFactory(private val application: BaseApplication): ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other requested class fails require with IllegalArgumentException, which keeps
            // the unchecked cast below sound.
            require(modelClass == UnverifiedAccountsViewModel::class.java)

            return UnverifiedAccountsViewModel(
                application,
                accountTypeRepository = AccountTypeRepository.getInstance(application.retrofitFactory),
                userRepository = UserRepository.getInstance(application),
                portfolioRepository = PortfolioRepository.getInstance(application)
            ) as T
        }
    }
}
