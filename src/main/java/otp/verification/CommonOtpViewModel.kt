/*
 * Holds the OTP sheet's flow type, its arguments and a single uiState LiveData. It runs the get
 * and verify requests as suspend calls, and each writes its result into that LiveData.
 */
package otp.verification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.coroutines.CommonRepository
import app.resource.UiState
import com.raltanex.common.model.CommonOtpBottomSheetData
import com.raltanex.common.model.CommonVerifyOtpRequestBody
import com.raltanex.common.model.OtpStatusState

class CommonOtpViewModel(val commonRepository: CommonRepository) :
    ViewModel() {
    /**
     * With a 1000 ms tick, the 45000 ms resend timeout counts down in 45 steps.
     */
    val resendTimeoutMillis = 45000L
    val tickIntervalMillis = 1000L
    val countdownStep = "1"

    var flowType: String? = null
    var commonOtpBottomSheetData: CommonOtpBottomSheetData? = null
    val uiState = MutableLiveData<UiState<OtpStatusState>>()
    /**
     * otpStatusLiveData and uiStateView are the same object as uiState, so a write through any of
     * them reaches every observer.
     */
    val otpStatusLiveData = uiState

    /** The sheet's arguments, as [commonOtpBottomSheetData]. */
    var bottomSheetData: CommonOtpBottomSheetData?
        get() = commonOtpBottomSheetData
        set(value) {
            commonOtpBottomSheetData = value
        }

    /** What the sheet renders, the same LiveData as [uiState]. */
    val uiStateView: LiveData<UiState<OtpStatusState>>
        get() = uiState

    /** Requests the flow's OTP; [resend] is empty for the first request. */
    suspend fun callGetOtp(resend: String) = CallGetOtpCoroutine(this, resend)()

    suspend fun verifyOtp(requestBody: CommonVerifyOtpRequestBody) = VerifyOtpCoroutine(this, requestBody)()
}
