/*
 * Loads the withdraw-money page, then sends the withdraw request that starts the OTP flow.
 * getEvraBexWithdrawMoneyData publishes loading, data or error through pageState, exposes the bank
 * list, and stores the continue request, basket and selected bank from the response.
 * postContinueCall reuses that stored URL and basket, so it relies on an earlier successful load,
 * and reports through otpResponseLiveData.
 */
package app.evrabex.otp

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.payment.continuations.GetEvraBexWithdrawMoneyDetailContinuation
import app.payment.continuations.GetEvraBexWithdrawToOtpFlowContinuation
import app.payment.continuations.PaymentRepository
import app.resource.UiState
import com.raltanex.common.model.Request
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.payment.ui.neobanktransaction.model.BankListCard
import feature.payment.ui.neobanktransaction.model.EvraBexErrorConfig
import feature.payment.ui.neobanktransaction.model.EvraBexWithdrawInterface
import feature.payment.ui.neobanktransaction.model.EvraBexWithdrawToOtpResponse
import feature.payment.ui.neobanktransaction.model.WithdrawBasket
import kotlinx.coroutines.launch
import java.util.HashMap

class EvraBexWithdrawMoneyViewModel(application: Application) : AndroidViewModel(application) {


    /**
     * pageStateView is this same MutableLiveData object, not a read-only wrapper.
     */
    private val pageState = MutableLiveData<EvraBexWithdrawViewState>()
    val pageStateView = pageState

    internal var banksList: MutableList<EvraBexWithdrawInterface>? = null
    internal val banksLiveData = MutableLiveData<MutableList<EvraBexWithdrawInterface>>()
    val banksView = banksLiveData

    /**
     * Set from button1's request on a successful page load; its url is the target of
     * postContinueCall.
     */
    private var continueRequest : Request?=null
    internal var withdrawBasket : WithdrawBasket?=null
    internal var selectedBank: BankListCard?=null
    private val otpResponseLiveData = MutableLiveData<UiState<EvraBexWithdrawToOtpResponse?>>()
    val otpResponseView = otpResponseLiveData

    private val params = HashMap<String, String>()

    private val repository: Lazy<PaymentRepository> =
        lazy { PaymentRepository.getInstance(getApplication()) }

    private val currencySymbol = "₹"

    /** The currency sign shown before the amount and in the empty field's hint. */
    internal val withdrawPrefix: String
        get() = currencySymbol

    fun getEvraBexWithdrawMoneyData(queryParams: HashMap<String, String>) {
        // setValue is synchronous, so this must be called on the main thread; the loading state
        // appears before the request starts.
        pageState.setValue(EvraBexWithdrawViewState(loading = true))
        viewModelScope.launch {
            when (val withdrawResponse =
                RemoteSource.safeApiCall(
                    call = GetEvraBexWithdrawMoneyDetailContinuation(
                        repository.value,
                        queryParams["flow"] ?: "", queryParams, null
                    )
                )) {
                is Result.Success -> {
                    val responseData = withdrawResponse.data.data
                    // Banks come from button2's data, while the continue request and basket come
                    // from button1; without a bank list, banksList becomes null and banksLiveData
                    // keeps its previous value.
                    banksList = responseData?.button2?.primary?.data?.banksList?.let { it.toMutableList() }
                    continueRequest = withdrawResponse.data.data?.button1?.primary?.request
                    // The basket is rebuilt by turning the request data into a string and parsing
                    // it back as a WithdrawBasket, which is later handed to the OTP continuation
                    // call.
                    withdrawBasket = BaseApplication.AppLogger.jsonParser().parseObject(WithdrawBasket::class.java, withdrawResponse.data.data?.button1?.primary?.request?.data.toString())
                    banksList?.let { findSelectedBank(it) }
                    banksList?.let { list ->
                        banksLiveData.value = list
                    }
                    // Published last, after selectedBank and the bank list are set, so observers
                    // reacting to the page state can already read them.
                    pageState.value = EvraBexWithdrawViewState(data = withdrawResponse.data,loading=false)
                }
                is Result.SuccessWithNoContent -> {
                    pageState.value = EvraBexWithdrawViewState(error = "Something went wrong. Please try again later.", loading = false)
                }
                is Result.Error -> {

                    // The raw error body is first tried as a structured error page; when it yields
                    // no config, the plain error message is shown instead.
                    val data = BaseApplication.AppLogger.jsonParser().parseObject(
                        EvraBexErrorConfig::class.java,
                        withdrawResponse.error.rawMessage)
                    data?.let {
                        pageState.value = EvraBexWithdrawViewState(errorPageData = it, loading=false)
                    } ?: run {
                        pageState.value = EvraBexWithdrawViewState(error = withdrawResponse.error.message, loading=false)
                    }

                }
            }
        }
    }


    /**
     * Before a successful getEvraBexWithdrawMoneyData, the URL and basket passed here are null; no
     * loading state is published for this call.
     */
    fun postContinueCall() {
        viewModelScope.launch {
            when (val otpResponse =
                RemoteSource.safeApiCall(
                    call = GetEvraBexWithdrawToOtpFlowContinuation(
                        repository.value, continueRequest?.url, withdrawBasket, null)
                )) {
                is Result.Success -> {
                    otpResponseLiveData.value =
                        UiState.Success(otpResponse.data)
                }
                is Result.SuccessWithNoContent -> {
                    otpResponseLiveData.value = UiState.Failure("Something went wrong. Please try again later.")
                }
                is Result.Error -> {
                    otpResponseLiveData.value = UiState.Failure(otpResponse.error.message)
                }
            }
        }
    }


    /**
     * Picks the first BankListCard whose isSelected is true, skipping other item types; when none
     * matches, selectedBank keeps its previous value.
     */
    internal fun findSelectedBank(banks: MutableList<EvraBexWithdrawInterface>) {
        for (b in banks) {
            if (b is BankListCard) {
                if (b.isSelected == true) {
                    selectedBank = b
                    break
                }
            }
        }
    }
}
