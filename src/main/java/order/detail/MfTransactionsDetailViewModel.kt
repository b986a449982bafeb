/*
 * Holds the transaction-detail and base-response screen states as LiveData, each created once per
 * view model through a lazy factory. fetchTransactionDetailsData resets the detail state to Idle,
 * runs the remote call in viewModelScope and hands the Result to handleResult, which maps it onto
 * UiState. The extension jobs in this package reuse repository, handleResult and
 * mutableBaseResponse, which is why those members are internal or public rather than private.
 */
package order.detail

import android.app.Application
import androidx.activity.r_2
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.resource.UiState
import com.raltanex.common.model.BaseResponse
import com.raltanex.common.model.TransactionDetailResponse
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.launch
import transaction.GetTransactionDetailsDataContinuation
import transaction.TransactionRepository

class MfTransactionsDetailViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Built on first use from the application context, so no repository exists until a call needs
     * it.
     */
    internal val repository by lazy {
        TransactionRepository.getInstance(getApplication())
    }

    /**
     * Must stay declared above transactionDetailsLiveData: that initializer reads this Lazy, and
     * moving it below would leave it null while the constructor runs.
     */
    private val transactionDetailsLazy = lazy(TransactionDetailsLiveDataFactory)
    val transactionDetailsLiveData = mutableTransactionDetails()

    private val baseResponseLazy = lazy(BaseResponseLiveDataFactory)
    val baseResponseLiveData = mutableBaseResponse()

    /**
     * Lazy caches its value, so this function and transactionDetailsLiveData return the same
     * MutableLiveData instance.
     */
    fun mutableTransactionDetails() = transactionDetailsLazy.value
    fun mutableBaseResponse() = baseResponseLazy.value


    fun fetchTransactionDetailsData(transactionId: String?, instalmentNo: String?,
                                    basketId: String?, algoOrderId: String?,
                                    notificationId: String?) {
        // Idle is set synchronously before the coroutine starts, so any earlier Success or Failure
        // is replaced while the new request runs.
        mutableTransactionDetails().value = UiState.Idle
        viewModelScope.launch {
            handleResult(
                RemoteSource.safeApiCall(
                    call = GetTransactionDetailsDataContinuation(
                        repository,
                        transactionId,
                        instalmentNo,
                        basketId,
                        algoOrderId,
                        notificationId,
                        null
                    )
                )
            )
        }
    }


    /**
     * Success wraps the response data and Error keeps only the error message; any other Result
     * falls to the empty branch and leaves the LiveData unchanged. Setting value must happen on
     * the main thread.
     */
    internal fun handleResult(result: Result<TransactionDetailResponse>) {
        when (result) {
            is Result.Success -> {
                mutableTransactionDetails().value = UiState.Success(result.data)
            }
            is Result.Error -> {
                mutableTransactionDetails().value = UiState.Failure(result.error.message)
            }
            is Result.SuccessWithNoContent -> {
                r_2.l("Something went wrong. Please try again later.", mutableTransactionDetails())
            }
            else -> {
            }
        }
    }

    companion object {
        /**
         * Implements Function0 so the object can be passed straight to lazy; each view model's
         * Lazy calls invoke once, so every instance gets its own LiveData even though the factory
         * object is shared.
         */
        object TransactionDetailsLiveDataFactory :
            Function0<MutableLiveData<UiState<TransactionDetailResponse>>> {
            override fun invoke() =
                MutableLiveData<UiState<TransactionDetailResponse>>()
        }

         object BaseResponseLiveDataFactory :
            Function0<MutableLiveData<UiState<BaseResponse>>> {
             override fun invoke() =
                 MutableLiveData<UiState<BaseResponse>>()
         }
    }
}
