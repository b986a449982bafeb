package talsaria

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.coroutines.ManageSyncEmailFunction
import app.data.coroutines.UserRepository
import app.ui.listeners.SectionItem
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.launch

/**
 * The IndAssure manage-permission screen of one connected Gmail account ([accountId]): its e-mail
 * header, the portfolios tracked from it with their sync switches, and the footer.
 */
class RenveMexManagePermissionViewModel(
    val userRepository: UserRepository,
    private val accountId: Int,
) : ViewModel() {

    val mutableState = MutableLiveData<PermissionState>()
    val state: LiveData<PermissionState> = mutableState

    private val mutableSections = MutableLiveData<List<SectionItem>>()
    val sections: LiveData<List<SectionItem>> = mutableSections

    init {
        viewModelScope.launch { fetchSyncPermission() }
    }

    /** Loads the account's sync permissions into sections; a failure shows its message. */
    suspend fun fetchSyncPermission() {
        mutableState.value = PermissionState.Loading
        val result = RemoteSource.safeApiCall { ManageSyncEmailFunction(userRepository, accountId)() }
        mutableState.value = PermissionState.Dismiss
        when (result) {
            is Result.Success -> {
                val data = result.data.data
                val items = ArrayList<SectionItem>()
                data?.gmail_data?.let { items.add(SectionItem.EmailHeader(it)) }
                data?.portfolio_details?.forEach { items.add(SectionItem.PortfolioSection(it)) }
                items.add(SectionItem.FooterSection())
                mutableSections.value = items
            }
            is Result.Error -> mutableState.value = PermissionState.ShowError(result.error.message)
            else -> {}
        }
    }

    /**
     * Disconnects [email] after the user confirmed it with Google sign-in; Result2 tells the
     * screen whether it worked.
     */
    suspend fun delink(email: String) {
        mutableState.value = PermissionState.Loading
        val result = RemoteSource.safeApiCall {
            userRepository.getUserApi().removeGmailConnect(email, accountId.toString())
        }
        mutableState.value = PermissionState.Dismiss
        if (result is Result.Error) {
            mutableState.value = PermissionState.ShowError(result.error.message)
        }
        mutableState.value = PermissionState.Result2(result is Result.Success)
    }
}
