/*
 * Drives a payment screen for one basket. It reads the basket id and parent module from the launch
 * bundle, loads the basket's details from the payment repository, and turns the returned next step
 * into screen states, messages and an order result list, all exposed as LiveData. Data flows from
 * fetchBasketDetails into handleBasketDetails; confirmOrder and fetchCurrentStatus also end there
 * through refreshBasketDetails. handleBasketDetails stores the details in paymentDataBundle and
 * sets paymentFlow, so navigateNextStep and emitNextAction act on fresh data only after it has
 * run. Request failures reach the screen as a Failure in message, not as thrown errors.
 */
package payment.viewmodel

import com.raltanex.core.BaseApplication
import android.app.Application
import android.os.Bundle
import analytics.AnalyticsHelper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.coroutines.UserRepository
import app.livedata.SingleLiveEvent
import app.orderresult.OrderState
import app.orderresult.OrderSuccessFragment2
import app.payment.continuations.PaymentRepository
import app.payment.upi.UpiViewModel
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import app.payment.continuations.ConfirmOrderContinuation
import app.payment.continuations.PaymentOptionsCoroutine
import app.payment.continuations.fetchBasketDetails
import app.payment.continuations.fetchCurrentPaymentStatus
import feature.payment.model.PaymentOptionsResponse
import feature.payment.model.cancelmforder.CancelMFOrderResponse
import feature.payment.model.transactions.BasketDetails
import feature.payment.model.transactions.ConfirmOrderRequest
import feature.payment.ui.PaymentDataBundle
import kotlinx.coroutines.launch

/**
 * Open, so a subclass can replace fetchBasketDetails. Passing needFetchDetails as false skips the
 * first basket load in init and leaves that load to the caller.
 */
