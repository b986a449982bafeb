/*
 * Drives the mutual-fund SIP screen by reading a deep link's query parameters into view-model
 * state and then starting one of three flows: a basket SIP order, a PFM order, or a single-fund
 * investment-info lookup. Each flow runs in viewModelScope, and the order flows and the lookup
 * store their job in activeJob. Fund-info results are published as amount limits and a default
 * date through LiveData, and errors go to errorMessage. startPolling repeats a continuation
 * request until polling is no longer required, then pushes CTA text and loader state to
 * viewStateLive. handleDeepLink has to run before the submit methods, because they read sipDay,
 * tenure, fundId, fundName and the PFM fields that it fills.
 */
package feature.mutualfunds.sip

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.coroutines.CommonRepository
import app.data.coroutines.LumpsumSipDynamicCtaContinuation
import app.livedata.SingleLiveEvent
import app.sip.investment.BaseSipInvestmentViewModel
import com.raltanex.common.investments.sip.model.SipInvestmentViewState
import com.raltanex.common.model.Cta
import com.raltanex.common.model.sip.BackBtnDialogData
import com.raltanex.common.model.sip.FundDetail
import com.raltanex.common.model.sip.LumpsumSipInvestmentInfoRequestBody
import com.raltanex.common.model.sip.ORDER_TYPE
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.mutualfunds.data.MutualFundRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class SipInvestmentViewModel(
    val mutualFundRepository: MutualFundRepository,
    commonRepository: CommonRepository
) : BaseSipInvestmentViewModel(commonRepository, "mf") {

    /**
     * handleDeepLink fills this and the four fields below from the pfm_id, risk_profile,
     * equity_perc, debt_perc and bond_perc parameters; submitPfmOrder parses the three percentages
     * with toIntOrNull, so a non-numeric value is sent as null.
     */
    var pfmId: String? = null
    var riskProfile: String? = null
    var equityPerc: String? = null
    var debtPerc: String? = null
    var bondPerc: String? = null
    /**
     * Set on the initial poll from the CTA's duration in seconds, e.g. duration 5 gives 5000;
     * while null, delayThenPoll waits 4000 ms.
     */
    var pollingDelayMs: Long? = null
    /**
     * Reset to false on each initial poll; a response asking for more polling schedules another
     * round only while this is false.
     */
    var pollingActive = false
    var backButtonDialog : BackBtnDialogData? = null
    /**
     * A non-null value here makes handleDeepLink take the basket SIP order path, sending this
     * string as the order's remark.
     */
    var fundIds : String? = null
    var basketId : String? = null

    val mutableSignal = SingleLiveEvent<Any>()
    /**
     * Points at the same SingleLiveEvent instance rather than a read-only view, so holders of
     * signal can post to it as well.
     */
    val signal = mutableSignal

    /** The plan type (the link's order type) the old SIP screen asks details for. */
    val planType: Int? get() = sipDate

    /** The amount bounds, the default date and the CTA of the fund last asked about. */
    var sipFundDetails: SipFundDetails? = null
    val limitsState = MutableLiveData<SipInvestmentState>()
    val dateState = MutableLiveData<SipInvestmentDatePickerState>()
    val errorMessage = MutableLiveData<String?>()

    /**
     * Null until fetchSipDetails has had one successful response.
     */
    fun getFundDetails(): SipFundDetails? = sipFundDetails

    /** The days the picker offers; the investment info names none, so every day can be picked. */
    fun selectedDate(): List<String>? = null

    /** Hands the CTA to the screen to run. */
    fun handleCta(cta: Cta) {
        // Every other field of the new state keeps its constructor default, so the previous
        // state's values are not carried over.
        viewStateLive.value = SipInvestmentViewState(handleCtaResponse = cta)
    }

    /**
     * Loads the investment info of one fund for [amount]: with [updateLimits] the amount bounds are
     * published, with [updateDate] the default SIP date.
     */
    fun fetchSipDetails(
        fundId: Int?, amount: Long, orderType: Int?, amountFromRawValue: Long?, sipId: Int?, tenure: Int?,
        basketId: Int?, sourceName: String?, sourceType: String?, updateLimits: Boolean, updateDate: Boolean
    ) {
        val detail = FundDetail(
            fundId = fundId, amount = amount, orderType = orderType, amountFromRawValue = amountFromRawValue,
            sipId = sipId, tenure = tenure, basketId = basketId, sourceName = sourceName, sourceType = sourceType
        )
        viewModelScope.launch {
            // The request carries a single FundDetail; result variants other than Success and
            // Error are ignored and leave all published state untouched.
            when (val result = mutualFundRepository.getInvestmentInfo(LumpsumSipInvestmentInfoRequestBody(listOf(detail)))) {
                is Result.Success -> {
                    // getOrNull(0) turns a null or empty response list into a null info, which
                    // still yields a SipFundDetails with null limits, date and CTA.
                    val info = result.data.data?.getOrNull(0)
                    // Both base fields are overwritten on every success, even with null.
                    investmentInfo = info
                    cta = info?.exitCta
                    val details = SipFundDetails(
                        SipLimit(info?.fundDetails?.minSip?.toLong(), info?.fundDetails?.maxSipAmount?.toLong()),
                        info?.fundDetails?.deafultSipStartDate,
                        info?.exitCta
                    )
                    sipFundDetails = details
                    // The two flags act independently; with both false, sipFundDetails is still
                    // stored for getFundDetails.
                    if (updateLimits) limitsState.value = SipInvestmentState.FundLimitsResponse(details.limit)
                    if (updateDate) dateState.value = SipInvestmentDatePickerState.FundSipDefaultDateResponse(details)
                }
                is Result.Error -> { errorMessage.value = result.error.message }
                else -> {}
            }
        }
    }

    /** Loads the investment info of one fund and, with [isPrimaryCtaLoading], shows the CTA loading. */
    fun trackSipEvent(assetId: Int?, orderType: Int?, isPrimaryCtaLoading: Boolean) {
        // A null orderType defaults to the SIP ordinal.
        val body = LumpsumSipInvestmentInfoRequestBody(listOf(FundDetail(fundId = assetId, orderType = orderType ?: ORDER_TYPE.SIP.ordinal)))
        // The loading state is published before the request starts, and this method does not
        // cancel any job already held in activeJob before replacing it.
        viewStateLive.value = SipInvestmentViewState(isCtaLoading = isPrimaryCtaLoading)
        activeJob = viewModelScope.launch { BasketResponseCoroutine(this@SipInvestmentViewModel, body, "post", msg = null,
            isPurchaseIntend = isPrimaryCtaLoading)() }
    }

    class SipLimit(val min: Long?, val max: Long?)

    class SipFundDetails(val limit: SipLimit?, val sipDate: String?, val cta: Cta?)

    sealed class SipInvestmentState {
        class FundLimitsResponse(val limit: SipLimit?) : SipInvestmentState()
    }

    sealed class SipInvestmentDatePickerState {
        class FundSipDefaultDateResponse(val sipDetails: SipFundDetails?) : SipInvestmentDatePickerState()
    }

    fun startPolling(initialPoll: Boolean, pollingBSResponse: Cta) {
        viewModelScope.launch {
            // Only the first round resets state and starts BuyCoroutine, with maxDuration
            // defaulting to 30; that coroutine runs alongside the polling rounds rather than
            // before them.
            if (initialPoll) {
                pollingActive = false
                // The multiplication happens in Int before widening to Long.
                pollingBSResponse.data?.duration?.let { pollingDelayMs = (it.toInt() * 1000).toLong() }
                val maxDuration = pollingBSResponse.data?.maxDuration ?: 30
                viewModelScope.launch {
                    BuyCoroutine(
                        maxDuration,
                        this@SipInvestmentViewModel
                    )()

                }
            }
            // A missing URL is sent as an empty string, and a null request body becomes the text
            // "null" through toString.
            val response = RemoteSource.safeApiCall {
                LumpsumSipDynamicCtaContinuation(
                    commonRepository,
                    pollingBSResponse.request?.url ?: "",
                    pollingBSResponse.request?.data.toString()
                )
            }
            when (response) {
                is Result.Success -> {
                    // Another round follows only if the server asks for it and pollingActive is
                    // false; any other success ends polling and updates the CTA.
                    if(response.data.data?.pollingRequired == true && !pollingActive) {
                        delayThenPoll(pollingBSResponse)
                    } else {
                        // With no next action, the expiry CTA's primary text is shown if there is
                        // one; otherwise only the loader is stopped.
                        if (response.data.data?.action == null) {
                            if(pollingBSResponse.data?.expiryCta != null) {
                                viewStateLive.value = SipInvestmentViewState(
                                    ctaText = pollingBSResponse.data?.expiryCta?.primary,
                                    disableCtaLoader = true
                                )
                            } else {
                                viewStateLive.value = SipInvestmentViewState(disableCtaLoader = true)
                            }
                        } else {
                            // Wait before showing the next action
                            launch(context = Dispatchers.IO) {
                                delay(
                                    response.data.data?.postPollingDelay
                                        ?: 3000L
                                )

                            }.join()
                            viewStateLive.value = SipInvestmentViewState(
                                disableCtaLoader = true,
                                ctaText = response.data.data?.action?.primary
                            )
                        }
                    }
                }

                is Result.SuccessWithNoContent -> {
                    // An empty success and an error end polling the same way: the loader stops and
                    // no CTA text is set.
                    viewStateLive.value = SipInvestmentViewState(
                        disableCtaLoader = true
                    )
                }

                is Result.Error -> {
                    viewStateLive.value = SipInvestmentViewState(
                        disableCtaLoader = true
                    )
                }
            }
        }
    }

    /**
     * startPolling launches a fresh coroutine, so each round returns at once instead of nesting
     * calls.
     */
    private suspend fun delayThenPoll(pollingBSResponse: Cta) {
        delay(pollingDelayMs?: 4000)
        startPolling(false, pollingBSResponse)
    }

    /**
     * The order data mixes arguments with base fields set by handleDeepLink: fundId goes into
     * sourceName and fundName into sourceType, and amount defaults to 0.
     */
    fun submitSipOrder(remark :String,
                       basketId:Int?,
                       amount: Long = 0,
                       orderType:Int?,
                       isSelected: Boolean? = null,
                       fundImage: String? = null,
                       dateSelected: Long? = null,
                       addedTimeStamp: String? = null,
                       urn:String? = null,
                       isCustomUI: Boolean? = null,
                       isCtaLoading: Boolean = true,
                       isPrimaryCtaLoading: Boolean) {
        val data = FundDetail(
            orderType = orderType ?: ORDER_TYPE.SIP.ordinal,
            sipId = sipDay,
            tenure = tenure,
            basketId = basketId,
            sourceName = fundId,
            sourceType = fundName,
            remark = remark,
            amountFromRawValue = amount,
            isSelected = isSelected,
            fundImage = fundImage,
            isCustomUI = isCustomUI,
            dateSelected = dateSelected,
            addedTimeStamp = addedTimeStamp,
            applicationNumber = urn
        )
        // The detail is sent as basketDetails, not as the list that the info lookups use.
        val body = LumpsumSipInvestmentInfoRequestBody(basketDetails = data)
        // The loader and timer are shown before the request launches.
        viewStateLive.value = SipInvestmentViewState(isCtaLoading = isCtaLoading, isShowTimer = true)
        activeJob = viewModelScope.launch { BasketResponseCoroutine(this@SipInvestmentViewModel,body, "post", msg = null,
            isPurchaseIntend = isPrimaryCtaLoading)() }
    }

    /**
     * Arguments go into FundDetail fields with other names: assetId becomes amountFromRawValue,
     * nseScripName fundImage, sourceName addedTimeStamp and sourceType applicationNumber.
     */
    fun submitPfmOrder(assetId: Long = 0, orderType:Int?, isSelected: Boolean? = null,
                       nseScripName: String? = null, dateSelected: Long? = null, sourceName: String? = null,
                       sourceType: String? = null, isCustomUI: Boolean? = null, isCtaLoading: Boolean = true){
        // The deep-link fields are read once into locals before the detail is built.
        val riskProfileValue = riskProfile
        val equityPercValue = equityPerc?.toIntOrNull()
        val debtPercValue = debtPerc?.toIntOrNull()
        val bondPercValue = bondPerc?.toIntOrNull()
        val data = FundDetail(amountFromRawValue = assetId, orderType = orderType ?:ORDER_TYPE.SIP.ordinal,
            isSelected = isSelected, sipId = sipDay, fundImage = nseScripName, dateSelected = dateSelected,
            addedTimeStamp = sourceName, tenure = tenure, applicationNumber = sourceType, isCustomUI = isCustomUI,
            pfmId= pfmId, riskProfile = riskProfileValue, equity = equityPercValue, debt = debtPercValue, bond = bondPercValue)
        viewStateLive.value = SipInvestmentViewState(isCtaLoading = isCtaLoading, isShowTimer = true)
        // Unlike the SIP paths, the detail goes to NpsResponseCoroutine without a request body
        // wrapper.
        activeJob = viewModelScope.launch { NpsResponseCoroutine(this@SipInvestmentViewModel,data)() }
    }
    fun handleDeepLink(intent: Intent?) {
        // A missing or empty extra skips parsing, but the branching below still runs on whatever
        // state already exists.
        intent?.getStringExtra("deeplink_url")?.takeIf { it.isNotEmpty() }?.let { deepLinkUrlString ->
            val deepLinkUri = deepLinkUrlString.toHttpUrlOrNull()


            // If the URL does not parse, every assignment in this block stores null, clearing
            // earlier values; order_type lands in sipDate, which planType returns.
            selectedFrequency = deepLinkUri?.queryParameter("fund_id")
            sipDate = deepLinkUri?.queryParameter("order_type")?.toIntOrNull()
            deepLinkUri?.queryParameter("txn_type")
            sipDay = deepLinkUri?.queryParameter("sip_id")?.toIntOrNull()
            tenure = deepLinkUri?.queryParameter("switch_txn_id")?.toIntOrNull()
            fundId = deepLinkUri?.queryParameter("source_name")
            fundName = deepLinkUri?.queryParameter("source_type")
            fundIds = deepLinkUri?.queryParameter("fund_ids")
            basketId = deepLinkUri?.queryParameter("basket_id")
            pfmId = deepLinkUri?.queryParameter("pfm_id")
            riskProfile = deepLinkUri?.queryParameter("risk_profile")
            equityPerc = deepLinkUri?.queryParameter("equity_perc")
            debtPerc = deepLinkUri?.queryParameter("debt_perc")
            bondPerc = deepLinkUri?.queryParameter("bond_perc")

        }
        // Branches are checked in priority order: fund_ids, then pfm_id, then a numeric fund_id. A
        // link carrying both fund_ids and pfm_id takes the basket path; a fund_id of "abc" fails
        // toIntOrNull and reaches the final branch.
        val selectedFundIds = fundIds
        if(selectedFundIds != null){
            submitSipOrder(remark = selectedFundIds, basketId = basketId?.toIntOrNull(), orderType = sipDate, isPrimaryCtaLoading = true)
            // The success flag is set right after the order is launched, before any response
            // arrives.
            viewStateLive.value = SipInvestmentViewState(isOmaDataCallSuccess = true)
        } else if(pfmId != null) {
            submitPfmOrder(orderType = sipDate)
            viewStateLive.value = SipInvestmentViewState(isOmaDataCallSuccess = true)
        } else if (selectedFrequency?.toIntOrNull() != null) {
            trackSipEvent(assetId = selectedFrequency?.toIntOrNull(), orderType = sipDate, isPrimaryCtaLoading = true)
            viewStateLive.value = SipInvestmentViewState(isOmaDataCallSuccess = true)
        } else {
            // Reached when the link gives no usable fund_ids, pfm_id or numeric fund_id.
            viewStateLive.value = SipInvestmentViewState(isOmaDataCallSuccess = false)
        }
    }
}
