/*
 * Holds the state for the UPI payment screen: lazily created LiveData for initiation, basket
 * details and reservation, plus a five-minute CountDownTimer. The timer publishes the remaining
 * time, raises a warning flag and finally sets isExpired, which the polling coroutine reads to
 * stop. The constructor copies the parcelled PaymentDataBundle into the inherited basketId and
 * paymentDataBundle. fetchBasketDetails sends the basket request with the shared pendingBasketId,
 * then either hands the result to handleBasketDetails or publishes it to basketState.
 */
package app.payment.upi

import app.payment.continuations.fetchBasketDetails
import com.raltanex.core.BaseApplication
import android.app.Application
import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.payment.continuations.PaymentRepository
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.payment.ui.PaymentDataBundle
import feature.payment.model.UpiPaymentRequestResponse
import feature.payment.model.transactions.BasketDetails
import kotlinx.coroutines.launch
import payment.viewmodel.PaymentViewModel

/**
 * The superclass gets an empty Bundle and false; the bundle passed in is read only in init.
 */
internal class UpiViewModel(application: Application, bundle: Bundle) : PaymentViewModel(application,
    Bundle(), false
) {
    val repository2 = lazy { PaymentRepository.getInstance(getApplication<BaseApplication>()) }
    val initiateState = lazy { MutableLiveData<UiState<UpiPaymentRequestResponse>>() }
    /**
     * Reading .value here creates the LiveData at construction, so initiateLiveData is the same
     * object that initiateState writes to.
     */
    val initiateLiveData = initiateState.value
    val basketState = lazy { MutableLiveData<UiState<BasketDetails>>() }
    val basketLiveData = basketState.value
    private val reservationState = lazy { MutableLiveData<UiState<*>?>() }
    val reservationLiveData = reservationState.value
    private val remainingTime = MutableLiveData<Long>()
    val timeRemainingLiveData = remainingTime
    private val showWarning = MutableLiveData<Boolean>()
    val showTimerWarningLiveData = showWarning
    val paymentStatusLiveData = MutableLiveData<Int>()
    /**
     * The timer is only created here; no ticks, warning or expiry happen until start() is called
     * on it.
     */
    val expiryTimer: CountDownTimer
    var isExpired = false

    init {
        bundle.getParcelable<PaymentDataBundle>("Payment Data")?.let {
            basketId = it.basketId
            paymentDataBundle = it
        }
        // Five-minute payment window; the warning turns on once less than four minutes remain
        expiryTimer = object : CountDownTimer(300000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                remainingTime.value = millisUntilFinished
                // The first tick below 240000 ms, about 60 s after start, turns the warning on,
                // and every later tick sets it again.
                if (millisUntilFinished < 240000) {
                    showWarning.value = true
                }
            }

            override fun onFinish() {
                isExpired = true
                showWarning.value = false
            }
        }
    }

    override fun fetchBasketDetails(basketId: Int) {
        viewModelScope.launch {
            when (val result = RemoteSource.safeApiCall {
                repository2.value.fetchBasketDetails(
                    basketId,
                    pendingBasketId
                )
            }
            ) {
                is Result.Success -> {
                    // The id is cleared only on success, so after a failed call it is sent again
                    // with the next request.
                    pendingBasketId = null
                    val basketData = result.data.data
                    // nextStep 6 or 4 goes to handleBasketDetails instead of basketState; null
                    // data or any other step is published as Success.
                    if (basketData?.nextStep == 6 || basketData?.nextStep == 4) handleBasketDetails(
                        result.data
                    )
                    else basketState.value.setValue(UiState.Success(result.data))
                }
                is Result.Error -> basketState.value.setValue(UiState.Failure(result.error.message))
                is Result.SuccessWithNoContent -> basketState.value.setValue(UiState.Failure("Something went wrong. Please try again later."))
            }
        }
    }

    companion object {
        /**
         * Stored in the companion, so the value is shared by every UpiViewModel instance.
         */
        var pendingBasketId: Int? = null
    }
}
