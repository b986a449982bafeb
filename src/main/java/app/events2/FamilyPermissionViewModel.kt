/*
 * Holds the family permission screen's state: the display name mirrored from the user repository's
 * profile LiveData, and a stream of UiEvents for permission requests. The name observer is
 * registered for the view model's whole lifetime and removed in onCleared. A request emits Reset,
 * then Dismissed once the repository answers, then a bottom sheet or snackbar event.
 */
package app.events2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.coroutines.UserRepository
import com.raltanex.core.rest.data.Result
import feature.bankaccounts.data.repo.AccountBalanceRepository
import kotlinx.coroutines.launch

class FamilyPermissionViewModel(
    private val userRepo: UserRepository,
    val accountRepo: AccountBalanceRepository
) : ViewModel() {

    val mutableName = MutableLiveData<String>()
    val name: LiveData<String> = mutableName

    private val mutableState = MutableLiveData<UiEvent>()
    val state: LiveData<UiEvent> = mutableState

    private val observer1 = GenericObserver(this, 0)

    init {
        userRepo.basicProfileLive.observeForever(observer1)
    }

    override fun onCleared() {
        // Without this removal, the repository's LiveData would keep referencing the observer, and
        // through it this view model, after it is cleared.
        userRepo.basicProfileLive.removeObserver(observer1)
        super.onCleared()
    }

    fun onRequestPermissionClicked() {
        mutableState.value = UiEvent.Reset
        viewModelScope.launch {
            val result = accountRepo.requestForPermission()
            mutableState.value = UiEvent.Dismissed
            when (result) {
                is Result.Success -> {
                    val data = result.data
                    // A missing title or message becomes an empty string, and isSuccess later
                    // picks the sheet's success or failure icon.
                    val title = data.title.orEmpty()
                    val message = data.message.orEmpty()
                    mutableState.value = UiEvent.BottomSheet(title, message, data.isSuccess)
                }
                is Result.SuccessWithNoContent -> {
                    mutableState.value = UiEvent.Snackbar("Something went wrong. Please try again later.")
                }
                is Result.Error -> {
                    mutableState.value = UiEvent.Snackbar(result.error.message)
                }
            }
        }
    }
}
