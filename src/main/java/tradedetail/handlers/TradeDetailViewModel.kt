/*
 * Holds and loads the trade detail screen's state. fetchTradeDetailInfo requests the summary for
 * orderId and flowType, stores it in orderSummary and publishes view states, repeating the request
 * while an order is not yet timed out. Click listeners read orderSummary and call navigate, which
 * turns a CTA into a navigator event, and the cancel-order handler writes into
 * cancelOrderLiveData. Once a summary is shown, callReferralNudge may publish a rating prompt or
 * referral cards. orderId and flowType must be set before fetchTradeDetailInfo runs.
 */
package tradedetail.handlers

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.room.s_2
import app.data.coroutines.ReferralNudgeFetch
import app.livedata.SingleLiveEvent
import app.viewmodel.SecondaryServiceViewModel
import com.raltanex.common.model.Cta
import com.raltanex.common.payments.model.PaymentStatusRatingPromptData
import com.raltanex.common.payments.model.PaymentStatusReferralListData
import com.raltanex.common.payments.model.PaymentStatusShowGarbeTixImageData
import com.raltanex.common.payments.model.PaymentStatusShowReferralCustomBannerData
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.models.response.OrderSummaryResponse
import feature.stocks.ui.portfolio.trades.detail.model.TradeDetailCancelOrderViewState
import feature.stocks.ui.portfolio.trades.detail.model.TradeDetailNavigatorViewState
import feature.stocks.ui.portfolio.trades.detail.model.TradeDetailViewState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import stocks.data.TradeSummaryContinuation

class TradeDetailViewModel(application: Application): SecondaryServiceViewModel(application) {

    /**
     * Each assignment is a fresh view state with one part set, so progress, data, error, rating
     * prompt and referral cards replace one another.
     */
    val stateLiveData = MutableLiveData<TradeDetailViewState>()
    val state: MutableLiveData<TradeDetailViewState> = stateLiveData

    /**
     * Written by navigate and emitNavigatorTrigger.
     */
    val navigatorLiveData = SingleLiveEvent<TradeDetailNavigatorViewState>()
    val navigator: SingleLiveEvent<TradeDetailNavigatorViewState> = navigatorLiveData

    val cancelOrderLiveData = SingleLiveEvent<TradeDetailCancelOrderViewState>()
    val cancelOrder: SingleLiveEvent<TradeDetailCancelOrderViewState> = cancelOrderLiveData

    /**
     * Empty until the screen sets it; sent unchanged to both the summary and the cancel-order
     * calls.
     */
    var orderId: String = ""
    /**
     * Only FLOW_TYPE_ORDER and FLOW_TYPE_TRANSACTION are handled after a successful fetch; any
     * other value leaves the progress state showing.
     */
    var flowType: String = "FLOW_TYPE_ORDER"
    var orderSummary: OrderSummaryResponse? = null

    /**
     * Reassigned by every fetchTradeDetailInfo call, including repeats, so it holds the latest
     * launched coroutine; nudge coroutines are not stored here.
     */
    var referralJob: Job? = null

    /**
     * Passed to s_2.j before each repeated summary request in the order flow.
     */
    private val timeoutTime: Long = 2000

