/*
 * Holds the identity of one status link (statusType, txnId, referenceId, sourceId) and turns
 * refreshes and CTA taps into PaymentStatusState values on a single LiveData. Each post builds a
 * fresh state from the constructor, carrying only the fields for that step, so no flag carries
 * over from the previous state. Network work runs in viewModelScope through RefreshApiCallHandler,
 * DynamicCallHandler and ReferralRatingDelayHandler, each of which is given this view model.
 * Posting uses setValue, so the public methods must be called on the main thread.
 */
package paymentstatus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.raltanex.common.indwidget.buttonwidget.model.ButtonCtaData
import com.raltanex.common.model.CommonReferralNudgeData
import com.raltanex.common.model.Cta
import com.raltanex.common.model.widget.BroadcastData
import com.raltanex.common.payments.model.PaymentStatusReferralListData
import com.raltanex.common.payments.model.PaymentStatusShowGarbeTixImageData
import com.raltanex.common.payments.model.PaymentStatusShowReferralCustomBannerData
import com.raltanex.common.payments.model.PaymentStatusWidgetViewConfig

import feature.payment.model.genericPayment.PaymentStatusState
import feature.payment.model.genericPayment.request.PaymentStatusRequestBody

import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.payment.continuations.PaymentRepository
import app.data.coroutines.CommonRepository