open class PaymentViewModel(
    application: Application,
    bundle: Bundle,
    needFetchDetails: Boolean
) : AndroidViewModel(application) {

    /**
     * Defaults to -1 when the bundle has no BASKET_ID. Init copies it into paymentDataBundle, and
     * the requests in this class read paymentDataBundle.basketId rather than this field.
     */
    internal var basketId: Int = bundle.getInt("BASKET_ID", -1)
    /**
     * Lazy, so the repository is looked up only on the first request; each call site reads
     * repository.value.
     */
    internal val repository = lazy { PaymentRepository.getInstance(getApplication<BaseApplication>()) }
    /**
     * Reset and recounted on each handleBasketDetails pass that builds the order list; it feeds
     * the received-order sentence.
     */
    private var completedFundCount = 0
    /**
     * Sent with each basket fetch and cleared once a fetch succeeds, so a pending order id applies
     * to at most one successful load.
     */
    var pendingOrderId: Int? = null

    private val _uiState: MutableLiveData<PaymentState> = MutableLiveData<PaymentState>()
    val uiState: LiveData<PaymentState> = _uiState
    /** [uiState]'s source, for the screen and the fetch steps that post to it. */
    internal val mutableUiState: MutableLiveData<PaymentState> get() = _uiState

    /**
     * Set to Idle in init. Several requests reset it to Idle before launching, and a failed call
     * sets Failure with the error message.
     */
    internal val mutableMessage: MutableLiveData<UiState<String>> = MutableLiveData<UiState<String>>()
    val message: LiveData<UiState<String>> = mutableMessage

    internal val mutablePaymentData = MutableLiveData<PaymentDataBundle>()
    val paymentData: LiveData<PaymentDataBundle> = mutablePaymentData

    /**
     * Holds the rows of the order result list: a header, a loading row, one row per order or
     * switch summary, an optional follow-up text and a button pair.
     */
    private val mutableOrderItems = MutableLiveData<List<OrderState>>()
    val orderItems: LiveData<List<OrderState>> = mutableOrderItems

    /**
     * Filled by fetchPaymentOptions when the basket has no next step or is at step 2.
     */
    internal val mutablePaymentOptions = MutableLiveData<PaymentOptionsResponse>()
    val paymentOptions: LiveData<PaymentOptionsResponse> = mutablePaymentOptions

    // Null when the cancel call failed: observers then fall back to the transactions page.
    internal val mutableCancelEvent = SingleLiveEvent<CancelMFOrderResponse?>()
    val cancelEvent: SingleLiveEvent<CancelMFOrderResponse?> = mutableCancelEvent

    /**
     * Shared state of the flow. Init sets its basket id and parent module, and confirmOrder reads
     * the selected bank and method. fetchCurrentStatus stores the payment status, and
     * handleBasketDetails stores the latest details that navigateNextStep and emitNextAction read.
     */
    var paymentDataBundle = PaymentDataBundle()

    /**
     * Stays UNKNOWN until handleBasketDetails reaches step 4, 6 or 8. While it is UNKNOWN,
     * navigateNextStep and emitNextAction take their non-lumpsum branches.
     */
    var paymentFlow: OrderSuccessFragment2.Mode = OrderSuccessFragment2.Mode.UNKNOWN
    /**
     * Only ever set to true, for SIP flows whose header stayed at Success!.
     */
    private val mutableSuccessFlag = MutableLiveData<Boolean>()
    val successFlag: LiveData<Boolean> = mutableSuccessFlag

    init {
        // fetchBankDetails runs in its own coroutine, so init goes on without waiting for it.
        viewModelScope.launch {
            fetchBankDetails()
        }
        // Inside with, this is paymentDataBundle, so the qualified this@PaymentViewModel is needed
        // to read the view model's basketId rather than the bundle's own.
        with(paymentDataBundle) {
            this.basketId = this@PaymentViewModel.basketId
            parentModule = bundle.getString("PARENT_MODULE")
        }

        mutableMessage.value = UiState.Idle
        if (needFetchDetails) {
            // Uses the id that was just copied into paymentDataBundle.
            fetchBasketDetails(paymentDataBundle.basketId)
        }
    }

    companion object {
        /**
         * Compared against each fund's SIP, lumpsum and switch status when counting funds.
         */
        private const val STATUS_NO_DATA = 3
    }

    /**
     * Confirms the basket's order with the selected bank, the payment method and the given order
     * reference. On success it reloads the basket, so handleBasketDetails sees the new next step.
     */
    fun confirmOrder(orderRef: String?) {
        viewModelScope.launch {
            // safeApiCall wraps the call, so errors arrive as Result.Error. When no bank is
            // selected, bank id 0 is sent.
            val result = RemoteSource.safeApiCall(
                call = ConfirmOrderContinuation(
                    repository.value,
                    ConfirmOrderRequest(
                        paymentDataBundle.selectedBankResponse?.id ?: 0,
                        paymentDataBundle.basketId,
                        paymentDataBundle.selectedPaymentMethod,
                        orderRef
                    )
                )
            )
            if (result is Result.Success) {
                refreshBasketDetails()
            } else if (result is Result.Error) {
                mutableMessage.value = UiState.Failure(result.error.message)
            }
        }
    }

    /**
     * Loads the basket with any pendingOrderId and hands the details to handleBasketDetails. On
     * failure only the message changes, and pendingOrderId is kept for the next attempt.
     */
    open fun fetchBasketDetails(basketId: Int) {
        viewModelScope.launch {
            val result = RemoteSource.safeApiCall { repository.value.fetchBasketDetails(basketId, pendingOrderId) }
            if (result is Result.Success) {
                // Both pending ids are cleared before the details are handled, so a later refresh
                // loads the basket without them.
                pendingOrderId = null
                UpiViewModel.pendingBasketId = null
                handleBasketDetails(result.data)
            } else if (result is Result.Error) {
                mutableMessage.value = UiState.Failure(result.error.message)
            }
        }
    }

    /**
     * Suspending, so callers launch it. It posts either the options or a Failure message and
     * leaves uiState alone.
     */
    private suspend fun fetchPaymentOptions() {
        val result = RemoteSource.safeApiCall(call = PaymentOptionsCoroutine(repository.value, paymentDataBundle.basketId))
        if (result is Result.Success) {
            mutablePaymentOptions.value = result.data
        } else if (result is Result.Error) {
            mutableMessage.value = UiState.Failure(result.error.message)
        }
    }

    /**
     * Resets the message, asks for the current payment status, stores it in paymentDataBundle and
     * reloads the basket. Step 6 later uses the stored status to choose the header.
     */
    fun fetchCurrentStatus() {
        mutableMessage.value = UiState.Idle
        viewModelScope.launch {
            val result = RemoteSource.safeApiCall { repository.value.fetchCurrentPaymentStatus(paymentDataBundle.basketId) }
            if (result is Result.Success) {
                paymentDataBundle.netBamkingPaymentStatus = result.data.data.paymentStatus
                refreshBasketDetails()
            } else if (result is Result.Error) {
                mutableMessage.value = UiState.Failure(result.error.message)
            }
        }
    }

    /**
     * Turns basket details into screen state: it tracks the analytics event, posts the screen to
     * show and, for steps 4, 6 and 8, builds the order result list. Null details are ignored and
     * leave all state as it was.
     */
    fun handleBasketDetails(basketDetails: BasketDetails?) {
        if (basketDetails == null) {
            return
        }
        paymentDataBundle.basketDetails = basketDetails
        val data = basketDetails.data

        // The event is tracked only when the response names one; missing props send an empty list.
        val eventName = data?.eventName
        if (eventName != null) {
            AnalyticsHelper.trackOwnerList(
                context = this,
                eventName = eventName,
                props = data?.eventProps?.toList() ?: emptyList()
            )
        }

        // Steps 10 and 20 post a navigation state only when their link is present. The
        // CurrentFragment post that follows still replaces the value uiState holds.
        val nextStep = data?.nextStep
        if (nextStep == 10) {
            data?.txnDetailNavlink?.let { link ->
                _uiState.value = PaymentState.TransactionDetail(link)
            }
        } else if (nextStep == 20) {
            data?.navlink?.android?.let { url ->
                _uiState.value = PaymentState.NavlinkScreen(url, (data.closeScreen ?: false))
            }
        }

        // With no step the screen falls back to fragment 2 and the payment options are loaded, the
        // same outcome as step 2.
        if (nextStep != null) {
            _uiState.value = PaymentState.CurrentFragment(nextStep)
        } else {
            viewModelScope.launch {
                fetchPaymentOptions()
            }
            _uiState.value = PaymentState.CurrentFragment(2)
        }

        if (nextStep == 8) {
            // Missing totals count as zero; for example, a lumpsum total of 5000.0 with no SIP
            // total gives 5000.0.
            val amount = (data?.totalLumpsum ?: 0.0) + (data?.totalSip ?: 0.0)
            _uiState.value = PaymentState.LogSuccessEvent(amount)
            AnalyticsHelper.trackOwnerPairs(this, "Mutual Fund Investment Successful")
            if (data?.hasSip == true) {
                AnalyticsHelper.trackOwnerPairs(this, "SIP_Success")
            }
            if (data?.hasLumpsum == true) {
                AnalyticsHelper.trackOwnerPairs(this, "LS_Success")
            }
        }

        // The order result list is only built for steps 4, 6 and 8
        if (nextStep != 6 && nextStep != 8 && nextStep != 4) {
            // Steps other than 4, 6 and 8 stop here, and only step 2 also loads the payment
            // options. A null step already launched that load above, so it is not repeated.
            if (nextStep == 2) {
                viewModelScope.launch {
                    fetchPaymentOptions()
                }
            }
            return
        }

        val hasLumpsum = data?.hasLumpsum ?: false
        val hasSip = data?.hasSip ?: false
        // Both parts give SIM_LUMPSUM and SIP alone gives SIP_ONLY. Every other case, including
        // neither part, is LUMPSUM_ONLY.
        paymentFlow = when {
            hasLumpsum && hasSip -> OrderSuccessFragment2.Mode.SIM_LUMPSUM
            hasSip -> OrderSuccessFragment2.Mode.SIP_ONLY
            else -> OrderSuccessFragment2.Mode.LUMPSUM_ONLY
        }
        // Reset so that a repeated refresh does not add to the previous count.
        completedFundCount = 0

        // Count funds where neither the SIP nor the lumpsum part has status 3
        val orderSummary = data?.orderSummary
        // For example, summaries with SIP 1 and lumpsum 2, and with SIP 3 and lumpsum 1, count one
        // fund, because the second has a status equal to STATUS_NO_DATA.
        if (!orderSummary.isNullOrEmpty()) {
            for (summary in orderSummary) {
                val isSipCompleted = summary.sipStatus == STATUS_NO_DATA
                val isLumpsumCompleted = summary.lumpsumStatus == STATUS_NO_DATA
                if (!isSipCompleted && !isLumpsumCompleted) {
                    completedFundCount++
                }
            }
        }

        val switchSummary = data?.switchSummary
        // Switch rows follow the same rule, using the switch fund's SIP status and its own status.
        if (!switchSummary.isNullOrEmpty()) {
            for (summary in switchSummary) {
                val switchFund = summary.switchFund
                val isSipCompleted = switchFund.sipStatus == STATUS_NO_DATA
                val isSwitchCompleted = switchFund.status == STATUS_NO_DATA
                if (!isSipCompleted && !isSwitchCompleted) {
                    completedFundCount++
                }
            }
        }

        val orderItems = mutableListOf<OrderState>()
        // The count is inserted as it stands; a count of 2 gives "order for 2 funds.".
        var messageText = "We’ve successfully received order for $completedFundCount funds."
        // The user's advanced profile chooses the instruction sentence that is appended: aof or
        // aofDirect equal to 2 adds the signature-approval wording.
        val advancedProfile = UserRepository.getInstance(getApplication<BaseApplication>()).getAdvancedProfile()
        val selectedPaymentMethod = paymentDataBundle.selectedPaymentMethod
        // Header defaults are colour code 2 and the title Success!, kept unless a branch below
        // changes them. Payment methods other than 1, 4 and 6 keep the count sentence alone.
        var color = 2
        var title = "Success!"

        // Header text depends on the chosen payment method and the form approval state
        when (selectedPaymentMethod) {
            // Method 1 appends cheque instructions. The approval sentence comes first when aof is
            // 2, or, failing that, when aofDirect is 2; a null profile gets the plain
            // instructions.
            1 -> {
                if (advancedProfile != null) {
                    val aof = advancedProfile.aof
                    if (aof != null && aof == 2) {
                        messageText = messageText + " \n\nWe will place your order once your signature gets approved from BSE Star. We have emailed you the cheque payment instructions, please follow them."
                    } else {
                        val aofDirect = advancedProfile.aofDirect
                        if (aofDirect != null && aofDirect == 2) {
                            messageText = messageText + " \n\nWe will place your order once your signature gets approved from BSE Star. We have emailed you the cheque payment instructions, please follow them."
                        } else {
                            messageText = messageText + " \n\nWe have emailed you the cheque payment instructions, please follow them."
                        }
                    }
                } else {
                    messageText = messageText + " \n\nWe have emailed you the cheque payment instructions, please follow them."
                }
            }
            // Method 4 follows the same aof rule but with NEFT/RTGS instructions.
            4 -> {
                if (advancedProfile != null) {
                    val aof = advancedProfile.aof
                    if (aof != null && aof == 2) {
                        messageText = messageText + " \n\nWe will place your order once your signature gets approved from BSE Star. We have emailed you the NEFT/RTGS payment instructions, please follow them."
                    } else {
                        val aofDirect = advancedProfile.aofDirect
                        if (aofDirect != null && aofDirect == 2) {
                            messageText = messageText + " \n\nWe will place your order once your signature gets approved from BSE Star. We have emailed you the NEFT/RTGS payment instructions, please follow them."
                        } else {
                            messageText = messageText + " \n\nWe have emailed you the NEFT/RTGS payment instructions, please follow them."
                        }
                    }
                } else {
                    messageText = messageText + " \n\nWe have emailed you the NEFT/RTGS payment instructions, please follow them."
                }
            }
            // Method 6 checks the form state first, and the stored payment status picks the header
            // only when there is no approval wait. For example, status 2 gives colour 3 and the
            // awaiting title, while a null or unknown status appends the payment-link sentence.
            6 -> {
                var isAofOrAofDirect = false
                if (advancedProfile != null) {
                    val aof = advancedProfile.aof
                    if (aof != null && aof == 2) {
                        isAofOrAofDirect = true
                    } else {
                        val aofDirect = advancedProfile.aofDirect
                        if (aofDirect != null && aofDirect == 2) {
                            isAofOrAofDirect = true
                        }
                    }
                }
                if (!isAofOrAofDirect) {
                    val paymentStatus = paymentDataBundle.netBamkingPaymentStatus
                    if (paymentStatus == null) {
                        messageText = messageText + " \n\nYou will soon receive a payment link on your registered email. Please make the payment using the same link."
                    } else if (paymentStatus == 1) {
                        color = 2
                        title = "We’ve successfully received your lumpsum order"
                        messageText = ""
                    } else if (paymentStatus == 2) {
                        color = 3
                        title = "Payment confirmation is awaiting"
                        messageText = "We'll notify you once your payment is confirmed."
                    } else if (paymentStatus == 3) {
                        color = 1
                        title = "Lumpsum payment is pending"
                        messageText = ""
                    } else if (paymentStatus == 4) {
                        color = 0
                        title = "Lumpsum payment has been failed"
                        messageText = "Your lumpsum payment has been failed. You can retry to complete the payment again."
                    } else {
                        messageText = messageText + " \n\nYou will soon receive a payment link on your registered email. Please make the payment using the same link."
                    }
                } else {
                    messageText = messageText + " \n\nWe will place your order once your signature gets approved from BSE Star. Please make the payment using the BSE link."
                }
            }
        }

        // Override title/message for SIP/Mandate cases
        if (paymentFlow == OrderSuccessFragment2.Mode.SIP_ONLY || paymentFlow == OrderSuccessFragment2.Mode.SIM_LUMPSUM) {
            // For SIP flows, steps 4 and 6 replace whatever header the method chose, so the
            // payment-status headers of method 6 show only for lumpsum-only baskets.
            if (nextStep == 4 || nextStep == 6) {
                color = 1
                title = "Auto-pay setup is pending"
                messageText = ""
            }
        }

        // Set success flag if title is "Success!"
        if ((paymentFlow == OrderSuccessFragment2.Mode.SIP_ONLY || paymentFlow == OrderSuccessFragment2.Mode.SIM_LUMPSUM) && title == "Success!") {
            // Lumpsum-only baskets never set the flag here.
            mutableSuccessFlag.value = true
        }

        // The header and loading rows are the first two entries on every build.
        orderItems.add(OrderState.Error(color, title, messageText))
        orderItems.add(OrderState.Loading())

        if (!orderSummary.isNullOrEmpty()) {
            for (summary in orderSummary) {
                orderItems.add(OrderState.Summary2(summary))
            }
        }
        if (!switchSummary.isNullOrEmpty()) {
            for (summary in switchSummary) {
                // Each switch row carries the step, or 2 when the step is missing.
                orderItems.add(OrderState.SwitchResult(summary, nextStep ?: 2))
            }
        }

        // Steps 4 and 6 add the same auto-pay text, and step 8 adds the order-tracking text.
        if (nextStep == 6) {
            orderItems.add(OrderState.Orders(" Setup digital auto-pay later"))
        } else if (nextStep == 4) {
            orderItems.add(OrderState.Orders(" Setup digital auto-pay later"))
        } else if (nextStep == 8) {
            orderItems.add(OrderState.Orders("Track your order status in"))
        }

        // Action buttons depend on the payment flow and where the payment was started from
        if (paymentFlow == OrderSuccessFragment2.Mode.LUMPSUM_ONLY || nextStep == 8) {
            val parentModule = paymentDataBundle.parentModule
            // The parent module from the launch bundle picks the button pair. An unknown or
            // missing module falls through to the dashboard pair.
            if (parentModule == "PARENT_TRANSACTION") {
                orderItems.add(OrderState.Failure("Go to transactions", ""))
            } else if (parentModule == "PARENT_FUND") {
                orderItems.add(OrderState.Failure("Go to fund detail", "Go to transactions"))
            } else {
                orderItems.add(OrderState.Failure("Go to dashboard", "Go to transactions"))
            }
        } else if (nextStep == 6) {
            orderItems.add(OrderState.Failure("Setup auto-pay", "I'll do this later"))
        } else {
            orderItems.add(OrderState.Failure("Setup auto-pay", ""))
        }

        // A single post replaces the previous list.
        mutableOrderItems.value = orderItems
    }

    /**
     * Chooses where the primary action leads, from paymentFlow and the stored step. Lumpsum-only
     * baskets and step 8 use the parent-module fallback, step 6 opens mandate details, and any
     * other step loads the recommended mandates.
     */
    fun navigateNextStep() {
        val nextStep = paymentDataBundle.basketDetails?.data?.nextStep
        when (paymentFlow) {
            OrderSuccessFragment2.Mode.LUMPSUM_ONLY -> {
                emitFallbackNavigation()
            }
            else -> {
                when (nextStep) {
                    6 -> {
                        // Load the mandate of the first order that has one
                        val orderSummary = paymentDataBundle.basketDetails?.data?.orderSummary
                        // Takes the first order summary that has a mandate id. If a switch summary
                        // also has one, a second mandate load is launched as well, so both can
                        // run.
                        val mandateId = orderSummary?.firstOrNull { it.mandateId != null }?.mandateId
                        if (mandateId != null) {
                            mutableMessage.value = UiState.Idle
                            viewModelScope.launch {
                                mandateDetailLambda(mandateId)
                            }
                        }

                        val switchSummary = paymentDataBundle.basketDetails?.data?.switchSummary
                        if (!switchSummary.isNullOrEmpty()) {
                            // Only the first switch summary is checked, whereas the order
                            // summaries are searched for a mandate id.
                            val mandateIdToFetch = switchSummary.firstOrNull()?.switchFund?.mandateId
                            if (mandateIdToFetch != null) {
                                mutableMessage.value = UiState.Idle
                                viewModelScope.launch {
                                    mandateDetailLambda(mandateIdToFetch)
                                }
                            }
                        }
                    }
                    8 -> {
                        emitFallbackNavigation()
                    }
                    else -> {
                        mutableMessage.value = UiState.Idle
                        viewModelScope.launch {
                            recommendedMandatesLambda()
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears any earlier failure message before reloading, so after a refresh only that refresh's
     * error can show.
     */
    fun refreshBasketDetails() {
        mutableMessage.value = UiState.Idle
        fetchBasketDetails(paymentDataBundle.basketId)
    }

    /** The next screen from the basket's recommended mandates (getRecommendedMandates). */
    private suspend fun recommendedMandatesLambda() = getRecommendedMandates()

    /** The verify or upload screen of one mandate (getMandateDetail). */
    private suspend fun mandateDetailLambda(mandateId: Int) = getMandateDetail(mandateId)

    /**
     * Lumpsum-only baskets and step 8 post Loading; every other flow, UNKNOWN included, posts
     * AutoPayPending.
     */
    fun emitNextAction() {
        when (paymentFlow) {
            OrderSuccessFragment2.Mode.LUMPSUM_ONLY -> {
                _uiState.value = PaymentState.Loading
            }
            else -> {
                if (paymentDataBundle.basketDetails?.data?.nextStep == 8) {
                    _uiState.value = PaymentState.Loading
                } else {
                    _uiState.value = PaymentState.AutoPayPending
                }
            }
        }
    }

    /**
     * Goals go to the dashboard and transactions post Loading. Any other or missing parent module
     * finishes the screen.
     */
    fun emitFallbackNavigation() {
        when (paymentDataBundle.parentModule) {
            "PARENT_GOALS" -> {
                _uiState.value = PaymentState.Dashboard()
            }
            "PARENT_TRANSACTION" -> {
                _uiState.value = PaymentState.Loading
            }
            else -> {
                _uiState.value = PaymentState.Finish()
            }
        }
    }
}
