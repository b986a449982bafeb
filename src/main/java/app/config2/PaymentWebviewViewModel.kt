/*
 * Fetches the payment page addresses for one basket and polls that payment's status, publishing
 * each outcome through one UiState LiveData. The init block sets Idle, requests redirection info
 * and turns it into a LoadWebviewUrl or a Failure. pollUntilDone repeatedly launches a status
 * request and waits pollIntervalMs, until one of those requests sets isFinished. A final or
 * timed-out status is published as OpenNavlink, carrying the post-payment link with basketId
 * appended. isFinished, remainingMs and pollScheduled are shared between the loop and the
 * coroutines it launches.
 */
package app.config2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.config2.PaymentWebviewViewModel.WebviewEvent
import app.payment.continuations.PaymentRedirectionInfoCoroutine
import app.payment.continuations.PaymentRepository
import app.payment.continuations.PaymentTransactionStatusInfoCoroutine
import app.resource.UiState
import app.common.format.appendQueryParam

class PaymentWebviewViewModel(
    application: Application, private val basketId: String,
) : AndroidViewModel(application) {

    /**
     * Created lazily, on the first request made in init.
     */
    private val paymentRepository by lazy { PaymentRepository.getInstance(getApplication()) }

    /**
     * Only this private MutableLiveData is written; callers see it as the read-only state.
     */
    private val stateLiveData = MutableLiveData<UiState<WebviewEvent>>()
    val state: LiveData<UiState<WebviewEvent>> = stateLiveData

    init {
        viewModelScope.launch {
            // Idle is published before the request, so the observer shows progress until a result
            // arrives.
            stateLiveData.value = UiState.Idle
            when (val webViewInfoResponse = RemoteSource.safeApiCall {
                paymentRepository.PaymentRedirectionInfoCoroutine(basketId)
            }) {
                is Result.Success -> {
                    // A LoadWebviewUrl is emitted only when data, webviewUrl and interceptUrl are
                    // all non-null; otherwise a Failure is emitted.
                    webViewInfoResponse.data.data?.let { redirectionData ->
                        redirectionData.webviewUrl?.let { webviewUrl ->
                            redirectionData.interceptUrl?.let { interceptUrl ->
                                stateLiveData.value = UiState.Success(
                                    WebviewEvent.LoadWebviewUrl(webviewUrl, interceptUrl),
                                )
                            }
                        }
                    } ?: run {
                        stateLiveData.value = UiState.Failure("Something went wrong. Please try again later.")
                    }
                }

                is Result.Error -> {
                    // The error's own message is surfaced here, unlike the fixed text in the other
                    // failure branches.
                    stateLiveData.value = UiState.Failure(webViewInfoResponse.error.message)
                }
                is Result.SuccessWithNoContent -> {
                    stateLiveData.value = UiState.Failure("Something went wrong. Please try again later.")
                }
            }
        }
    }

    private var pollScheduled = false
    private var isFinished = false

    /**
     * With these values the counter reads 15000, 10000, 5000 and 0 after successive waits.
     * Requests therefore go out at 0, 5, 10, 15 and 20 seconds, and a non-final answer read once
     * the counter is 0 ends the loop.
     */
    private val pollIntervalMs = 5000.toLong()             // Poll every 5 seconds
    private var remainingMs = 20000.toLong()               // Stop after 20 seconds

    /**
     * An error response, like a status that is not final yet, ends the loop only once the time is
     * used up (remainingMs is 0 or less).
     */
    suspend fun pollUntilDone() {
        // launch does not wait for the request, so each check runs alongside the following delay.
        // The loop sees isFinished only after the current wait.
        while (!isFinished) {
            viewModelScope.launch {
                // Check status of the payment
                val basketIdStatusResponse = RemoteSource.safeApiCall {
                    paymentRepository.PaymentTransactionStatusInfoCoroutine(basketId)
                }
                when (basketIdStatusResponse) {
                    is Result.Success -> {
                        basketIdStatusResponse.data.let {
                            // The comparison is case-sensitive. A null status matches neither
                            // value and is forwarded as an empty string.
                            if (it.paymentStatus.equals("SUCCESSFUL", false) or it.paymentStatus.equals("FAILED", false)) {
                                isFinished = true
                                stateLiveData.value = UiState.Success(
                                    WebviewEvent.OpenNavlink(it.postConfiguration?.navlink.appendQueryParam("basketId", basketId), it.paymentStatus ?: ""),
                                )
                            } else if (remainingMs > 0) {
                                // The enclosing loop sends the next request; pollScheduled is
                                // never reset.
                                if (!pollScheduled) {
                                    pollScheduled = true
                                }
                            } else {
                                // Time is up while the status is still non-final, so the same
                                // OpenNavlink is emitted with that status as currentState.
                                isFinished = true
                                stateLiveData.value = UiState.Success(
                                    WebviewEvent.OpenNavlink(it.postConfiguration?.navlink.appendQueryParam("basketId", basketId), it.paymentStatus ?: ""),
                                )
                            }
                        }
                    }

                    is Result.Error -> {
                        // Until time runs out, every error still emits a Failure, so the observer
                        // may receive several in a row.
                        if (remainingMs <= 0) isFinished = true
                        stateLiveData.value = UiState.Failure(basketIdStatusResponse.error.message)
                    }
                    is Result.SuccessWithNoContent -> {
                        if (remainingMs <= 0) isFinished = true
                        stateLiveData.value = UiState.Failure("Something went wrong. Please try again later.")
                    }
                }
            }
            delay(pollIntervalMs)
            remainingMs -= pollIntervalMs
        }
    }

    /**
     * LoadWebviewUrl drives the initial page load. OpenNavlink carries the follow-up link and the
     * last known status once polling ends.
     */
    sealed class WebviewEvent {
        data class LoadWebviewUrl(val url: String, val interceptUrl: String) : WebviewEvent()
        data class OpenNavlink(val navlink: String, val currentState: String) : WebviewEvent()
    }
}
