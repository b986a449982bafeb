/*
 * Loads the widget list for a mutual fund detail screen from two separate network fetches, one for
 * detail widgets and one for folio widgets, and publishes the merged list as a UI state. Each
 * response is turned into typed widget models by template name, and each model is tagged with the
 * tab it belongs to. Detail, folio and extra widgets are kept in separate lists and always merged
 * in that order. Tab taps and scroll positions are exchanged through two LiveData streams. A CTA
 * handler sends an analytics event and then maps the CTA type to a one-off view state.
 */
package feature.mutualfunds.ui.newexplore

import android.app.Application
import androidx.camera.core.impl.a2_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.family.VerifyAccountReportIssueSheetData
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import com.newrelic.agent.android.instrumentation.Instrumented
import feature.mutualfunds.data.FundDetailFolioTabFetch
import feature.mutualfunds.data.FundDetailTabFetch
import feature.mutualfunds.models.explore.fund.CommissionFreeData
import feature.mutualfunds.models.funddetails.CalculatorWidgetData
import feature.mutualfunds.models.funddetails.ConcentrationAnalysisWidget
import feature.mutualfunds.models.funddetails.ExploreFundDetailTabResponse
import feature.mutualfunds.models.funddetails.ExploreFundDetailTabViewState
import feature.mutualfunds.models.funddetails.FolioWidget
import feature.mutualfunds.models.funddetails.FundDistribution
import feature.mutualfunds.models.funddetails.FundHighLights
import feature.mutualfunds.models.funddetails.FundOverView
import feature.mutualfunds.models.funddetails.HoldingDetailsWidget
import feature.mutualfunds.models.funddetails.INDRankingWidgetData
import feature.mutualfunds.models.funddetails.IndRiskometerCard
import feature.mutualfunds.models.funddetails.LeadersLaggardsWidget
import feature.mutualfunds.models.funddetails.MFDetailTxnWidget
import feature.mutualfunds.models.funddetails.PeerAnalysisWidget
import feature.mutualfunds.models.funddetails.WhatChangedWidget
import feature.mutualfunds.models.request.MFDetailPageViewTrackingRequest
import app.graphs.NewHoldingsData
import app.livedata.SingleLiveEvent
import app.model.children.FundPerformanceWidget
import app.resource.UiState
import lumpsum.FolioSelectionViewModel
import app.ui.AnalyticsTracker
import jalbeto.OpenReportIssue
import kotlinx.coroutines.launch

/**
 * Both fetches launch in viewModelScope, so their results are written to LiveData on the main
 * thread, in whichever order the responses arrive.
 */
