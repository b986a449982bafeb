/*
 * Shows a portfolio analysis screen as a RecyclerView of InfoCard items with a footer widget
 * holder below it. Two view models scoped to the host activity publish summary, graph,
 * performance, sync, navigation, loading and analytics streams. The observers registered in
 * onActivityCreated turn each state into adapter changes, progress toggles, deeplinks or analytics
 * events. The binding and presenter are created in onCreateView and onViewCreated and cleared in
 * onDestroyView. The summary state inserts the overview card, and graph data later fills that card
 * through updateInceptionData, which drops the data if no such card is in the adapter yet.
 */
package app.portfolio.analysis

import analytics.AnalyticsHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.actionmodel.CardsListWidgetConfig
import app.actions.BaseFeatureFragment
import app.cards.MarginItemDecoration
import app.common.format.formatIndianNumber
import app.common.format.formatRupeeDefault
import app.common.format.numberToDp
import app.common.format.roundDouble
import app.jallelio.AnalysisAdapter
import app.jallelio.InfoCard
import app.pagemodel.ProfileCollapsingWidgetConfig
import app.resource.CoreActivity
import app.resource.UiState
import app.widget2.SelfieWidgetConfig
import app.widgets.factory2.WelneZoWidgetHolder
import broker.connect.ui.PanMismatchBottomSheet
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.Request
import com.raltanex.common.model.ShareAppContentData
import com.raltanex.common.model.UserCacheData
import com.raltanex.common.model.WidgetValidationData
import com.raltanex.common.model.dashboard.PortfolioToggleResponse
import com.raltanex.common.story.model.StoryAction
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks.WidgetCallbackDefaults
import com.raltanex.core.BaseApplication
import databinding.MiniAppsPortfolioBaseForAnalysisBinding
import java.util.Date
import validation.observeWith
import app.video.VideoPlaybackHelper
import stocks.tracking.AddStocksTracker
import app.config.WidgetConfig

/**
 * Starting value of the counter in addAnalysisItems.
 */
const val NO_VALUE = 0

/**
 * Reads its data from view models scoped to the host activity, so their state outlives this
 * fragment's views and is shared with other fragments of the same activity.
 */
class AnalysisFragment : BaseFeatureFragment() {

    /**
     * Built lazily, with whatever activity is attached at the moment of first access.
     */
    val contextHelper by lazy {
        AddStocksTracker(activity)
    }

    /**
     * Supplies every stream observed in onActivityCreated; AndroidViewModelFactory builds it from
     * the Application, so the view model needs a constructor that takes only the Application.
     */
    val analysisViewModel by activityViewModels<StocksPortfolioViewModel>(
        factoryProducer = {
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        },
        extrasProducer = {
            requireActivity().defaultViewModelCreationExtras
        }
    )



    /**
     * Also shared with the activity, but built by its own factory from the application.
     */
    val breakdownViewModel by activityViewModels<PortfolioAnalysisViewModel>(
        factoryProducer = {
            PortfolioAnalysisViewModelFactory(requireActivity().application)
        },
        extrasProducer = {
            requireActivity().defaultViewModelCreationExtras
        }
    )

