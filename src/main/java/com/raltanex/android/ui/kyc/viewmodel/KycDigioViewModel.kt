/*
 * Runs a KYC verification step shown in a web view and publishes each outcome as a one-off view
 * state. The flow starts by asking the repository to initiate it and checking the returned
 * navigation URL and polling config. When the web view loads a URL containing the configured
 * redirect URL, the status API is polled every two seconds while it reports 0. Any other result
 * ends polling with a close state carrying a poll response, which handleStatusResponse later maps
 * to completion or an error bottom sheet. Polling and the URL lookup need pollingConfig, which
 * areIntentParamsValid sets, and flowType is sent with the initiate and skip requests.
 */
package com.raltanex.android.ui.kyc.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.raltanex.android.ui.kyc.viewState.CloseDigioWebView
import com.raltanex.android.ui.kyc.viewState.KycDigioViewState
import com.raltanex.android.ui.kyc.viewState.OpenDigioWebView
import com.raltanex.android.ui.kyc.viewState.ShowErrorBottomSheet
import app.data.coroutines.AccountTypeRepository
import com.raltanex.common.model.kyc.KycDigioInitiateData
import com.raltanex.common.model.kyc.KycDigioPollResponse
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import app.livedata.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class KycDigioViewModel(app: Application, private val accountTypeRepository: AccountTypeRepository) :
    AndroidViewModel(app) {

    /**
     * Every emission builds a fresh KycDigioViewState, so any field not passed takes the class's
     * default rather than keeping its previous value.
     */
    private val _viewStateData: SingleLiveEvent<KycDigioViewState> = SingleLiveEvent()
    val viewStateData: LiveData<KycDigioViewState> get() = _viewStateData

    /**
     * Each poll round launches a new coroutine and overwrites this field, so cancelling it stops
     * whichever round, or its two-second wait, is current.
     */
    var currentPollJob: Job? = null
    var pollingConfig: KycDigioInitiateData? = null
    var flowType: String? = null

    /**
     * The config is stored only when it is non-null, has a non-empty nav URL and its polling
     * response reports valid, so a rejected config leaves any earlier value in place.
     */
    fun areIntentParamsValid(pollingConfig: KycDigioInitiateData?): Boolean {
        pollingConfig ?: return false
        if (pollingConfig.nav.isNullOrEmpty()
            || pollingConfig.pollingConfigResponse?.isValidResponse() != true
        ) return false
        this.pollingConfig = pollingConfig
        return true
    }

    fun resetAndStartPollingForStatus(userCancelled: Boolean = false) {
        // Cancelling first keeps two poll loops from running at once when interception fires
        // repeatedly.
        cancelCurrentPolling()
        startPollingForStatus(userCancelled)
        sendEvent("Digio WebView Polling Started")
    }

    private fun startPollingForStatus(userCancelled: Boolean = false) {
        // With no stored config, or an empty api URL, nothing is launched and no state is emitted.
        val configUrl = pollingConfig?.pollingConfigResponse?.api ?: return
        if (pollingConfig != null && configUrl.isNotEmpty()) {
            currentPollJob = viewModelScope.launch {
                val apiResponse = RemoteSource.safeApiCall(apiBlock = {
                    accountTypeRepository.pollDigioStatusRequest(configUrl, userCancelled)
                })
                when (apiResponse) {
                    is Result.Success -> {
                        val status = apiResponse.data.status
                        // 1 and 2 are final states, 0 means the process is still pending
                        if (status == 1 || status == 2) {
                            this@KycDigioViewModel.sendEvent("Digio WebView Polling Stopped", "status" to status)
                            _viewStateData.value =
                                KycDigioViewState(closeDigioViewState = CloseDigioWebView(apiResponse.data))
                        } else if (status != 0) {
                            this@KycDigioViewModel.sendEvent("Digio WebView Polling Stopped", "status" to -1)
                            _viewStateData.value =
                                KycDigioViewState(closeDigioViewState = CloseDigioWebView(apiResponse.data))
                        } else {
                            // still pending: poll again after a short wait
                            delay(2000)
                            // This launches a new coroutine and reassigns currentPollJob, and the
                            // current one then finishes. For example, responses of 0, 0 and then 1
                            // give two 2000 ms waits before the close state is emitted.
                            startPollingForStatus(userCancelled)
                        }
                    }
                    is Result.SuccessWithNoContent -> {
                        // An empty body is treated as a failure and sends a response with a null
                        // status, which handleStatusResponse turns into the generic error sheet.
                        this@KycDigioViewModel.sendEvent("Digio WebView Polling Stopped", "status" to -1)
                        _viewStateData.value =
                            KycDigioViewState(
                                closeDigioViewState = CloseDigioWebView(
                                    KycDigioPollResponse(
                                        null,
                                        "Something went wrong. Please try again later."
                                    )
                                )
                            )
                    }
                    is Result.Error -> {
                        // The error's message is carried in the close state, and its null status
                        // also leads to the generic sheet in handleStatusResponse.
                        this@KycDigioViewModel.sendEvent("Digio WebView Polling Stopped", "status" to -1)
                        _viewStateData.value =
                            KycDigioViewState(
                                closeDigioViewState = CloseDigioWebView(
                                    KycDigioPollResponse(
                                        null,
                                        apiResponse.error.message
                                    )
                                )
                            )
                    }
                }
            }
        }
    }

    /**
     * Returns an empty string when no config has been stored.
     */
    fun getDigioVerificationUrl(): String = pollingConfig?.nav.orEmpty()

    fun skipDigioFlow() {
        viewModelScope.launch {
            // Loading is shown before the request. Both success variants then count as completion,
            // because the skip response body is never read.
            _viewStateData.value = KycDigioViewState(isLoading = true)
            val apiResponse =
                RemoteSource.safeApiCall(apiBlock = { accountTypeRepository.skipDigioRequest(flowType) })
            when (apiResponse) {
                is Result.Success -> {
                    _viewStateData.value = KycDigioViewState(isLoading = false, isCompleted = true)
                }
                is Result.SuccessWithNoContent -> {
                    _viewStateData.value = KycDigioViewState(isLoading = false, isCompleted = true)
                }
                is Result.Error -> {
                    _viewStateData.value =
                        KycDigioViewState(isLoading = false, errorMessage = apiResponse.error.message)
                }
            }
        }
    }

    fun initiateDigioProcess() {
        viewModelScope.launch {
            _viewStateData.value = KycDigioViewState(isLoading = true)
            val apiResponse =
                RemoteSource.safeApiCall(apiBlock = { accountTypeRepository.initiateDigioRequest(flowType) })
            when (apiResponse) {
                is Result.Success -> {
                    val initiateData = apiResponse.data.data
                    // These are the same checks as areIntentParamsValid, so a payload that opens
                    // the web view here will also pass that validation.
                    if (apiResponse.data.data?.nav.isNullOrEmpty()
                        || initiateData == null
                        || initiateData.pollingConfigResponse?.isValidResponse() != true
                    ) {
                        _viewStateData.value =
                            KycDigioViewState(
                                isLoading = false,
                                errorMessage = "Something went wrong. Please try again later."
                            )
                    } else {
                        _viewStateData.value =
                            KycDigioViewState(isLoading = false, openDigioViewState = OpenDigioWebView(initiateData))
                    }
                }
                is Result.SuccessWithNoContent -> {
                    _viewStateData.value =
                        KycDigioViewState(
                            isLoading = false,
                            errorMessage = "Something went wrong. Please try again later."
                        )
                }
                is Result.Error -> {
                    _viewStateData.value =
                        KycDigioViewState(isLoading = false, errorMessage = apiResponse.error.message)
                }
            }
        }
    }

    /**
     * Expected to be called with each URL the web view loads. The check is a substring match, so a
     * redirect that carries extra query parameters still matches.
     */
    fun checkRedirectionInterception(url: String) {
        pollingConfig?.pollingConfigResponse
            ?.apply {
                val redirectUrl = this.redirectUrl
                if (redirectUrl != null && url.contains(redirectUrl)) {
                    // Tells the screen about the interception before polling restarts, with
                    // userCancelled left false.
                    _viewStateData.value = KycDigioViewState(isRedirectionIntercepted = true)
                    this@KycDigioViewModel.sendEvent("Digio WebView Intercepted")
                    resetAndStartPollingForStatus()
                }
            }
    }

    fun cancelCurrentPolling() {
        currentPollJob?.cancel()
        // Clearing the field makes a second call a no-op.
        currentPollJob = null
    }

    /**
     * A status of 1 completes the flow and 2 shows the server's message, or an empty text if there
     * is none. Any other status, or a null response, shows the generic message.
     */
    fun handleStatusResponse(statusResponse: KycDigioPollResponse?) {
        when (statusResponse?.status) {
            1 -> {
                _viewStateData.value = KycDigioViewState(isCompleted = true)
            }
            2 -> {
                _viewStateData.value =
                    KycDigioViewState(
                        showBottomTray = ShowErrorBottomSheet(
                            statusResponse?.message.orEmpty()
                        )
                    )
            }
            else -> {
                _viewStateData.value =
                    KycDigioViewState(
                        showBottomTray = ShowErrorBottomSheet(
                            "Something went wrong. Please try again later."
                        )
                    )
            }
        }
    }

}
