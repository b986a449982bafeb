/*
 * Supplies the auth URL for a mandate verification screen, along with a countdown and the outcome
 * of a status update. With no initial URL, a 90-second CountDownTimer publishes the seconds left
 * to secondsLeft while a coroutine polls the repository. The first non-blank URL cancels the timer
 * and goes to authUrlLiveData. The result LiveData is written by the updateMandateStatus
 * extension.
 */
package my

import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.payment.continuations.PaymentRepository
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class MandateVerificationViewModel(
    internal val mandateId: String, initialAuthUrl: String?, application: Application) :
    AndroidViewModel(application) {

    internal val repository by lazy { PaymentRepository.getInstance(getApplication()) }

    private val mutableSecondsLeft = MutableLiveData<Long>()
    val secondsLeft: LiveData<Long> = mutableSecondsLeft

    private val mutableAuthUrl = MutableLiveData<String>()
    val authUrlLiveData: LiveData<String> = mutableAuthUrl

    internal val mutableResult = MutableLiveData<UiState<String>>()
    val result: LiveData<UiState<String>> = mutableResult

    /**
     * Ticks every 1000 ms across 90000 ms, and toSeconds truncates, so 89400 ms left publishes 89.
     * onFinish only sets the flag, which the poll loop reads after its current delay and request.
     */
    internal val verificationTimer = object : CountDownTimer(90000, 1000) {
        override fun onFinish() {
            timerFinished = true
        }

        override fun onTick(millisecondsLeft: Long) {
            mutableSecondsLeft.value = TimeUnit.MILLISECONDS.toSeconds(millisecondsLeft)
        }
    }

    internal var authUrl: String? = null
    internal var timerFinished: Boolean = false

    init {
        if (initialAuthUrl.isNullOrEmpty()) {
            verificationTimer.start()
            // Poll the mandate details until an auth URL arrives or the timer runs out
            viewModelScope.launch {
                updateAuthUrl()
            }
        } else {
            // A given URL is published at once without starting the timer or polling, and the
            // authUrl field stays null.
            mutableAuthUrl.value = initialAuthUrl
        }
    }

    override fun onCleared() {
        verificationTimer.cancel()
        super.onCleared()
    }

    /**
     * Polls the mandate details every 5 s until an auth URL arrives or the timer runs out.
     */
    suspend fun updateAuthUrl() {
        while (authUrl.isNullOrBlank() && !timerFinished) {
            // The wait comes before each request, so about 18 requests fit in the 90 s window;
            // failed calls and blank URLs simply loop again.
            delay(5000)
            val paymentRepository = repository
            // mandateId must be a decimal integer here, since toInt throws NumberFormatException
            // otherwise.
            val id = mandateId.toInt()
            val result = RemoteSource.safeApiCall { paymentRepository.getMandateDetail(id) }
            if (result is Result.Success) {
                result.data.mandateDetailData?.authUrl?.let {
                    if (!it.isBlank()) {
                        verificationTimer.cancel()
                        authUrl = it
                        mutableAuthUrl.value = it
                    }
                }
            }
        }
    }
}
