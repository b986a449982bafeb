/*
 * Holds the state behind adding or editing a fixed deposit: the deposit being edited, the result
 * of the add or edit call, UI events, and two list positions. Add and edit requests go to the
 * repository, and their Result is mapped to a UiState published on addResult. Creation starts a
 * fetch of the common choices mapping, and when the passed deposit has an fdId it is published as
 * the selected deposit and a second fetch is started.
 */
package app.fdadd

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.coroutines.CommonRepository
import app.fixeddeposit.FdsRepository
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import fixeddeposit.models.AddFixedDepositRequest
import fixeddeposit.models.portfolio.FixedDeposit
import fixeddeposit.models.portfolio.MyFdListResponse
import kotlinx.coroutines.launch

class AddFixedDepositViewModel(
        val repo: FdsRepository,
        val commonRepo: CommonRepository,
        val fixedDeposit: FixedDeposit?
) : ViewModel() {
    /**
     * The mutable holder is public as well; addResult is the read-only view of the same LiveData.
     */
    val addResultMutable = MutableLiveData<UiState<MyFdListResponse>>()
    val addResult: LiveData<UiState<MyFdListResponse>> = addResultMutable
    val uiEventsMutable = MutableLiveData<FdAddEvent>()
    val uiEvents: LiveData<FdAddEvent> = uiEventsMutable
    val selectedFdMutable = MutableLiveData<FixedDeposit>()
    /**
     * Both positions start at -1, which is outside any list index.
     */
    var selectedPosition = -1
    var pendingPosition = -1

    init {
        viewModelScope.launch {
            commonRepo.getCommonChoicesMapping()
        }
        // A deposit without an fdId is not published as selected.
        if (fixedDeposit?.fdId != null) {
            selectedFdMutable.value = fixedDeposit
            viewModelScope.launch {
                commonRepo.getCommonChoicesMapping()
            }
        }
    }

    /**
     * Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared; a success
     * with no body is reported as a generic failure, and an error is reported with its message.
     */
    fun addFixedData(fixedDepositRequest: AddFixedDepositRequest) {
        viewModelScope.launch {
            val result = repo.addFixedData(fixedDepositRequest)
            addResultMutable.value =
                    when (result) {
                        is Result.Success -> UiState.Success(result.data)
                        is Result.SuccessWithNoContent -> UiState.Failure("Something went wrong. Please try again later.")
                        is Result.Error -> UiState.Failure(result.error.message)
                    }
        }
    }

    /** Sends the edited deposit fdId and publishes the refreshed list, or the failure, on addResult. */
    suspend fun updateFixedDeposit(fdId: Int, fixedDepositRequest: AddFixedDepositRequest) {
        // The caller provides the coroutine; because the result is set with value, it must resume
        // on the main thread.
        val result = repo.editFixedDeposit(fdId, fixedDepositRequest)
        addResultMutable.value =
                when (result) {
                    is Result.Success -> UiState.Success(result.data)
                    is Result.SuccessWithNoContent -> UiState.Failure("Something went wrong. Please try again later.")
                    is Result.Error -> UiState.Failure(result.error.message)
                }
    }
}
