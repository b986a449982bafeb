/*
 * Loads a remittance's details and drives its OTP confirmation, reporting every outcome through
 * one LiveData of UiState wrapping a UiEffect. Construction sets Idle and starts refreshStatus,
 * which caches the response. decideFlowFromAPI later reads that cache for the OTP title, so the
 * default title is used until a refresh succeeds. callgetOtp and decideFlowFromAPI launch their
 * own coroutines, while refreshStatus and doVerifyOtp suspend and must be called from one. The OTP
 * request and verify calls both use the "SBM_REMITTANCE" flow key with the same basketId.
 */
package app.polling

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.format.formatDouble
import app.data.coroutines.FlowOtpContinuation
import app.resource.UiState
import app.viewmodel.SecondaryServiceViewModel
import com.raltanex.common.model.BaseResponse
import com.raltanex.common.model.CommonGetOtpRequestBody
import com.raltanex.common.model.CommonVerifyOtpRequestBody
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.models.response.SbmOnReviewRemittanceFlowResponse
import feature.stocks.models.response.SbmRemittanceDetailsResponse
import kotlinx.coroutines.launch
import stocks.data.FlowOnSbmReviewRemittance
import stocks.data.SbmRemittanceDetailsBlock

class RemittanceDetailViewModel(application: Application, val basketId: String) :
    SecondaryServiceViewModel(application) {

    /**
     * Each post replaces the last value, so an observer that attaches later sees only the most
     * recent screen data or effect.
     */
    val state = MutableLiveData<UiState<UiEffect>>()
    val uiState : LiveData<UiState<UiEffect>> = state
    /**
     * Only doVerifyOtp writes this, and only to false.
     */
    val mutableResendEnabled = MutableLiveData<Boolean>()
    val resendEnabled : LiveData<Boolean> = mutableResendEnabled
    /**
     * Null until a refreshStatus call succeeds; it is read only for otpTitle.
     */
    private var remittanceDetails : SbmRemittanceDetailsResponse? = null

    init {
        state.value = UiState.Idle
        // Launched in viewModelScope, so this first load is cancelled if the ViewModel is cleared.
        viewModelScope.launch { refreshStatus() }
    }

    /**
     * Fetches the remittance details again (also when the quote's countdown ends) and posts them
     * as RemittanceScreenData.
     */
    suspend fun refreshStatus() {
        run {
            val detailsBlock = SbmRemittanceDetailsBlock(settings, basketId)
            when (val result = RemoteSource.safeApiCall { detailsBlock() }) {
                is Result.Success<*> -> {
                    val response = result.data as SbmRemittanceDetailsResponse
                    remittanceDetails = response
                    val heading = response.heading.orEmpty()
                    val subheading = response.subHeading.orEmpty()
                    // Missing numbers become 0.0 and missing strings become empty or "-", so every
                    // RemittanceScreenData field is non-null.
                    val amount = response.amount ?: 0.0
                    val dollarAmount = response.dollarAmount ?: 0.0
                    val tax = response.tax ?: 0.0
                    val tnC = response.termsAndConditions.orEmpty()
                    val rate = "$1 = ${response.conversionRate?.formatDouble(2)}"
                    val usStockAccount = response.dwAccountNo ?: "-"
                    val timestamp = response.timestamp ?: "-"
                    // refreshRateIn is in seconds, refreshRate in milliseconds
                    val refreshRate = (response.refreshRateIn?.toLong() ?: 150) * 1000
                    state.value = UiState.Success(
                        UiEffect.RemittanceScreenData(
                            heading,
                            subheading,
                            amount,
                            dollarAmount,
                            tax,
                            tnC,
                            rate,
                            usStockAccount,
                            timestamp,
                            refreshRate
                        )
                    )
                }
                is Result.Error -> {
                    // The previously cached details are kept; only the posted state changes.
                    state.value = UiState.Failure(result.error.message)
                }
                else -> {}
            }
        }
    }

    /**
     * isResent is true only when mobileOtp is non-blank; an empty or whitespace value reports
     * false.
     */
    fun callgetOtp(mobileOtp: String) {
        viewModelScope.launch {
            val body = CommonGetOtpRequestBody(basketId)
            val otpBlock = FlowOtpContinuation(
                user,
                "SBM_REMITTANCE",
                mobileOtp,
                body
            )
            when (val result = RemoteSource.safeApiCall { otpBlock() }) {
                is Result.Success<*> -> {
                    // A null server message falls back to the fixed text below.
                    val response = (result.data as BaseResponse).message
                    state.value = UiState.Success(
                        UiEffect.OtpSentSuccessfully(
                            !mobileOtp.isBlank(),
                            response ?: "OTP sent to your registered mobile number"
                        )
                    )
                }
                is Result.Error -> {
                    state.value = UiState.Failure(result.error.message)
                }
                else -> {}
            }
        }
    }

    /**
     * Verifies the typed OTP of this remittance: success opens the next screen, an error shows the
     * server's message as a wrong OTP. The in-flight flag is cleared either way.
     */
    suspend fun doVerifyOtp(body: CommonVerifyOtpRequestBody) {
        // Runs in the caller's coroutine, unlike callgetOtp, which launches its own.
        val result = RemoteSource.safeApiCall { user.getInvestmentApi().verifyFlowOtp("SBM_REMITTANCE", body) }
        // Set after the request returns and before the result is posted, whatever the outcome.
        mutableResendEnabled.value = false
        // A server error is wrapped in UiState.Success as WrongOtp, not as Failure; Failure is
        // used only for results that are neither Success nor Error.
        when (result) {
            is Result.Success -> state.value = UiState.Success(UiEffect.OpenScreenAfterOtpSuccess(basketId))
            is Result.Error -> state.value = UiState.Success(UiEffect.WrongOtp(result.error.message))
            else -> state.value = UiState.Failure("Something went wrong. Please try again later.")
        }
    }

    /**
     * Asks the server whether this remittance needs an OTP. True opens the OTP sheet. False opens
     * navlink, or shows an invalid-state toast when navlink is blank. A null flag posts nothing.
     */
    fun decideFlowFromAPI() {
        viewModelScope.launch {
            val flowBlock = FlowOnSbmReviewRemittance(settings, basketId)
            when (val result = RemoteSource.safeApiCall { flowBlock() }) {
                is Result.Success<*> -> {
                    val data = (result.data as SbmOnReviewRemittanceFlowResponse).data

                    if (data?.withOtpFlow == true) {
                        // Depends on refreshStatus having stored details earlier; otherwise the
                        // default title is shown.
                        val title = remittanceDetails?.otpTitle ?: "Confirm with OTP"
                        state.value = UiState.Success(
                            UiEffect.OpenOtpBottomSheet(basketId, title)
                        )
                    } else if (data?.withOtpFlow == false) {
                        val navlink = (result.data as SbmOnReviewRemittanceFlowResponse).data?.navlink
                        if (navlink.isNullOrBlank()) {
                            state.value = UiState.Success(
                                UiEffect.ShowInvalidStateToast()
                            )
                        } else {
                            state.value = UiState.Success(
                                UiEffect.OpenDeeplink(navlink)
                            )
                        }
                    }
                }
                is Result.SuccessWithNoContent -> {
                    // An empty success body is reported as a generic failure.
                    state.value = UiState.Failure("Something went wrong. Please try again later.")
                }
                is Result.Error -> {
                    state.value = UiState.Failure(result.error.message)
                }
            }
        }
    }

    /**
     * Every effect posted inside UiState.Success is one of these; plain errors go out as
     * UiState.Failure instead.
     */
    sealed class UiEffect {
        data class OpenScreenAfterOtpSuccess(val basketId: String) : UiEffect()
        data class OpenOtpBottomSheet(val basketId: String, val otpTitle: String) : UiEffect()
        data class OtpSentSuccessfully(val isResent: Boolean, val desc: String) : UiEffect()
        data class WrongOtp(val message: String) : UiEffect()
        data class ShowInvalidStateToast(val msg: String = "Invalid State") : UiEffect()
        data class OpenDeeplink(
            val navlink: String
        ) : UiEffect()

        /**
         * Values arrive ready to show: rate is preformatted text and refreshRate is in
         * milliseconds.
         */
        data class RemittanceScreenData(
            val heading: String,
            val subheading: String,
            val amount: Double,
            val dollarAmount: Double,
            val tax: Double,
            val tnC: String,
            val rate: String,
            val usStockAccount: String,
            val timestamp: String,
            val refreshRate: Long
        ) : UiEffect()
    }
}