class PaymentStatusViewModel(
    val paymentRepository: PaymentRepository,
    val commonRepository: CommonRepository
) : ViewModel() {

    /**
     * Chooses which id field and request shape refreshPaymentStatus sends. It is also exposed as
     * source.
     */
    var statusType: String? = null

    var txnId: String? = null

    var referenceId: String? = null

    /**
     * Sent alongside referenceId, and only for the types in the last two groups of
     * refreshPaymentStatus.
     */
    var sourceId: String? = null

    var pendingCta: ButtonCtaData? = null

    var extraParams: HashMap<String, String>? = null

    var widgetViewConfig: PaymentStatusWidgetViewConfig? = null

    var isInitialLoad: Boolean = true

    private val _stateLiveData = MutableLiveData<PaymentStatusState>()
    /**
     * This is the same instance as _stateLiveData, and publicStateLiveData exposes it as plain
     * LiveData.
     */
    val stateLiveData: MutableLiveData<PaymentStatusState> = _stateLiveData

    val broadcastEvents = SingleLiveEvent<BroadcastData>()

    val extraHeaders = HashMap<String, String>()
    val processedTypes = HashSet<String>()

    /** The status link's source, the kind of status shown: statusType under the link's name. */
    var source: String?
        get() = statusType
        set(value) {
            statusType = value
        }

    /** The status link's id, read as the transaction id and as the reference id. */
    var statusId: String?
        get() = txnId
        set(value) {
            txnId = value
            referenceId = value
        }

    /** The status link's non-empty query parameters. */
    val deeplinkParams = HashMap<String, String>()

    /** The query parameters sent with the status request: extraParams under the link's name. */
    var queryParams: HashMap<String, String>?
        get() = extraParams
        set(value) {
            extraParams = value
        }

    var basketId: String? = null

    var origin: String? = null

    /** [stateLiveData] as the screen observes it. */
    val publicStateLiveData: LiveData<PaymentStatusState> get() = stateLiveData

    /** Runs an "api" CTA or refresh request and shows the status screen it answers with. */
    suspend fun callRefreshApi(url: String, body: String, method: String) =
        RefreshApiCallHandler(this, url, body, method).handle()

    fun refreshPaymentStatus() {
        // Maps statusType to the request shape. For example, "fd-withdraw" with txnId "123" sends
        // orderId 123, while a non-numeric txnId gives null. "us-sip" sends tid = txnId, "vyapar"
        // sends tid = referenceId plus sourceId, and the detail types send an empty body. An
        // unknown or null type returns before any state is posted, so no spinner appears.
        val requestBody = when (statusType) {
            "fd-withdraw" -> PaymentStatusRequestBody(orderId = txnId?.toIntOrNull())
            "aatxndetails", "valretra", "paused-kyc", "fdtxndetails" -> PaymentStatusRequestBody()
            "us-stock",
            "us-sip",
            "us-sip-trans",
            "us-stock-trans",
            "ccpaymentdetails",
            "cctxndetails",
            "neowithdrawmoney",
            "neoFederalWithdrawal",
            "neotxndetails",
            "cc-repayment",
            "neoaddmoney",
            "subscription" -> PaymentStatusRequestBody(tid = txnId)
            "historical-txn-status",
            "strategies-current-txn-status",
            "current-day-txn-status",
            "withdraw-status",
            "fund-status",
            "derivative-historical-txn-status",
            "derivative-current-txn-status",
            "sip-transaction-status",
            "vyapar" -> PaymentStatusRequestBody(tid = referenceId, sourceId = sourceId)
            "sip-status" -> PaymentStatusRequestBody(enachId = referenceId, sourceId = sourceId)
            else -> return
        }
        // Progress is posted before the launch, so the spinner shows while getPaymentStatusData
        // runs.
        _stateLiveData.setValue(PaymentStatusState(showProgress = true))
        viewModelScope.launch {
            getPaymentStatusData(requestBody)
        }
    }

    fun handleButtonCta(cta: ButtonCtaData, shouldUseIntent: Boolean) {
        val request = cta.request
        // Any other type, including null, posts nothing.
        when (cta.type) {
            "widget_bottomsheet" -> {
                _stateLiveData.setValue(
                    PaymentStatusState(
                        openWidgetBottomSheet = cta
                    )
                )
            }
            "api" -> {
                // A blank url fails at once with an error state and no request.
                if (request?.url.isNullOrEmpty()) {
                    _stateLiveData.setValue(PaymentStatusState(errorMessage = "Invalid parameters, please try again"))
                } else {
                    val url = request?.url ?: ""
                    // A null data object becomes the text "null" through toString, and the method
                    // falls back to POST.
                    val data = request?.data.toString()
                    val method = request?.method ?: "POST"
                    _stateLiveData.setValue(PaymentStatusState(showProgress = true))
                    viewModelScope.launch {
                        callRefreshApi(url, data, method)
                    }
                }
            }
            "nav", "navlink" -> {
                if (request?.navlink?.android.isNullOrEmpty()) {
                    _stateLiveData.setValue(PaymentStatusState(errorMessage = "Invalid parameters, please try again"))
                } else {
                    // clearStack carries shouldUseIntent, and the observer uses it to open as root
                    // instead of navigating and then finishing.
                    _stateLiveData.setValue(
                        PaymentStatusState(
                            navigateToNav = request?.navlink?.android,
                            ctaData = cta,
                            openActivityWithResult = false,
                            clearStack = shouldUseIntent,
                        )
                    )
                }
            }
            "exit" -> _stateLiveData.setValue(PaymentStatusState(exit = true))
        }
    }

    fun handleCta(cta: Cta?) {
        val request = cta?.request
        // A null cta, or a type other than nav, navlink or api, does nothing.
        when (cta?.type) {
            "nav", "navlink" -> {
                val android = request?.navlink?.android
                if (android.isNullOrBlank()) {
                    _stateLiveData.setValue(PaymentStatusState(errorMessage = "Invalid parameters, please try again"))
                } else {
                    // Unlike handleButtonCta, this sets no ctaData, openActivityWithResult or
                    // clearStack, so those keep PaymentStatusState's defaults when the observer
                    // routes it.
                    _stateLiveData.setValue(PaymentStatusState(navigateToNav = android))
                }
            }
            "api" -> {
                // No progress state is posted before this call, unlike the api case of
                // handleButtonCta.
                viewModelScope.launch {
                    DynamicCallHandler(this@PaymentStatusViewModel, cta).handle()
                }
            }
        }
    }

    fun applyReferralNudgeData(data: CommonReferralNudgeData) {
        val mappedCards = mutableListOf<Any>()
        // the last handled banner type decides the list variant
        var lastType = "NudgeBanner"
        // Types are handled in list order, so cards appear grouped by type in that order. A banner
        // type counts for lastType even when its data list is null. For example,
        // ["INDNudgeBanner", "NudgeBannerImage"] gives the IND cards, then the image cards, with
        // variant "NudgeBannerImage". A list holding only "AppRating" or unknown types gives no
        // cards and the default "NudgeBanner".
        data.type?.forEach { type ->
            when (type) {
                "NudgeBannerImage" -> {
                    data.bannerImageData?.forEach {
                        mappedCards.add(
                            PaymentStatusShowGarbeTixImageData(
                                it.bannerImage,
                                it.cta,
                                it.eventName,
                                it.eventProps
                            )
                        )
                    }
                    lastType = type
                }
                "NudgeBanner" -> {
                    data.bannerData?.forEach {
                        // Plain banners take an empty border colour and a constant border width,
                        // in the slots where INDNudgeBanner items supply their own.
                        mappedCards.add(
                            PaymentStatusShowReferralCustomBannerData(
                                it.title,
                                it.subtitle,
                                it.bannerLeftIcon,
                                "",
                                2,
                                it.bgColor,
                                it.cta,
                                it.eventName,
                                it.eventProps
                            )
                        )
                    }
                    lastType = type
                }
                "INDNudgeBanner" -> {
                    data.indBannerData?.forEach {
                        mappedCards.add(
                            PaymentStatusShowReferralCustomBannerData(
                                it.title,
                                it.subtitle,
                                it.bannerLeftIcon,
                                it.borderColor,
                                it.borderWidth,
                                it.bgColor,
                                it.cta,
                                it.eventName,
                                it.eventProps
                            )
                        )
                    }
                    lastType = type
                }
                "AppRating" -> {
                    // The rating flow runs in its own coroutine and leaves lastType unchanged, and
                    // the cards state below is posted without waiting for it.
                    viewModelScope.launch {
                        ReferralRatingDelayHandler(
                            nudgeData = data,
                            viewModel = this@PaymentStatusViewModel
                        ).handle()
                    }
                }
            }
        }

        // This is posted even when no cards were mapped, so the observer then receives an empty
        // referral list.
        _stateLiveData.setValue(
            PaymentStatusState(
                referralCardsListData = PaymentStatusReferralListData(
                    mappedCards,
                    lastType
                )
            )
        )
    }
}