@Instrumented
open class CaldaRioTabViewModel(application: Application) :
    FolioSelectionViewModel(application) {

    /**
     * Sent unchanged in both the detail and the folio request; -1 stays in place until a caller
     * assigns a real id.
     */
    var detailId = -1

    /** While false, tab taps post nothing to tabsLiveData. */
    var tabsEnabled = true

    /**
     * Created lazily on first access; fetchDetailWidgets and fetchFolioWidgets both write to it.
     */
    val widgetsLiveData: MutableLiveData<UiState<List<Any>>> by lazy {
        MutableLiveData()
    }
    /**
     * Refers to the same object as widgetsLiveData, so observers of either see the same updates.
     */
    val viewWidgetLiveData = widgetsLiveData

    /** The tab the user picked, for the widget list to scroll to. */
    val tabsLiveData: MutableLiveData<DetailTabsData> by lazy {
        MutableLiveData()
    }
    val viewTabsLiveData = tabsLiveData

    /** The first visible widget's position while scrolling, for the tab row to follow. */
    val actionLiveData: MutableLiveData<DetailTabsData> by lazy { MutableLiveData() }
    /**
     * Because DetailTabsData is a data class, posting DetailTabsData(2) twice in a row reaches
     * observers only once; a value reaches them only when scrollToTab changes.
     */
    val viewActionLiveData = actionLiveData.distinctUntilChanged()

    val mutableViewState = SingleLiveEvent<ExploreFundDetailTabViewState>()
    val viewState get() = mutableViewState


    private val mutableTrackingRequest = SingleLiveEvent<MFDetailPageViewTrackingRequest>()
    val trackingRequest get() = mutableTrackingRequest
    val pageViewTrackingRequest = MFDetailPageViewTrackingRequest()
    var pendingRetries = 0
    var queryParams: HashMap<String, String>? = null
    var isInitialized = false

    /**
     * When queryParams is null, this returns a new empty map on each call and leaves queryParams
     * null.
     */
    fun queryParamsOrEmpty(): HashMap<String, String> {
        return queryParams ?: hashMapOf()
    }

    fun fetchDetailWidgets() {
        // Sets Idle before the request starts; fetchFolioWidgets does not do this step.
        widgetsLiveData.value = UiState.Idle

        viewModelScope.launch {
            val response =
                RemoteSource.safeApiCall(
                    true,
                    FundDetailTabFetch(
                        kycStore,
                        detailId,
                        queryParamsOrEmpty(),
                        null
                    )
                )
            when (response) {
                is Result.Success -> {
                    // Unchecked cast: a Success carrying any other type would throw here, inside
                    // the coroutine.
                    val successResponse = response.data as ExploreFundDetailTabResponse

                    // Only a null data list counts as a failure; an empty list still posts
                    // Success, holding whatever folio and extra widgets are already stored.
                    if (successResponse.data != null) {
                        // Clearing first makes a repeat fetch replace the earlier detail widgets
                        // instead of adding to them, while the folio and extra lists stay as they
                        // were.
                        detailWidgets.clear()
                        detailWidgets.addAll(parseWidgets(successResponse))
                        widgetsLiveData.value = UiState.Success(combineWidgets())
                    } else {
                        widgetsLiveData.value =
                            UiState.Failure("Something went wrong. Please try again later.")
                    }
                }
                is Result.SuccessWithNoContent -> {
                    widgetsLiveData.value =
                        UiState.Failure("Something went wrong. Please try again later.")
                }
                is Result.Error -> {
                    // Unlike the folio fetch, the detail fetch posts this failure even when
                    // widgets are already on screen.
                    widgetsLiveData.value =
                        UiState.Failure(response.error.message)

                }

            }


        }


    }

    /**
     * Filled only by fetchDetailWidgets; fetchFolioWidgets reads its emptiness to decide whether a
     * folio failure should show an error.
     */
    val detailWidgets = arrayListOf<Any>()
    val folioWidgets = arrayListOf<Any>()
    /**
     * Nothing in this class adds to this list; combineWidgets appends whatever it holds after the
     * folio widgets.
     */
    val extraWidgets = arrayListOf<Any>()
    val combinedWidgets = arrayListOf<Any>()
    /**
     * Runs independently of fetchDetailWidgets. If the folio response arrives first, Success holds
     * only folio widgets, and the detail widgets are placed ahead of them once the detail response
     * arrives.
     */
    fun fetchFolioWidgets() {

        viewModelScope.launch {
            val response =
                RemoteSource.safeApiCall(
                    true,
                    FundDetailFolioTabFetch(
                        kycStore,
                        detailId,
                        queryParamsOrEmpty(),
                        null
                    )
                )
            when (response) {
                is Result.Success -> {
                    val successResponse = response.data as ExploreFundDetailTabResponse
                    if (successResponse.data != null) {
                        folioWidgets.clear()
                        folioWidgets.addAll(parseWidgets(successResponse))
                        widgetsLiveData.value = UiState.Success(combineWidgets())
                    }
                }
                is Result.SuccessWithNoContent -> {
                    // A folio failure becomes an error state only when no detail widgets are
                    // loaded, so an existing detail list is never replaced by an error.
                    if (detailWidgets.isEmpty()) widgetsLiveData.value =
                        UiState.Failure("Something went wrong. Please try again later.")
                }
                is Result.Error -> {
                    if (detailWidgets.isEmpty()) widgetsLiveData.value =
                        UiState.Failure(response.error.message)
                }
            }
        }
    }

    /**
     * Returns the shared combinedWidgets list itself, so each posted Success holds the same list
     * instance that the next call clears and refills.
     */
    fun combineWidgets(): ArrayList<Any> {
        combinedWidgets.clear()
        combinedWidgets.addAll(detailWidgets)
        combinedWidgets.addAll(folioWidgets)
        combinedWidgets.addAll(extraWidgets)
        return combinedWidgets
    }


    // Deserializes each widget by its template name and tags the result with the widget's tab
    fun parseWidgets(successResponse: ExploreFundDetailTabResponse): ArrayList<Any> {
        // The result keeps the response order. Unknown template names are skipped, and so is any
        // widget whose parse call returns null. For example, [mf_riskometer, an unknown name,
        // mf_change_widget with null cardData] gives a one-item list.
        val widgets = successResponse.data
        val list = arrayListOf<Any>()

        // A null data list gives an empty result instead of an exception.
        widgets?.forEach { widget ->
            when (widget.widgetTemplateName) {

                "mf_fund_perf_comparison" -> {
                    // For this template and for the peer analysis, change and calculator
                    // templates, the inner cardData or data object is tagged and added, not the
                    // wrapper; when that inner object is null, nothing is added.
                    a2_2.e(widget.widgetProperties, BaseApplication.jsonParser, FundPerformanceWidget::class.java)?.let {
                        it.cardData?.let { cardData ->
                            cardData.tab = widget.tab
                            list.add(cardData)
                        }

                    }

                }
                "mf_leaders_laggers" -> {
                    // The remaining templates add the parsed object itself, after setting its tab
                    // field.
                    a2_2.e(widget.widgetProperties, BaseApplication.jsonParser, LeadersLaggardsWidget::class.java)?.let {
                        it.tab = widget.tab
                        list.add(it)
                    }

                }
                "mf_peer_analysis_widget" -> {
                    a2_2.e(widget.widgetProperties, BaseApplication.jsonParser, PeerAnalysisWidget::class.java)?.let {
                        it.cardData?.let { cardData ->
                            cardData.tab = widget.tab
                            list.add(cardData)
                        }

                    }

                }
                "mf_change_widget" -> {
                    a2_2.e(widget.widgetProperties, BaseApplication.jsonParser, WhatChangedWidget::class.java)?.let {
                        it.cardData?.let { cardData ->
                            cardData.tab = widget.tab
                            list.add(cardData)
                        }

                    }

                }
                "mf_folio_cards" -> {
                    a2_2.e(widget.widgetProperties, BaseApplication.jsonParser, FolioWidget::class.java)?.let {
                        it.tab = widget.tab
                        list.add(it as Any)

                    }

                }
                "mf_txns_cards" -> {
                    a2_2.e(widget.widgetProperties, BaseApplication.jsonParser, MFDetailTxnWidget::class.java)?.let {
                        it.tab = widget.tab
                        list.add(it as Any)

                    }

                }
                "mf_explore_calculator" -> {
                    a2_2.e(widget.widgetProperties, BaseApplication.jsonParser, CalculatorWidgetData::class.java)?.let {
                        it.data?.let { calculatorData ->
                            calculatorData.tab = widget.tab
                            list.add(calculatorData)
                        }

                    }

                }
                "mf_riskometer" -> {
                    a2_2.e(widget.widgetProperties, BaseApplication.jsonParser, IndRiskometerCard::class.java)?.let {
                        it.tab = widget.tab
                        list.add(it as Any)

                    }

                }
                "mf_concentration_analysis" -> {
                    a2_2.e(widget.widgetProperties, BaseApplication.jsonParser, ConcentrationAnalysisWidget::class.java)?.let {
                        it.tab = widget.tab
                        list.add(it as Any)

                    }

                }
                "mf_explore_top_holdings_widget" -> {
                    a2_2.e(widget.widgetProperties, BaseApplication.jsonParser, NewHoldingsData::class.java)?.let {
                        it.tab = widget.tab
                        list.add(it as Any)

                    }
                }
                "mf_holding_details" -> {
                    a2_2.e(widget.widgetProperties, BaseApplication.jsonParser, HoldingDetailsWidget::class.java)?.let {
                        it.tab = widget.tab
                        list.add(it)
                    }
                }
                "mf_explore_ind_ranking" ->{
                    a2_2.e(widget.widgetProperties, BaseApplication.jsonParser, INDRankingWidgetData::class.java)?.let {
                        it.tab = widget.tab
                        list.add(it)
                    }

                }
                "mf_explore_fund_overview" -> {

                    a2_2.e(widget.widgetProperties, BaseApplication.jsonParser, FundOverView::class.java)?.let {
                        it.tab = widget.tab
                        list.add(it as Any)

                    }
                }
                "mf_explore_fund_highlights" -> {
                    a2_2.e(widget.widgetProperties, BaseApplication.jsonParser, FundHighLights::class.java)?.let {
                        it.tab = widget.tab
                        list.add(it as Any)

                    }
                }


                "mf_explore_fund_distribution" ->{

                    a2_2.e(widget.widgetProperties, BaseApplication.jsonParser, FundDistribution::class.java)?.let {
                        it.tab = widget.tab
                        list.add(it as Any)

                    }
                }
                "mf_explore_nfo_commission_card" ->{
                    a2_2.e(widget.widgetProperties, BaseApplication.jsonParser, CommissionFreeData::class.java)?.let {
                        it.tab = widget.tab
                        list.add(it as Any)

                    }
                }
            }
        }
        return list
    }


    /**
     * A null scrollToTab is allowed. Because this is a data class, equality depends only on this
     * value, which is what the distinctUntilChanged on viewActionLiveData relies on.
     */
    data class DetailTabsData(
        val scrollToTab: Int? = null
    )

    /**
     * Has one subtype, which pairs an optional list of widgets with an optional tab index.
     */
    sealed class CaldaRioEvent {
        data class RankingCardsList(val list: ArrayList<Any>? = null, val tab: Int? = null): CaldaRioEvent()
    }

    /**
     * Records the analytics event first, then checks the CTA type in a fixed order: report-issue,
     * then exit, then nav link. Only the first branch that matches posts a view state.
     */
    fun handleCta(reportIssueTitle: String?, ctaDetail: CtaDetails?, data: VerifyAccountReportIssueSheetData?) {
        // The event is sent only when the primary CTA has a click event name; its props are passed
        // as a map, or as null if there are none.
        ctaDetail?.primary?.clickEventName?.let{
            AnalyticsTracker.trackEvent(getApplication(), it, ctaDetail.primary?.clickEventProps?.let { props -> props.toMap() })
        }

        val ctaType = ctaDetail?.primary?.type
        when {
            // Kotlin's nullable equals with ignoreCase is true only when both sides are null, so a
            // null type matches neither string. A report-issue CTA without data falls through to
            // the later branches.
            ctaType.equals("report-issue", true) && data != null -> {
                ExploreFundDetailTabViewState(
                    openReportIssue = OpenReportIssue(
                        reportIssueTitle,
                        data
                    )
                ).also {
                    viewState.value = it
                }
            }
            // Posts a state with only closeVerifyAccountSheet set; every other field keeps its
            // default.
            ctaType.equals("exit", true) -> {
                ExploreFundDetailTabViewState(
                    closeVerifyAccountSheet = true
                ).also {
                    viewState.value = it
                }
            }
            // Reached only when the type matched neither branch above. The Android nav link may
            // still be null here, and it is passed on as it is.
            ctaDetail?.primary?.isValidNavCta() == true -> {
                ExploreFundDetailTabViewState(
                    openNavLink = ctaDetail?.primary?.request?.navlink?.android
                ).also {
                    viewState.value = it
                }
            }
            else -> Unit
        }
    }
}