    /**
     * Lazy on the fragment, so the adapter and its items outlive view recreation. Close goes
     * through the activity's back handling, and picking a time period asks analysisViewModel to
     * fetch performance for that period.
     */
    private val analysisAdapter by lazy {
        AnalysisAdapter(
            onCloseClicked = { requireActivity().onBackPressed() },
            onTimePeriodClicked = { analysisViewModel.fetchStockPerformance(it) },
            onInfoCardOneClicked = {},
            onHelpClicked = {}
        )
    }
    /**
     * Set in onViewCreated and nulled in onDestroyView, so the presenter?.observe calls below do
     * nothing while no view exists.
     */
    private var presenter: WelneZoWidgetHolder?=null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Every stream is observed with viewLifecycleOwner, so registrations end when the view is
        // destroyed and are made again for each new view.
        with(analysisViewModel) {
            // When progressEvent emits true and triggerCta has stored a primaryCta, the
            // PanMismatchBottomSheet is shown for that cta.
            progressEvent.observe(viewLifecycleOwner){ show->
                    if(show){
                        analysisViewModel.primaryCta?.let {
                            // A sheet already shown under the same tag is dismissed first, so only
                            // one copy is on screen.
                            when(val fragment = childFragmentManager.findFragmentByTag(PanMismatchBottomSheet::class.java.simpleName)){
                                is PanMismatchBottomSheet -> {
                                    fragment.dismiss()
                                }
                                else ->{

                                }
                            }
                            // The cta is serialized to JSON and passed under the "data" argument;
                            // if toJson yields null, no sheet is shown and primaryCta is kept.
                            BaseApplication.jsonParser.toJson(it)?.let {
                                PanMismatchBottomSheet()
                                    .apply { arguments = Bundle().apply { putString("data",it) } }
                                    .show(childFragmentManager,PanMismatchBottomSheet::class.java.simpleName)
                                // Cleared after showing, so a later progressEvent of true does not
                                // open the sheet again.
                                analysisViewModel.primaryCta = null
                            }
                        }
                    }
            }
            // Failure shows the message and hides progress, Idle shows progress, and Success hides
            // progress and dispatches on the payload type.
            summaryState.observeWith(viewLifecycleOwner) { state ->
                when(state){
                    is UiState.Failure ->{
                        (requireActivity() as CoreActivity).showErrorMessage(state.message)
                        hideProgress()
                    }
                    is UiState.Idle -> showProgress()
                    is UiState.Success -> {
                        hideProgress()
                        hideProgress()
                        when (val data = state.data) {
                            is PortfolioAnalysisState.ClearCards -> {
                                // The count is read before the list is cleared, so the removal
                                // notice spans every row that was shown.
                                val count = analysisAdapter.itemCount
                                analysisAdapter.items.clear()
                                analysisAdapter.notifyItemRangeRemoved(0, count)
                            }

                            is PortfolioAnalysisState.Summary -> {
                                // A null or zero current value falls back to
                                // formatRupeeDefault(0); for example, 0.0 fails takeIf and gives
                                // the default, while 125000.0 is formatted by
                                // formatIndianNumber(true).
                                val totalInvest = (data.totalCurrentValue?.takeIf {
                                    it != 0.0
                                }?.formatIndianNumber(true)) ?: formatRupeeDefault(0)
                                // Removes the list background once summary data arrives.
                                binds!!.analysisRv.background=null
                                addAnalysisItems(
                                    ArrayList<InfoCard>(
                                        listOf(
                                            InfoCard.OverviewGraph(
                                                investmentValue = totalInvest,
                                                info1Value = "1 Day Change : ${data.oneDayChange.formatIndianNumber(true)}",
                                                info1Subvalue = data.todayGainLossPercent?.toDouble()?:0.0,
                                                value1 = data.investedValue?.takeIf {
                                                    // For value1 and value2, null or zero gives an empty
                                                    // string rather than a zero amount, and other values
                                                    // are rounded to 0 places. For value3, xirr is
                                                    // rounded to 2 places and suffixed with "%", so
                                                    // 12.35 is shown as "12.35%".
                                                    it != 0.0
                                                }?.roundDouble(0)?.formatIndianNumber(true)?: "",
                                                value2 = data.totalGainLoss?.takeIf { it !=0.0 }?.roundDouble(0)
                                                    ?.formatIndianNumber(true)?: "",
                                                value3 = data.xirr?.takeIf { it !=0.0 }?.roundDouble(2)?.let {
                                                    "$it%"
                                                }?: "",
                                                subvalue3 = data.totalGainLossPercent?.toDouble()?:0.0,
                                                list1 = arrayListOf(),
                                                list2 = arrayListOf()
                                            )

                                        )))
                            }

                            else -> {}
                        }

                    }
                }

            }
            // Only Success states act. DistributionData appends a subtitle and a pie chart for
            // size and for sector, EmptyGraph sends empty series to the overview card, and
            // GraphData sends the inception date with the entry and nifty series.
            graphState.observe(viewLifecycleOwner) {
                    (it as? UiState.Success)?.let { uiState ->
                        hideProgress()
                        when (val data = uiState.data) {
                            is StocksPortfolioViewModel.GraphState.DistributionData -> addAnalysisItems(
                                ArrayList(listOf(
                                    InfoCard.SubtitleItem("Size Break-up"),
                                    InfoCard.PieChartItem(data.sizeBreakupList),
                                    InfoCard.SubtitleItem("Sector Break-up"),
                                    InfoCard.PieChartItem(data.sectorDistributionList)
                                )
                            ))
                            is StocksPortfolioViewModel.GraphState.EmptyGraph ->updateInceptionData("",emptyList(),emptyList())
                            is StocksPortfolioViewModel.GraphState.GraphData -> updateInceptionData(data.inceptionDate,data.entryList, data.niftyList)
                            else -> {}
                        }
                    }
            }
            // Performance and sync states are passed unchanged to the footer presenter.
            performanceState.observe(viewLifecycleOwner) { presenter?.observe(it) }
            syncState.observe(viewLifecycleOwner) { presenter?.observe(it) }
            // A successful navigation event carries a link, which is opened as a deeplink.
            navigationEvent.observe(viewLifecycleOwner) { (it as? UiState.Success)?.data?.let { link -> openDeeplink(link) } }
            // On loading true, a set comeFromAddMoreStockFlow flag is cleared so it is used only
            // once, and the view model is reset. Otherwise a reset happens only when
            // activeAnalytics is 0, and any other value leaves the state alone.
            loading.observe(viewLifecycleOwner) {
                if (it) {
                    if (analysisViewModel.comeFromAddMoreStockFlow) {
                        analysisViewModel.comeFromAddMoreStockFlow = false
                        analysisViewModel.reset()
                    } else {
                        when (analysisViewModel.activeAnalytics) {
                            0 -> analysisViewModel.reset()
                        }
                    }
                }
            }

            // Events with an empty name are skipped; any other name is sent as one
            // "PortfolioGraph_Tab_Click" event, with the name under "Graph_selected".
            analyticsEvent.observe(viewLifecycleOwner) {
                if (it.eventName.isNotEmpty()) {
                    AnalyticsHelper.trackEventPairs(
                        requireContext(),
                        "PortfolioGraph_Tab_Click",
                        arrayOf(Pair("Graph_selected", it.eventName))
                    )
                }
            }
        }

    }
    /**
     * Non-null only between onCreateView and onDestroyView; the binds!! uses throw outside that
     * window.
     */
    var binds : MiniAppsPortfolioBaseForAnalysisBinding?=null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Logs a screen view each time a view is created, not once per fragment instance.
        AnalyticsHelper.trackFragmentPairs(this, "JalleLio_Dashboard_View", arrayOf(), false)
        val s=MiniAppsPortfolioBaseForAnalysisBinding.inflate(inflater,container,false)
        binds=s
        return s.root
    }

    /**
     * Dropping the binding and presenter releases view references while the fragment instance may
     * still be kept.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binds=null
        presenter=null
    }


    override fun onResume() {
        super.onResume()


    }

    /**
     * Callbacks handed to the footer widget holder. Only onErrorWithCta, showToast and triggerCta
     * pass data on, and getVideoPlaybackHelper reports no helper.
     */
    private val widgetActionListener = object: WidgetCallbacks {
        override fun clearWidgets() {

        }

        override fun dismissLoader() {

        }

        override fun getVideoPlaybackHelper(): VideoPlaybackHelper? {
            return null
        }

        override fun hideProgress() {

        }

        override fun navigateBack() {

        }

        override fun onCountUpdated(count: Int?) {

        }

        override fun onCtaCancelled(cta: Cta?) {

        }

        override fun onCtaClicked(cta: Cta?, isSecondaryCta: Boolean) {

        }

        override fun onCtaDismissed(buttonData: Cta?) {

        }

        override fun onCtaFailed(cta: Cta?) {

        }

        override fun onCtaFallback(cta: Cta?, errorMessage: String?, fallbackCta: Cta?) {

        }

        override fun onCtaHighlighted(cta: Cta?) {

        }

        override fun onCtaLoaded(cta: Cta?) {

        }

        override fun onCtaLongPressed(cta: Cta?) {

        }

        override fun onCtaReplaced(buttonData: Cta, newCta: Cta?) {

        }

        override fun onCtaSuccess(cta: Cta?) {

        }

        override fun onErrorWithCta(errorMessage: String?, fallbackCta: Cta?) {
            // Hands the fallback cta and message to WidgetCallbackDefaults.validateCtaPath with
            // the label "file".
            WidgetCallbackDefaults.validateCtaPath(fallbackCta, errorMessage, "file")
        }

        override fun onNavigate(config: CardsListWidgetConfig?) {
            config ?: return

        }

        override fun onPageAction(config: SelfieWidgetConfig) {

        }

        override fun onPortfolioOptionSelected(option: PortfolioToggleResponse.Option?) {



        }

        override fun onWidgetUpdated(
            widgetConfig: WidgetConfig?,
            collapsingWidgetConfig: ProfileCollapsingWidgetConfig?
        ) {

        }

        override fun openCta(cta: Cta?) {

        }

        override fun openCtaWithParams(cta: Cta?, extraParams: Map<String, Any?>?, leadReference: Boolean) {

        }

        override fun openStory(storyAction: StoryAction?) {

        }

        override fun saveUserCache(data: List<UserCacheData>?) {

        }

        override fun scrollToPosition(position: Int) {

        }

        override fun sendRequest(request: Request) {

        }

        override fun setPadding(
            horizontal: Int?,
            vertical: Int?,
            top: Int?,
            bottom: Int?
        ) {

        }

        override fun setRefreshing(isRefreshing: Boolean) {

        }

        override fun shareContent(data: ShareAppContentData?) {

        }

        override fun showCtaDetails(cta: CtaDetails?) {

        }

        override fun showMessage(
            title: String?,
            message: String?,
            buttonCta: Cta?
        ) {

        }

        override fun showNotificationBanner(
            notificationBannerData: CustomNotificationBannerData?
        ) {

        }



        override fun showToast(message: String?) {
            // Hands the message to WidgetCallbackDefaults.validateUrlSource with a fixed source
            // label.
            WidgetCallbackDefaults.validateUrlSource(message, "ExploreInvestmentTemplateV2WidgetView")
        }

        override fun showValidationErrors(validationErrorsList: List<WidgetValidationData>?) {

        }

        override fun toggleCta(pollingResponse: Cta, showProgress: Boolean) {

        }

        override fun triggerCta(
            buttonData: Cta?,
            textToBeCopied: String,
            isSecondaryCta: Boolean,
            extraParams: Map<String, Any?>?,
            fallbackCta: Cta?
        ) {
            // Only a cta with an Android navlink has any effect; any other cta is ignored.
            buttonData?.request?.navlink?.android?.let {
                // A link carrying this marker reopens the screen with the sheet of this cta.
                if (it.contains("showStocksBottomsheet")) analysisViewModel.primaryCta = buttonData
                // The link opens whether or not the marker is present; a stored cta is used later
                // by the progressEvent observer.
                openDeeplink(it)
            }

        }

        override fun updateWidgetDates(
            config: WidgetConfig,
            totalStartDate: Date?,
            totalEndDate: Date?,
            stepDate: Date?
        ) {

        }

        override fun updateWidgetParams(
            widgetConfig: WidgetConfig?,
            queryParams: Map<String, String>?
        ) {

        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The footer CTA widget is bound to the layout's welneZo view and reports through
        // widgetActionListener.
        presenter = WelneZoWidgetHolder(
            binds!!.welneZo,
            widgetActionListener,
            lifecycle
        )
        // With no orientation given, the list is laid out vertically.
        val linearLayoutManager = LinearLayoutManager(requireActivity(), )
        with(binds!!.analysisRv){
            layoutManager = linearLayoutManager
            // With no item animator, ranged inserts and removals and in-place graph updates redraw
            // without animation.
            this.itemAnimator = null
            // 8 is converted to dp-based pixels for the first two margin arguments, and the other
            // two are 0.
            addItemDecoration(MarginItemDecoration(8.numberToDp(requireContext()).toInt(),8.numberToDp(requireContext()).toInt(),0,0))
            adapter = analysisAdapter
        }
}

    // Overview cards go to the adapter one by one, the remaining cards are appended as a range
    fun addAnalysisItems(analysis: ArrayList<InfoCard>) {
        // Counted for each card, but the value is not read after the loop.
        var index: Int = NO_VALUE
        // Loops over a copy because cards are removed from analysis inside the loop; removing from
        // the list being iterated would throw ConcurrentModificationException.
        for (item in ArrayList(analysis)) {
            if (item is InfoCard.OverviewGraph) {
                analysisAdapter.addItem(item)
                // Removing the card from the caller's list keeps it from being appended a second
                // time in the range below; the caller's list is changed in place.
                analysis.remove(item)
            }
            index++
        }
        // Example: for [OverviewGraph, SubtitleItem, PieChartItem] on an empty adapter, the
        // overview card is added first, so position is 1 if addItem adds one row, and the other
        // two cards are then inserted as a range of size 2.
        val position = analysisAdapter.itemCount
        analysisAdapter.items.addAll(analysis)
        analysisAdapter.notifyItemRangeInserted(position, analysis.size)

    }

    /**
     * The overview card is found with indexOfGraphItem(1); -1 means it is absent, so graph data
     * that arrives before the summary card is discarded.
     */
    fun updateInceptionData(inceptionDate: String,list1: List<Pair<Float, Double>>,list2: List<Pair<Float, Double>>){
            val index=analysisAdapter.indexOfGraphItem(1)
        if(index!=-1) {
            analysisAdapter.setOverviewGraphData(index,list1, list2, inceptionDate)
        }
    }

}
