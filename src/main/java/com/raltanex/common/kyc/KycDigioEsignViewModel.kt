/*
 * Drives a KYC e-sign flow. handleDigioInitIntent reads a Cta from the intent and makes the init
 * call, whose answer fills digioInitData. interceptUrl then checks web view URLs against that
 * data's redirect URL. On a match it either posts the URL's path and query values to the primary
 * action's request URL, or polls the status API every two seconds until a final status arrives.
 * Every outcome is published as a new KycEsignDigioViewState through viewState, and all network
 * work runs in viewModelScope.
 */
package com.raltanex.common.kyc

import android.app.Application
import android.content.Intent

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import analytics.AnalyticsHelper

import app.data.coroutines.CommonRepository

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.kyc.KycDigioInitiateData
import com.raltanex.common.model.kyc.KycDigioPollResponse
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

import crash.CrashReporter

class KycDigioEsignViewModel(application: Application, val commonRepo: CommonRepository) : AndroidViewModel(application) {
    /**
     * Set to the parsed Cta's type, or to an empty string when the type or the whole Cta is
     * missing; the methods here never read it.
     */
    internal var ctaType: String? = null
    /**
     * Holds the latest polling coroutine; each repeat poll replaces it, so cancelling this stops
     * the chain, even during its cancellable two-second delay.
     */
    internal var pollingJob: Job? = null
    /**
     * Set from the init call's answer. Without it, interceptUrl returns false and
     * startPollingForStatus does nothing.
     */
    var digioInitData: KycDigioInitiateData? = null
    /**
     * Each update posts a fresh state built from defaults, so flags set by the previous state,
     * such as the loader or polling progress, are cleared unless set again.
     */
    private val viewStateLiveData = MutableLiveData<KycEsignDigioViewState>()
    val viewState: LiveData<KycEsignDigioViewState> = viewStateLiveData

    /**
     * Returns (true, bottom sheet title) at once while the init call runs in the background; the
     * caller learns its outcome only through viewState.
     */
    fun handleDigioInitIntent(intent: Intent): Pair<Boolean, IndTextData?> {
        val initializationData = intent.getStringExtra("digio_init_data")
        // When cta is null, every value read below falls back to an empty string or null.
        val cta = BaseApplication.getJsonParser().fromJson(Cta::class.java, initializationData)
        val bottomSheetTitle = cta?.data?.bottomSheetTitle
        ctaType = cta?.type.orEmpty()
        // a request without url but with a method starts no digio init call
        if (cta?.request?.url.isNullOrEmpty() && cta?.request?.method.isNullOrEmpty().not()) {
            return Pair(false, null)
        }
        // If the URL and the method are both empty, the check above passes and the init call is
        // made with empty strings.
        val url = cta?.request?.url.orEmpty()
        val method = cta?.request?.method.orEmpty()
        // The whole cta data block is sent as JSON config.
        val config = BaseApplication.getJsonParser().toJson(cta?.data)
        val nextRequest = cta?.request?.retryApiRequest

        viewModelScope.launch {
            viewStateLiveData.value = KycEsignDigioViewState(showLoader = true)
            // Only Success stores digioInitData, which both interceptUrl and polling need before
            // they do anything.
            RemoteSource.safeApiCall { commonRepo.digioInitExecutor(url, method, config, nextRequest) }.let {
                when (it) {
                    is Result.Success -> {
                        digioInitData = it.data.data
                        viewStateLiveData.value = KycEsignDigioViewState(showLoader = false, initDigioEsign = it.data)
                    }

                    is Result.Error -> {
                        viewStateLiveData.value = KycEsignDigioViewState(showLoader = false, errorMessage = it.error.message)
                    }
                    is Result.SuccessWithNoContent -> {
                        // An empty body is shown as an error with a fixed message.
                        viewStateLiveData.value = KycEsignDigioViewState(showLoader = false, errorMessage = "Something went wrong. Please try again later.")
                    }
                }
            }
        }
        return Pair(true, bottomSheetTitle)
    }

    /**
     * Returns true whenever the URL contains the redirect URL, even when nothing further runs (an
     * action whose type is not federal_ekyc), and returns false while digioInitData or its
     * redirect URL is null.
     */
    fun interceptUrl(url: String): Boolean {
        val isInterceptRedirectUrl = digioInitData?.pollingConfigResponse?.redirectUrl?.let { url.contains(it) } == true
        if (isInterceptRedirectUrl.not()) {
            return false
        }

        val federalActionResponse = digioInitData?.pollingConfigResponse?.action
        if (federalActionResponse != null) {
            val federalPremiumPostData = HashMap<String, String>()
            // Exact, case-sensitive comparison; a null type compares unequal, so no post is made.
            if (digioInitData?.pollingConfigResponse?.action?.primary?.type.equals("federal_ekyc", ignoreCase = false)) {
                val externalRequestId =
                    if (url.isNotEmpty()) {
                        val httpUrl = url.toHttpUrlOrNull()
                        httpUrl?.pathSegments?.getOrNull(3).orEmpty()
                    } else {
                        ""
                    }
                federalPremiumPostData["external_request_id"] = externalRequestId
                try {
                    val httpUrl = url.toHttpUrlOrNull()
                    // Copies each query parameter whose first value is non-empty; a parameter
                    // named external_request_id overwrites the path-derived id.
                    httpUrl?.queryParameterNames?.forEach { param ->
                        val response = httpUrl.queryParameter(param)
                        if (response.isNullOrEmpty().not()) {
                            federalPremiumPostData[param] = response.toString()
                        }
                    }
                } catch (e: Exception) {
                    CrashReporter.getInstance().logException(
                        IllegalArgumentException("federal ekyc url interception exception -- $e")
                    )
                }
                handleFederalPostCall(federalPremiumPostData)
            }
        } else {
            // Without an action, the redirect starts status polling instead; the earlier job is
            // cancelled first so this path does not leave two chains running.
            viewStateLiveData.value = KycEsignDigioViewState(showPollingProgress = true)
            AnalyticsHelper.trackOwnerPairs(this, "Digio WebView Intercepted")
            pollingJob?.cancel()
            pollingJob = null
            startPollingForStatus(forceRefresh = false)
        }
        return true
    }

