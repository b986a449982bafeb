/*
 * Holds the state of a withdrawal flow: amounts, the chosen bank and account type, OTP flags, and
 * a set of LiveData that screens observe. Most LiveData come in pairs, a lazy or mutable holder
 * plus a public alias pointing at the same object. Fetching banks and sending the OTP are handed
 * to coroutine classes that take this ViewModel, while postWithdrawConfirmData builds the
 * bank-detail request itself, sends it through the repository and reports the outcome on
 * referenceLiveData.
 */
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
    /**
     * Escaped so Kotlin reads a literal dollar sign, not a string template.
     */
    var currencySymbol: String = "\$"
    private val amountLazy = lazy { MutableLiveData<UiState<WithdrawalAmountResponse>>() }
    val amountLiveData get() = amountLazy.value
    /**
     * Reading amountLiveData here creates the lazy holder during construction, so withdrawalAmount
     * and amountLiveData are one object; the same holds for the other alias pairs below.
     */
    val withdrawalAmount = amountLiveData
    val mutableAmountLiveData = MutableLiveData<UiState<SbmBalanceInfo>>()
    val amountResult = mutableAmountLiveData
    private val infoBottomSheetLazy = lazy { SingleLiveEvent<UiState<WithdrawalInfoBottomSheetResponse>>() }
    val infoBottomSheetEvents get() = infoBottomSheetLazy.value
    val infoBottomSheet = infoBottomSheetEvents
    val minLength = 1
    /**
     * Declared before bankId and bankIdSelected because property initializers run top to bottom;
     * had it come later, those would read 0 instead of -1.
     */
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
    /** The bank picker's rows, on the same LiveData as otpFlowLiveData. */
    val bankListState get() = otpFlowLiveData
    val mutableOtpFlowType = MutableLiveData<UiState<WithdrawalGetOtpFlowTypeResponseBody>>()
    val otpFlowType = mutableOtpFlowType
    /**
     * The OTP sheet sets this to null when it opens, so observers must accept a null value.
     */
    val mutableOtpState = MutableLiveData<UiState<OtpResult>>()
    val otpState = mutableOtpState
    val mutableOtpSent = MutableLiveData<Boolean>()
    val otpSent = mutableOtpSent
    val mutableViewState = MutableLiveData<WithdrawalViewState>()
    val viewState = mutableViewState
    var bankId: Int? = noSelection
    var isResendAllowed = true
    var isOtpSent: Boolean = false
    /**
     * Written by the OTP sheet from its bank_id argument; -1 means no bank has been chosen.
     */
    var bankIdSelected = noSelection
    var selectedIndex: Int? = null
    /**
     * Passed by sendOtp into CallGetWithdrawalOtpCoroutine as the flow type of the request.
     */
    var withdrawalType = "IND_WITHDRAWAL"

    /** The US stocks repository the withdrawal requests go through. */
    val repository: UsStocksRepository get() = settings


    /** Fetches the banks a withdrawal of [amount] can go to, into otpFlowLiveData. */
    suspend fun fetchWithdrawalBanks(amount: Float) = FetchWithdrawalBanksCoroutine(this, amount).invoke()

    /** Asks for the withdrawal OTP again ([resend] "1") on the flow type already chosen. */
    suspend fun sendOtp(resend: String?) = CallGetWithdrawalOtpCoroutine(this, resend, withdrawalType).invoke()

    /**
     * Outcomes of the OTP step that the sheet receives through otpState: a sent or resent code
     * with its text, a rejected code with its message, or success carrying the withdrawal id,
     * which may be null.
     */
    sealed class OtpResult {
        data class OtpSentSuccessfully(val isResent: Boolean, val desc: String) : OtpResult()
        data class WrongOtp(val message: String) : OtpResult()
        data class OpenScreenAfterOtpSuccess(val withdrawalId: Int?) : OtpResult()
    }

    /**
     * Posts the receiving bank's details for [userBankId]: the amount, its currency, who initiates
     * it, the account and the beneficiary fields, with [termNumber] as the SWIFT/ABA code.
     */
    fun postWithdrawConfirmData(
        userBankId: Int?,
        amount: Float?,
        currency: String?,
        initiator: String?,
        accountNo: String?,
        beneficiaryAccountNumber: String?,
        beneficiaryBankName: String?,
        beneficiaryBankAddress: String?,
        beneficiaryBankCity: String?,
        beneficiaryBankZip: String?,
        beneficiaryName: String?,
        beneficiaryAccountType: String?,
        beneficiaryBankProvince: String?,
        beneficiaryRoutingNumber: String?,
        termNumber: String?,
        beneficiaryBankCountry: String?
        ) {
        // The request is built and sent in viewModelScope, so the call is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            val withdrawalBankDetailRequestBody = WithdrawalBankDetailRequestBody(
                details = WithdrawalBankDetailRequestBody.BankDetailsData(
                    beneficiaryAccountNumber = beneficiaryAccountNumber,
                    beneficiaryBankName = beneficiaryBankName,
                    beneficiaryBankAddress = beneficiaryBankAddress,
                    beneficiaryBankCity = beneficiaryBankCity,
                    beneficiaryBankZip = beneficiaryBankZip,
                    beneficiaryName = beneficiaryName,
                    beneficiaryAccountType = beneficiaryAccountType,
                    beneficiaryBankProvince = beneficiaryBankProvince,
                    beneficiaryRoutingNumber = beneficiaryRoutingNumber,
                    beneficiarySwiftABA = termNumber,
                    beneficiaryBankCountry = beneficiaryBankCountry
                ),
                amount = amount,
                currency = currency,
                type = initiator,
                accountNo = accountNo
            )

            // Resetting to Idle first lets observers see a fresh state for each submit rather than
            // the previous result.
            referenceLiveData?.value = UiState.Idle
            // This local shadows the repository property; both read settings.
            val repository = settings
            // userBankId is required: a null throws here, after Idle has been posted and before
            // any request is sent.
            val withdrawalBankId = userBankId!!
            when (val response =
                RemoteSource.safeApiCall {
                    repository.postWithdrawalBankDetails(
                        withdrawalBankId,
                        withdrawalBankDetailRequestBody
                    )
                }) {
                is Result.Success -> {
                    val navlink = response.data.data?.navlink
                    // A navlink that is null, empty or only spaces counts as failure; for example,
                    // an empty string gets the generic message, while any non-blank link is posted
                    // as Success.
                    if (!navlink.isNullOrBlank()) {
                        referenceLiveData?.value = UiState.Success(navlink)
                    } else {
                        referenceLiveData?.value =
                            UiState.Failure("Something went wrong. Please try again later.")
                    }
                }
                is Result.Error -> {
                    // The error's own message is passed on unchanged.
                    referenceLiveData?.value = UiState.Failure(response.error.message)
                }
                is Result.SuccessWithNoContent -> referenceLiveData?.value =
                    UiState.Failure("Something went wrong. Please try again later.")
            }
        }
    }

}
