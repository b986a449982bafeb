package app.stocks.withdrawal

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.SecondaryServiceViewModel
import app.livedata.SingleLiveEvent
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.models.request.WithdrawalBankDetailRequestBody
import feature.stocks.models.response.SbmBalanceInfo
import feature.stocks.models.response.WithdrawalAmountResponse
import feature.stocks.models.response.WithdrawalBankDetailResponse
import feature.stocks.models.response.WithdrawalGetOtpFlowTypeResponseBody
import feature.stocks.models.response.WithdrawalInfoBottomSheetResponse
import feature.stocks.models.response.WithdrawalViewState
import kotlinx.coroutines.launch
import stocks.data.UsStocksRepository

class TordaRiaWithdrawalViewModel(application: Application) : SecondaryServiceViewModel(application) {

    var amountEntered: Float = 0f
    var balanceAmount: Float = 0f
    var feeAmount: Float = 0f
    var pendingAmount: Double? = null
    var accountType: String = "US_WALLET_ACC"
    var currencySymbol: String = "\$"
    /**
     * Reading this getter in the initializer below forces the lazy at construction, so the public
     * property and the private getter hold one instance.
     */
    private val amountLazy = lazy { MutableLiveData<UiState<WithdrawalAmountResponse>>() }
    val amountLiveData get() = amountLazy.value
    val withdrawalAmount = amountLiveData
    val mutableAmountLiveData = MutableLiveData<UiState<SbmBalanceInfo>>()
    val amountResult = mutableAmountLiveData
    private val infoBottomSheetLazy = lazy { SingleLiveEvent<UiState<WithdrawalInfoBottomSheetResponse>>() }
    val infoBottomSheetEvents get() = infoBottomSheetLazy.value
    val infoBottomSheet = infoBottomSheetEvents
    val minLength = 1
    val noSelection = -1
    var isLoading = false
    private val bankDetailLazy = lazy { MutableLiveData<UiState<WithdrawalBankDetailResponse>>() }
    private val bankDetailLiveData get() = bankDetailLazy.value
    val bankDetail = bankDetailLiveData
    private val referenceLazy = lazy { MutableLiveData<UiState<String>>() }
    val referenceLiveData get() = referenceLazy.value
    val reference = referenceLiveData
    private val otpFlowLazy = lazy { MutableLiveData<UiState<WithdrawalBankListState>>() }
    val otpFlowLiveData get() = otpFlowLazy.value
    val otpFlow = otpFlowLiveData
    val mutableOtpFlowType = MutableLiveData<UiState<WithdrawalGetOtpFlowTypeResponseBody>>()
    val otpFlowType = mutableOtpFlowType
    /**
     * Public and mutable because the OTP sheet clears it directly before it starts observing.
     */
    val mutableOtpState = MutableLiveData<UiState<OtpResult>>()
    val otpState = mutableOtpState
    val mutableOtpSent = MutableLiveData<Boolean>()
    val otpSent = mutableOtpSent
    val mutableViewState = MutableLiveData<WithdrawalViewState>()
    val viewState = mutableViewState
    /**
     * Starts at noSelection (-1), not null. A null here means something different from "nothing
     * chosen".
     */
    var bankId: Int? = noSelection
    var isResendAllowed = true
    var isOtpSent: Boolean = false
    var bankIdSelected = noSelection
    var selectedIndex: Int? = null
    var withdrawalType = "IND_WITHDRAWAL"

    /** The US stocks repository the withdrawal requests go through. */
    val repository: UsStocksRepository get() = settings


    sealed class OtpResult {
        data class OtpSentSuccessfully(val isResent: Boolean, val desc: String) : OtpResult()
        data class WrongOtp(val message: String) : OtpResult()
        data class OpenScreenAfterOtpSuccess(val withdrawalId: Int?) : OtpResult()
    }

    fun postWithdrawConfirmData(
        bankId: Int?,
        amount: Float?,
        withdrawalIdInfo: String?,
        additionalInfo: String?,
        withdrawalId: String?,
        ifscCode: String?,
        bankCharge: String?,
        bankReference: String?,
        beneficiary: String?,
        bankName: String?,
        accountNumber: String?,
        customData: String?,
        beneAddress: String?,
        bankLogo: String?,
        paymentMode: String?,
        feeAmount: String?
        ) {
        // Runs in viewModelScope, so clearing the ViewModel cancels the request. The outcome
        // reaches callers only through reference.
        viewModelScope.launch {
            // Create the bank details data object
            val bankDetailsData = WithdrawalBankDetailRequestBody.BankDetailsData(
                ifscCode = ifscCode,
                bankCharge = bankCharge,
                bankReference = bankReference,
                beneficiary = beneficiary,
                bankName = bankName,
                accountNumber = accountNumber,
                customData = customData,
                beneAddress = beneAddress,
                bankLogo = bankLogo,
                paymentMode = paymentMode,
                feeAmount = feeAmount
            )

            // Create the main request body object
            val withdrawalBankDetailRequestBody = WithdrawalBankDetailRequestBody(
                bankDetailsData = bankDetailsData,
                amount = amount,
                withdrawalId = withdrawalIdInfo,
                additionalInfo = additionalInfo,
                withdrawalIdInfo = withdrawalId
            )

            // Reset to Idle first so observers don't act on a navlink left over from an earlier
            // submit.
            referenceLiveData?.value = UiState.Idle
            val repository = settings
            // Callers must pass a non-null bankId. A null throws here, before any request goes
            // out.
            val withdrawalBankId = bankId!!
            when (val response =
                RemoteSource.safeApiCall {
                    // The request sends the String feeAmount parameter, which shadows the Float
                    // feeAmount property of this class.
                    repository.postWithdrawalBankDetails(
                        withdrawalBankId,
                        withdrawalBankDetailRequestBody
                    )
                }) {
                is Result.Success -> {
                    val navlink = response.data.data?.navlink
                    // A blank or missing navlink counts as a failure, the same as a response with
                    // no content.
                    if (!navlink.isNullOrBlank()) {
                        referenceLiveData?.value = UiState.Success(navlink)
                    } else {
                        referenceLiveData?.value =
                            UiState.Failure("Something went wrong. Please try again later.")
                    }
                }
                is Result.Error -> {
                    referenceLiveData?.value = UiState.Failure(response.error.message)
                }
                is Result.SuccessWithNoContent -> referenceLiveData?.value =
                    UiState.Failure("Something went wrong. Please try again later.")
            }
        }
    }

}
