/*
 * Runs an Aadhaar OTP check: it asks the backend to start an OTP request, submits the OTP the user
 * enters, and polls a status endpoint until a final state comes back. Every outcome reaches the UI
 * as a KycVerifyAadhaarNavigateTo event on one SingleLiveEvent, covering progress, bottom-sheet
 * states, errors and navigation. Each request goes through RemoteSource.safeApiCall, and its
 * Result branch picks the event. The isPollingEnabled flag links the entry points to the polling
 * loop: each new request clears it, and it is set again just before polling starts.
 */
package com.raltanex.android.ui.kyc.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.data.coroutines.AccountTypeRepository
import app.data.coroutines.CommonRepository
import com.raltanex.common.model.kyc.KycAadhaarInitiateForOtpData
import com.raltanex.common.model.kyc.KycGetOtpData
import com.raltanex.common.model.kyc.KycStatus
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import app.livedata.SingleLiveEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class KycVerifyAddressUsingAadharViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * This is the only UI channel. Every helper at the bottom posts to it through
     * setValueOnMainThread, so coroutine code can emit events directly.
     */
    private val _liveDataVerifyAddressNavigateTo = SingleLiveEvent<KycVerifyAadhaarNavigateTo>()
    val liveDataVerifyAddressNavigateTo: LiveData<KycVerifyAadhaarNavigateTo>
        get() = _liveDataVerifyAddressNavigateTo

    /**
     * Created on first use. The application must be a BaseApplication, or the cast throws at that
     * moment.
     */
    private val jointRepository: AccountTypeRepository by lazy {
        AccountTypeRepository.getInstance((application as BaseApplication).getComponent())
    }
    private val commonRepository: CommonRepository by lazy {
        CommonRepository.getInstance(application as BaseApplication)
    }

    /**
     * Saved when the OTP is first requested, then added to the submit body under "ADHAAR".
     */
    var currentAadhaarNo: String? = null
    /**
     * Sent with every request, and chooses the video URL key. Callers set it before the first
     * request.
     */
    var flowType: String? = null
    var currentRequestId: String? = null
    /**
     * Read only before each polling retry. Clearing it stops the loop after the response already
     * in flight.
     */
    private var isPollingEnabled: Boolean = true

    fun getVideoUrl(): String {
        return when {
            // The match ignores case, so a flowType of "us_stocks_sbm" also reads the US stocks
            // key.
            isSbmKycFlow() -> commonRepository.firebaseRemoteConfig.getString("us_stocks_otp_video_url")
            else -> commonRepository.firebaseRemoteConfig.getString("kyc_generic_otp_video_url")
        }
    }

    /**
     * This does not cancel a running call. It only stops the next 2-second retry.
     */
    fun resetPollingProcess() {
        isPollingEnabled = false
    }

    /**
     * Stops any earlier polling first, so a new request does not run alongside a previous loop.
     */
    fun uploadAadhaarToInitateOTP(aadhaarNumber: String, uploadData: Map<String, String>) {
        resetPollingProcess()
        showNormalProgress()
        currentAadhaarNo = aadhaarNumber
        viewModelScope.launch {
            when (val response =
                RemoteSource.safeApiCall {
                    initiateAadhaarOtpRequest(
                        jointRepository,
                        uploadData,
                        flowType
                    )
                }) {
                is Result.Success<*> -> {
                    hideNormalProgress()
                    (response.data as KycAadhaarInitiateForOtpData).let {
                        // The request id comes from the nested data and may be null.
                        // handleInitiateOtpResponse turns a null id into an error.
                        handleInitiateOtpResponse(it, it.data?.r_id)
                    }
                }
                is Result.SuccessWithNoContent -> {
                    hideNormalProgress()
                    showError("Something went wrong. Please try again later.")
                }
                is Result.Error -> {
                    hideNormalProgress()
                    showError(response.error.message)
                }
            }
        }
    }

    fun submitAadharOTP(
        requestId: String,
        uploadData: Map<String, String>
    ) {
        resetPollingProcess()
        // The bottom sheet changes state before the call. Failures below move it to state 4.
        showZalteVia(6)
        viewModelScope.launch {
            // Built inside the coroutine, so it uses whatever currentAadhaarNo holds at that
            // moment.
            val submitOtpBodyMap = getSubmitAadhaarBodyMap(uploadData)
            when (val response =
                RemoteSource.safeApiCall {
                    submitAadhaarOtpRequest(
                        jointRepository,
                        submitOtpBodyMap,
                        flowType
                    )
                }) {
                is Result.Success<*> -> handleSubmitOtpResponse(
                    requestId,
                    response.data as KycStatus
                )
                is Result.SuccessWithNoContent -> {
                    showZalteVia(4)
                    showErrorToast("Something went wrong. Please try again later.")
                }
                is Result.Error -> {
                    showZalteVia(4)
                    showErrorToast(response.error.message)
                }
            }
        }
    }

    private fun getSubmitAadhaarBodyMap(uploadData: Map<String, String>) =
        uploadData.toMutableMap().apply {
            // Overwrites any "doc_type" the caller passed. For example, {"otp": "123456"} becomes
            // {"otp": "123456", "doc_type": "ADHAAR", "ADHAAR": currentAadhaarNo}.
            put("doc_type", "ADHAAR")
            // When the number is null or empty, no "ADHAAR" key is added.
            if (currentAadhaarNo.isNullOrEmpty().not()) {
                put("ADHAAR", currentAadhaarNo.toString())
            }
        }

    private fun isSbmKycFlow() = "US_STOCKS_SBM".equals(flowType, true)

    private fun handleSubmitOtpResponse(requestId: String, response: KycStatus) {
        // Status 1 re-arms polling with the caller's requestId, status 2 ends with an error
        // screen, and every other status only moves the sheet to state 9.
        when (response.status) {
            1 -> {
                showZalteVia(6)
                isPollingEnabled = true
                pollAadhaarStatus(requestId)
            }
            2 -> openCompleteError(
                response.message ?: "Something went wrong. Please try again later."
            )
            else -> showZalteVia(9)
        }
    }

    private fun handleInitiateOtpResponse(
        initiateFormData: KycAadhaarInitiateForOtpData,
        requestId: String?
    ) {
        val status = initiateFormData.status
        // Status 2 shows the error and ends the flow here.
        when (status) {
            2 -> {
                openCompleteError(
                    initiateFormData.message ?: "Something went wrong. Please try again later."
                )
                return
            }
        }
        // Reached for every status except 2, including unknown ones. Polling still needs a
        // non-empty id.
        if (requestId.isNullOrEmpty()) {
            showError("Something went wrong. Please try again later.")
            return
        }

        currentRequestId = requestId
        showZalteVia(2)
        isPollingEnabled = true
        pollAadhaarStatus(requestId)
    }

    // Polls every 2 seconds until a final status arrives or polling is reset
    private fun pollAadhaarStatus(requestId: String) {
        // Each round launches a new coroutine. A retry therefore runs as a new launch, with no
        // loop inside one coroutine.
        viewModelScope.launch {
            when (val response =
                RemoteSource.safeApiCall {
                    pollAadhaarStatusRequest(
                        jointRepository,
                        requestId,
                        flowType
                    )
                }) {
                is Result.Success<*> -> {
                    val pollingResponse = response.data as KycGetOtpData
                    val data = pollingResponse.data

                    // The checks run in order: OTP ready, then req_status 2, 1 and 3. Anything
                    // else, including req_status 0 with otp_generated false or null, or null data,
                    // falls through to a retry.
                    if (data?.req_status == 0 &&
                        data.otp_generated == true
                    ) {
                        // Only a non-empty msg is shown. The OTP-ready branch does not poll again.
                        pollingResponse.msg?.takeIf { it.isNotEmpty() }?.let {
                            showErrorToast(it)
                        }
                        showZalteVia(4)
                    } else if (data?.req_status == 2) {
                        showZalteVia(9)
                        // A null msg becomes "", so the error screen still opens, with empty text.
                        openCompleteError(pollingResponse.msg ?: "")
                    } else if (data?.req_status == 1) {
                        showZalteVia(9)
                        completeSuccessCallFetch()
                    } else if (data?.req_status == 3) {
                        showZalteVia(9)
                        // req_status 3 gets its own event, separate from the generic error.
                        invalidAadhaar(pollingResponse.msg ?: "")
                    } else {
                        // The flag is checked before the wait, not after. A reset during the 2000
                        // ms delay does not stop this one extra call.
                        if (isPollingEnabled) {
                            delay(2000)
                            pollAadhaarStatus(requestId)
                        }
                    }
                }
                is Result.SuccessWithNoContent -> {
                    showZalteVia(9)
                    showError("Something went wrong. Please try again later.")
                }
                is Result.Error -> {
                    showZalteVia(9)
                    showError(response.error.message)
                }
            }
        }
    }

    private fun completeSuccessCallFetch() {
        _liveDataVerifyAddressNavigateTo
            .setValueOnMainThread(KycVerifyAadhaarNavigateTo.CompleteSuccessCallFetch)
    }

    private fun showNormalProgress() {
        _liveDataVerifyAddressNavigateTo
            .setValueOnMainThread(KycVerifyAadhaarNavigateTo.ShowNormalProgress)
    }

    private fun hideNormalProgress() {
        _liveDataVerifyAddressNavigateTo
            .setValueOnMainThread(KycVerifyAadhaarNavigateTo.HideNormalProgress)
    }

    private fun showZalteVia(state: Int) {
        _liveDataVerifyAddressNavigateTo
            .setValueOnMainThread(KycVerifyAadhaarNavigateTo.ShowBottomSheet(state))
    }

    private fun openCompleteError(message: String) {
        _liveDataVerifyAddressNavigateTo
            .setValueOnMainThread(KycVerifyAadhaarNavigateTo.OpenCompleteError(message))
    }

    private fun invalidAadhaar(message: String) {
        _liveDataVerifyAddressNavigateTo
            .setValueOnMainThread(KycVerifyAadhaarNavigateTo.InvalidAadhaar(message))
    }

    private fun showError(message: String) {
        _liveDataVerifyAddressNavigateTo
            .setValueOnMainThread(KycVerifyAadhaarNavigateTo.ShowError(message))
    }

    private fun showErrorToast(message: String) {
        // Blank messages are dropped, so "  " or an empty server message shows no toast.
        if (message.trim().isEmpty()) return
        _liveDataVerifyAddressNavigateTo.setValueOnMainThread(
            KycVerifyAadhaarNavigateTo.ShowErrorToast(message)
        )
    }
}
