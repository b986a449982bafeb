/*
 * Holds the state for marking a card statement as paid. It loads the options detail for a
 * statement id and submits a paid amount through the credit card repository, and publishes each
 * outcome as a UiState in LiveData. Both requests go through RemoteSource.safeApiCall and map its
 * three result kinds the same way; a reply with no content becomes a fixed failure message. submit
 * starts submitMarkCcPaid in viewModelScope, while fetchMarkCcPaidDetail is suspend, so its caller
 * supplies the coroutine. Both write LiveData through value, which must happen on the main thread.
 */
package feature.creditcard.markpaid

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import creditcard.repository.CreditCardRepository
import creditcard.repository.MarkCCPaidDetailContinuation
import creditcard.repository.MarkCCPaidSubmitContinuation
import feature.creditcard.models.EnterAmountBottomSheetData
import feature.creditcard.models.MarkCCPaidDetailsResponse
import feature.creditcard.models.MarkCCPaidSubmitResponse
import kotlinx.coroutines.launch

/**
 * Shared by the mark-as-paid activity and its two sheets (scoped to the activity): the options
 * detail, the submit result, the hand-off to the amount sheet and the error for the host.
 */
class MarkCcPaidOptionsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Resolved on first request, not when the model is created.
     */
    private val repository: CreditCardRepository by lazy {
        CreditCardRepository.getInstance(getApplication())
    }

    sealed class DetailState {
        data class MarkCcPaidDetailViewData(val data: MarkCCPaidDetailsResponse) : DetailState()
    }

    val _detail = MutableLiveData<UiState<DetailState>>()
    val detail: LiveData<UiState<DetailState>> = _detail

    private val mutableSubmit = MutableLiveData<UiState<MarkCCPaidSubmitResponse>>()
    val submit: LiveData<UiState<MarkCCPaidSubmitResponse>> = mutableSubmit

    val enterAmountBottomSheetData = MutableLiveData<EnterAmountBottomSheetData>()
    val enterAmount: LiveData<EnterAmountBottomSheetData> = enterAmountBottomSheetData

    val errorMessage = MutableLiveData<String?>()
    val error: LiveData<String?> = errorMessage

    suspend fun fetchMarkCcPaidDetail(statementId: Long) {
        // Detail has no Loading step, so observers keep the previous state until this assignment
        // happens.
        _detail.value = when (val result = RemoteSource.safeApiCall {
            MarkCCPaidDetailContinuation(repository, statementId)()
        }) {
            is Result.Success -> UiState.Success(DetailState.MarkCcPaidDetailViewData(result.data))
            is Result.Error -> UiState.Failure(result.error.message)
            is Result.SuccessWithNoContent -> UiState.Failure("Something went wrong. Please try again later.")
        }
    }

    suspend fun submitMarkCcPaid(statementId: Long, amount: Float) {
        // Loading is published before the call so observers can react to it, and the mapped result
        // then replaces it.
        mutableSubmit.value = UiState.Loading
        mutableSubmit.value = when (val result = RemoteSource.safeApiCall {
            MarkCCPaidSubmitContinuation(repository, statementId, amount)()
        }) {
            is Result.Success -> UiState.Success(result.data)
            is Result.Error -> UiState.Failure(result.error.message)
            is Result.SuccessWithNoContent -> UiState.Failure("Something went wrong. Please try again later.")
        }
    }

    /** The amount sheet's submit: same request, started in this model's scope. */
    fun submit(amount: Float, statementId: Long) {
        // The request is tied to the model's lifetime: it is cancelled when the model is cleared,
        // not when the sheet closes.
        viewModelScope.launch { submitMarkCcPaid(statementId, amount) }
    }
}