    /**
     * Does nothing unless digioInitData and its polling API URL are set; forceRefresh is passed
     * unchanged to every repeat.
     */
    fun startPollingForStatus(forceRefresh: Boolean) {
        val url = digioInitData?.pollingConfigResponse?.api.orEmpty()
        if (digioInitData != null && url.isNotEmpty()) {
            pollingJob = viewModelScope.launch {
                RemoteSource.safeApiCall { commonRepo.pollDigioFlowStatus(url, forceRefresh) }.let {
                    when (it) {
                        is Result.Success -> {
                            when (it.data.status) {
                                // Statuses 1 and 2 end polling and publish the action response for
                                // redirect.
                                1, 2 -> {
                                    AnalyticsHelper.trackOwnerPairs(this@KycDigioEsignViewModel, "Digio WebView Polling Stopped", "status" to it.data.status)
                                    viewStateLiveData.value = KycEsignDigioViewState(redirectResponse = it.data.data?.actionResponse)
                                }

                                // Status 0 repeats the call: after 2000 ms a new job is launched
                                // and reassigned to pollingJob, and this coroutine ends. Three 0s
                                // followed by a 1 make four requests over about six seconds plus
                                // call time.
                                0 -> {
                                    delay(timeMillis = 2000) // in milliseconds
                                    startPollingForStatus(forceRefresh)
                                }

                                else -> {
                                    // handling all other statuses as closeDigioWebInterface type
                                    AnalyticsHelper.trackOwnerPairs(this@KycDigioEsignViewModel, "Digio WebView Polling Stopped", "status" to -1)
                                    // Any other status, such as 3 or -1, closes the web interface
                                    // with the raw poll response.
                                    viewStateLiveData.value =
                                        KycEsignDigioViewState(closeDigioWebInterface = CloseDigioWebView(pollingResponse = it.data))
                                }
                            }
                        }
                        is Result.SuccessWithNoContent -> {
                            // handling the no content response as closeDigioWebInterface type
                            AnalyticsHelper.trackOwnerPairs(this@KycDigioEsignViewModel, "Digio WebView Polling Stopped", "status" to -1)
                            // Polling stops here too; status null marks the synthesized response.
                            viewStateLiveData.value =
                                KycEsignDigioViewState(
                                    closeDigioWebInterface =
                                        CloseDigioWebView(
                                            pollingResponse = KycDigioPollResponse(status = null, message = "Something went wrong. Please try again later.")
                                        )
                                )
                        }
                        is Result.Error -> {
                            AnalyticsHelper.trackOwnerPairs(this@KycDigioEsignViewModel, "Digio WebView Polling Stopped", "status" to -1)
                            // handling error type as closeDigioWebInterface type
                            viewStateLiveData.value =
                                KycEsignDigioViewState(closeDigioWebInterface = CloseDigioWebView(pollingResponse = KycDigioPollResponse(status = null, message = it.error.message)))
                        }
                    }
                }
            }
        }
    }

    /**
     * Posts the collected URL values to the primary action's request URL. Success publishes the
     * redirect response the same way a final poll status does, and other outcomes close the web
     * interface with a message.
     */
    private fun handleFederalPostCall(federalPremiumPostData: HashMap<String, String>) {
        viewModelScope.launch {
            viewStateLiveData.value = KycEsignDigioViewState(showLoader = true)
            // Empty when the action has no request URL; the post is still attempted.
            val url = digioInitData?.pollingConfigResponse?.action?.primary?.request?.url.orEmpty()
            RemoteSource.safeApiCall { commonRepo.postRequestMap(url, federalPremiumPostData) }.let {
                when (it) {
                    is Result.Success -> {
                        viewStateLiveData.value = KycEsignDigioViewState(showLoader = false, redirectResponse = it.data.data?.actionResponse)
                    }
                    is Result.SuccessWithNoContent -> {
                        viewStateLiveData.value =
                            KycEsignDigioViewState(
                                showLoader = false,
                                closeDigioWebInterface =
                                    // handling the no content response as closeDigioWebInterface type
                                    CloseDigioWebView(
                                        pollingResponse = KycDigioPollResponse(status = null, message = "Something went wrong. Please try again later.")
                                    )
                            )
                    }
                    is Result.Error -> {
                        viewStateLiveData.value =
                            KycEsignDigioViewState(showLoader = false, closeDigioWebInterface = CloseDigioWebView(pollingResponse = KycDigioPollResponse(status = null, message = it.error.message)))
                    }
                }
            }
        }
    }
}