    fun fetchTradeDetailInfo() {
        referralJob = viewModelScope.launch {
            stateLiveData.value = TradeDetailViewState(showProgress = true)
            when (val result = RemoteSource.safeApiCall(true, TradeSummaryContinuation(settings, orderId, flowType))) {
                is Result.Error -> stateLiveData.value = TradeDetailViewState(errorMessage = result.error.message)
                is Result.Success -> {
                    // Stored before branching so the CTA listeners see the newest summary even
                    // while requests repeat.
                    orderSummary = result.data
                    when {
                        flowType == "FLOW_TYPE_TRANSACTION" -> {
                            stateLiveData.value = TradeDetailViewState(data = result.data)
                            // The nudge runs only when shouldCheckReferralNudge is non-null;
                            // callReferralNudge then requires it to be true.
                            orderSummary?.shouldCheckReferralNudge?.let {
                                callReferralNudge(it, orderSummary?.fetchReferralNudgeUrl)
                            }
                        }
                        flowType == "FLOW_TYPE_ORDER" -> {
                            // Order not settled yet: poll again after a pause
                            if (orderSummary?.isTimedOut == false) {
                                // Only an explicit false repeats; a null isTimedOut falls to the
                                // else branch and shows the data. Each repeat launches a new
                                // coroutine that publishes progress again first.
                                s_2.j(timeoutTime)
                                fetchTradeDetailInfo()
                            } else {
                                stateLiveData.value = TradeDetailViewState(data = result.data)
                                orderSummary?.shouldCheckReferralNudge?.let {
                                    callReferralNudge(it, orderSummary?.fetchReferralNudgeUrl)
                                }
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Maps the CTA type to a navigator event: nav and navlink open the Android navlink deeplink,
     * finishing the screen only when isTaxCta is true; api opens the cancel-order sheet; a null
     * CTA or other type emits nothing. Example: type navlink with isTaxCta false gives the
     * deeplink with finishScreen false.
     */
    fun navigate(cta: Cta?, isTaxCta: Boolean) {
        when (cta?.type) {
            "nav", "navlink" -> {
                navigatorLiveData.value = TradeDetailNavigatorViewState(deeplink = cta?.request?.navlink?.android, finishScreen = isTaxCta)
            }
            "api" -> {
                navigatorLiveData.value = TradeDetailNavigatorViewState(openCancelOrderBs = true)
            }
        }
    }

    fun emitNavigatorTrigger() {
        // Without an order id there is nothing to show: the screen reports an invalid request.
        navigatorLiveData.value = TradeDetailNavigatorViewState(invalidState = true)
    }

    /**
     * Does nothing unless the flag is true and the URL is non-empty; otherwise fetches nudge data
     * in a new coroutine and, on success with data present, builds the card list.
     */
    private fun callReferralNudge(shouldCheckReferralNudge: Boolean, fetchReferralNudgeUrl: String?) {
        if (shouldCheckReferralNudge && !fetchReferralNudgeUrl.isNullOrEmpty()) {
            viewModelScope.launch {
                val referralDataNudge = RemoteSource.safeApiCall(call = ReferralNudgeFetch(user, fetchReferralNudgeUrl))
                when(referralDataNudge) {
                    is Result.Success -> {
                        referralDataNudge.data.data?.let { data ->
                            val payment = ArrayList<Any>()
                            // Starts as NudgeBanner and ends as the last banner type listed;
                            // AppRating leaves it unchanged. Example: types NudgeBanner then
                            // NudgeBannerImage give NudgeBannerImage, with both kinds of cards in
                            // list order.
                            var eventName = "NudgeBanner"
                            data.type?.forEach { type ->
                                when (type) {
                                    "AppRating" -> {
                                        // Runs in its own coroutine, so the rating prompt state is
                                        // set after its wait and after the card list state below.
                                        viewModelScope.launch {
                                            // The delay value is multiplied by 1000; missing
                                            // rating data or delay gives 3000. Example: delay 2
                                            // gives 2000.
                                            val delayValue: Long =
                                                data.ratingData?.delay?.let { del ->
                                                    (del * 1000).toLong()
                                                } ?: (3 * 1000).toLong()

                                            s_2.j(delayValue)
                                            stateLiveData.value = TradeDetailViewState(ratingPromptData = PaymentStatusRatingPromptData(true, data.ratingData?.eventName))
                                        }
                                    }
                                    "NudgeBannerImage" -> {
                                        eventName = type
                                        data.bannerImageData?.forEach {
                                            payment.add(PaymentStatusShowGarbeTixImageData(it.bannerImage, it.cta, it.eventName, it.eventProps))
                                        }
                                    }
                                    "NudgeBanner" -> {
                                        eventName = type
                                        data.bannerData?.forEach {
                                            // Each banner gets an empty string and the number 2 in
                                            // fixed positions between its icon and background
                                            // colour.
                                            payment.add(PaymentStatusShowReferralCustomBannerData(it.title, it.subtitle, it.bannerLeftIcon, "", 2, it.bgColor, it.cta, it.eventName, it.eventProps))
                                        }
                                    }
                                }
                            }
                            // Published once after the loop, even when no cards were added,
                            // replacing any summary state held before.
                            stateLiveData.value = TradeDetailViewState(referralCardsListData = PaymentStatusReferralListData(payment, eventName))
                        }

                    }
                    else -> {}
                }
            }
        }
    }
}
