/*
 * Holds the state of one tab of the stock detail page and turns the server's widget list into the
 * flat list the screen renders. A page arrives in one of two ways: inside the TabPageSection given
 * to handleIfPageShouldUpdate, or from requestPageData, which fetches pageUrl. Either way it is
 * stored in pageData and passed through buildWidgetPage. That method keeps supported, valid
 * widgets, expands parent, filter-tab, explore and bar-graph widgets, and starts separate loads
 * for dynamic ones. Those loads come back through postWidgetData into refreshFilterTabs.
 * handleEvent reacts to CTA actions by editing pageData or the rendered list, tracking, navigating
 * or calling APIs, and screen effects go out as single-use LiveData events.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import analytics.trackOwnerEvent
import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.action.ActionButtonWidgetConfig
import app.action.ActionListWidgetConfig
import app.action.CtaAction
import app.actions.PageBroadcastEvents
import app.livedata.SingleLiveEvent
import app.evvimex.FireStoreManager
import androidx.lifecycle.viewModelScope
import app.pagemodel.CommonCardWrapperWidgetData
import app.pagemodel.GenericTitleSubtitleImageWidgetData
import app.stockorder.ExtractDataAndRefreshCoroutine
import app.stockorder.filterTransactionCoroutine
import app.stockorder.StockDetailPageTabData
import app.stockorder.StockDetailTrackingEventsHandler
import app.stockorder.TrackingEventForwarder
import app.stockorder.TrackingEventForwarderThree
import app.stockorder.TrackingEventsLambda
import app.viewmodel.ServiceViewModel
import com.raltanex.common.indwidget.bannerwidget.model.BannerWidgetConfig
import bannerwidgets.ImageBannerWidgetConfig
import bannerwidgets.NudgeBannerWidgetConfig
import calculatorwidgets.CalculatorWidgetConfig
import cardwidgets.ActionCardWidgetConfig
import cardwidgets.InfoCardWidgetConfig
import chartwidgets.LineChartWidgetConfig
import com.raltanex.common.indwidget.IndStockCompanyDetailConfig
import com.raltanex.common.indwidget.IndStockTransactionWidgetConfig
import com.raltanex.common.indwidget.IndTopHoldingsDataWidgetConfig
import com.raltanex.common.indwidget.IndWhatIfInvestedWidgetConfig
import com.raltanex.common.indwidget.contentcarousalwidget.IndContentCarousalDataWidgetConfig
import com.raltanex.common.indwidget.exploreInvestmentTemplateV2.model.ExploreInvestmentTemplateV2WidgetConfig
import com.raltanex.common.indwidget.cyririo.CyriRioConfig
import com.raltanex.common.indwidget.indProfile.CommonCardImageWidgetConfig
import com.raltanex.common.indwidget.indProfile.CommonCardWrapperWidgetConfig
import com.raltanex.common.indwidget.indProfile.GenericTitleSubtitleImageWidgetConfig
import com.raltanex.common.indwidget.indstocks.config.IndStockEmptyViewConfig
import com.raltanex.common.indwidget.indstocks.config.MyStockItemWidgetConfig
import com.raltanex.common.indwidget.infographicwidget.InfographicWidgetConfig
import com.raltanex.common.indwidget.liveTickerWithLottieWidget.model.LiveTickerWithLottieWidgetConfig
import com.raltanex.common.indwidget.marketdepth.MarketDepthWidgetConfig
import com.raltanex.common.indwidget.ralvitia.filterWidget.model.StockFilterTabWidgetConfig
import com.raltanex.common.indwidget.ralvitia.filterWidget.sortNfilterOptionWidget.model.SortAndFilterOptionWidgetConfig
import com.raltanex.common.indwidget.ralvitia.imageAndWelneZoWidget.model.ImageWithWelneZoWidgetConfig
import com.raltanex.common.indwidget.ralvitia.insightsWidget.model.InsightsWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.BottomCtaWidget
import com.raltanex.common.indwidget.ralvitia.model.ExploreDataList
import com.raltanex.common.indwidget.ralvitia.model.IndexCardsWidget
import com.raltanex.common.indwidget.ralvitia.model.IndexesObject
import com.raltanex.common.indwidget.ralvitia.model.InfoBannerWidget
import com.raltanex.common.indwidget.ralvitia.model.MarketStatusFlipWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MarketStatusWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioExploreWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.SearchWidget
import com.raltanex.common.indwidget.ralvitia.model.StockCategoryDataWidget
import com.raltanex.common.indwidget.ralvitia.model.StockHeaderDataWidget
import com.raltanex.common.indwidget.ralvitia.model.StockIndexItemConfig
import com.raltanex.common.indwidget.ralvitia.model.StockListDataItemWidget
import com.raltanex.common.indwidget.ralvitia.model.StocksList
import com.raltanex.common.indwidget.ralvitia.model.TrendingStocksDataWidget
import com.raltanex.common.indwidget.ralvitia.model.WhatIfInvestedDataWidget
import com.raltanex.common.indwidget.ralvitia.model.WhatsNewDataWidget
import com.raltanex.common.indwidget.ralvitia.model.WhatsNewDataWidgetV1Config
import com.raltanex.common.indwidget.ralvitia.model.ZeroStateWidget
import com.raltanex.common.indwidget.ralvitia.progressNudgeWidget.model.ProgressNudgeWidgetConfig
import com.raltanex.common.indwidget.otherwidgets.model.QuaroRaWidgetConfig
import com.raltanex.common.indwidget.returnviewwidget.ReturnViewWidgetConfig
import com.raltanex.common.indwidget.switchsliderwidget.model.BrivoMexWidgetConfig
import com.raltanex.common.indwidget.toggledetailwidget.ToggleDetailWidgetConfig
import com.raltanex.common.indwidget.syvaNoWidget.model.SyvaNoWidgetConfig
import com.raltanex.common.indwidget.topCuratedWelveFenWidget.model.TopCuratedWelveFenWidgetConfig
import com.raltanex.common.investments.model.IndHoldingStatsDataWidgetConfig
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.Request
import com.raltanex.common.model.DradeLixWidgetConfig
import com.raltanex.common.model.widget.BroadcastData
import app.config.LoadableType
import app.config.WidgetConfig
import com.raltanex.core.indwidget.model.WidgetCardData
import com.raltanex.core.indwidget.model.WidgetConfigSpacingData
import dividerwidgets.DividerWidgetConfig
import explorewidgets.ExploreSectionWidget
import faqwidgets.FaqWidgetConfig
import feature.stocks.models.response.IndBarGraphWidgetConfig
import feature.stocks.models.response.IndCompanyInfoDataWidgetConfig
import feature.stocks.models.response.IndHoldingDataWidgetConfig
import feature.stocks.models.response.IndPriceStatsDataWidgetConfig
import feature.stocks.models.response.IndStockAnalysisPerformanceWidgetConfig
import feature.stocks.models.response.IndStockAnalystRecommendationConfig
import feature.stocks.models.response.IndStockAnalystRecommendationV2Config
import feature.stocks.models.response.IndStockInstitutionalHoldingsConfig
import feature.stocks.models.response.IndStockPeerComparisonConfig
import feature.stocks.models.response.MyStockParentWidgetConfig
import feature.stocks.models.response.MyStockParentWidgetFilterValue
import feature.stocks.models.response.MyStockParentWidgetFilters
import feature.stocks.models.response.StockDetailPageResponseData
import feature.stocks.models.response.TabPageSection
import globalsearch.ui.GlobalSearchItem
import headerwidgets.HeaderWidgetConfig
import headerwidgets.SubHeaderWidgetConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listwidgets.KeyValueListWidgetConfig
import listwidgets.ListItemWidgetConfig
import listwidgets.TitledListWidgetConfig
import newswidgets.NewsArticleWidgetConfig
import newswidgets.NewsHeaderWidgetConfig
import newswidgets.NewsListWidgetConfig
import newswidgets.NewsWidgetConfig
import offerwidgets.OfferWidgetConfig
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.json.JSONObject
import progresswidgets.ProgressBarWidgetConfig
import ratingwidgets.RatingWidgetConfig
import stockwidgets.StockEventsWidgetConfig
import stockwidgets.StockFundamentalsWidgetConfig
import stockwidgets.StockOverviewWidgetConfig
import stockwidgets.StockRangeWidgetConfig
import stockwidgets.StockRatiosWidgetConfig
import stockwidgets.StockReturnsWidgetConfig
import tablewidgets.TableWidgetConfig
import tagwidgets.TagsWidgetConfig
import tilewidgets.TileCarouselWidgetConfig
import tilewidgets.TileGridWidgetConfig
import tilewidgets.TileWidgetConfig
import timelinewidgets.TimelineWidgetConfig
import com.raltanex.common.indwidget.videowidget.model.VideoWidgetConfig
import app.util.Utils
import java.util.UUID

class StockDetailPageTabViewModel(application: Application) : ServiceViewModel(application){
    /**
     * One-shot screen effects: error view, toast, navigation, share and bottom sheets. Several
     * handleEvent branches set it with .value, which LiveData only allows on the main thread.
     */
    val uiEvents = SingleLiveEvent<StockDetailPageViewEvents>()

    /**
     * Set to true when a transaction filter is chosen; this class never sets it back to false.
     */
    private val _loading = MutableLiveData<Boolean>()
    val loading = _loading

    var isInitialized = false
    /**
     * Base address for requestPageData. refreshTabPage and FilterTransactionList rebuild it with
     * the selected tab's query parameters before a request is made.
     */
    var pageUrl = ""
    /**
     * Tab chosen by the last FilterTransactionList event; refreshTabPage reapplies it to a newly
     * set pageUrl. Blank means no tab parameters are added.
     */
    var selectedTabId: String = ""
    var lastTabId: String = ""

    /** Whether the tab's bubble is shown; cleared when the bubble is dismissed. */
    val bubbleVisibility = MutableLiveData<Boolean>()

    /** The account the tab's holdings are filtered to; null is every account. */
    var accountFilter: String? = null

    fun setFilter(accountNo: String?) {
        accountFilter = accountNo
    }

    /**
     * The list the screen renders, with its scroll flag and paginate CTA. buildWidgetPage produces
     * it, and the ToggleStock branches edit it in place.
     */
    private val _widgetList = MutableLiveData<StockDetailPageTabData>()
    val widgetList = _widgetList

    private val _commands = SingleLiveEvent<Any>()
    val commands = _commands

    @Volatile
    var pageData : StockDetailPageResponseData? = null

    /**
     * Last section accepted by handleIfPageShouldUpdate; refreshTabPage reads its url, page type
     * and embedded data.
     */
    var tabPageSection: TabPageSection? = null

    var isLoadingMore = false

    val scrollEvents = SingleLiveEvent<Boolean>()

    /**
     * Receives each listen broadcast once, from handleBroadcastData.
     */
    val broadcastEvents = SingleLiveEvent<BroadcastData>()

    /**
     * Receives fire lists from updateBroadcasts, which come either from page data or from a
     * SendBroadcastEvent action.
     */
    val broadcastListEvents = SingleLiveEvent<List<BroadcastData?>>()

    /**
     * Android names of listen broadcasts already posted by handleBroadcastData. An id is added
     * after its broadcast is posted and is not removed here, so reloading the page does not post
     * the broadcast again.
     */
    val shownBroadcastIds = HashSet<String>()

    private val _platformEvents by lazy { StateFactory() }

    /** Collects the values the page's widgets hold, for requests that send them. */
    private val payloadBuilder by lazy(StateFactoryLambda)

    /**
     * Reading it creates payloadBuilder on first use through its lazy delegate.
     */
    fun getRawStockPayloadProvider() = payloadBuilder

    var eventHandler: FireStoreManager? = null

    /**
     * Stock items of the most recent MyStockParentWidgetConfig met in buildWidgetPage. It is reset
     * at the start of each build and appended at the end of the list that build returns.
     */
    var pendingStockItems: ArrayList<WidgetConfig>? = null

     /**
      * Fetches pageUrl on the IO dispatcher, passing the cta map along. On success the body
      * becomes pageData, its broadcasts are handled, and the rebuilt list is posted with
      * postValue, which works off the main thread. A null body makes buildWidgetPage return the
      * current list, which is then posted again. A failed response only posts the error view
      * event.
      */
     fun requestPageData(cta: HashMap<String, Any>?) {
        viewModelScope.launch(Dispatchers.IO) {

            val repository = BottomSheetRepository()

            // pageUrl is read when the coroutine runs, so it already carries any tab parameters
            // set before this call.
            val response = repository.getModuleData(this@StockDetailPageTabViewModel.pageUrl, cta)
            if (response.isSuccessful) {
                this@StockDetailPageTabViewModel.pageData = response.body()

                handleBroadcastData(this@StockDetailPageTabViewModel.pageData?.broadCasts)
                _widgetList.postValue(buildWidgetPage(this@StockDetailPageTabViewModel.pageData))
            } else {
                uiEvents.postValue(StockDetailPageViewEvents(showErrorView = true))
            }
        }

    }

    /**
     * Whitelist of the widget configs the tab can render; buildWidgetPage and the filter-tab
     * expansion drop everything else. MarketDepthWidgetConfig is the only listed type that must
     * also pass its own isValidConfig here. Every other listed type is accepted as is, and
     * unlisted types return false.
     */
    fun isSupportedWidget(widget: WidgetConfig): Boolean = when(widget) {
        is IndStockAnalysisPerformanceWidgetConfig,
        is IndStockTransactionWidgetConfig,
        is StockOverviewWidgetConfig,
        is InfoCardWidgetConfig,
        is IndStockCompanyDetailConfig,
        is ListItemWidgetConfig,
        is StockIndexItemConfig,
        is StockReturnsWidgetConfig,
        is StockRangeWidgetConfig,
        is StockRatiosWidgetConfig,
        is IndStockEmptyViewConfig,
        is IndStockPeerComparisonConfig,
        is IndBarGraphWidgetConfig,
        is IndStockAnalystRecommendationConfig,
        is IndStockAnalystRecommendationV2Config,
        is IndStockInstitutionalHoldingsConfig,
        is StockFundamentalsWidgetConfig,
        is BannerWidgetConfig,
        is IndWhatIfInvestedWidgetConfig,
        is IndPriceStatsDataWidgetConfig,
        is IndTopHoldingsDataWidgetConfig,
        is GlobalSearchItem.GlobalGarroVelCardConfig,
        is SortAndFilterOptionWidgetConfig,
        is IndHoldingStatsDataWidgetConfig,
        is LineChartWidgetConfig,
        is TitledListWidgetConfig,
        is IndCompanyInfoDataWidgetConfig,
        is IndHoldingDataWidgetConfig,
        is InsightsWidgetConfig,
        is KeyValueListWidgetConfig,
        is ImageWithWelneZoWidgetConfig,
        is StockEventsWidgetConfig,
        is ActionListWidgetConfig,
        is MyStockParentWidgetConfig,
        is MyStockItemWidgetConfig,
        is MiniAppPortfolioExploreWidgetConfig,
        is CommonCardWrapperWidgetConfig,
        is NudgeBannerWidgetConfig,
        is GenericTitleSubtitleImageWidgetConfig,
        is CommonCardImageWidgetConfig,
        is StockFilterTabWidgetConfig,
        is MarketStatusWidgetConfig,
        is MarketStatusFlipWidgetConfig,
        is SearchWidget,
        is IndexCardsWidget,
        is WhatsNewDataWidgetV1Config,
        is InfoBannerWidget,
        is TileWidgetConfig,
        is ZeroStateWidget,
        is QuaroRaWidgetConfig,
        is HeaderWidgetConfig,
        is SubHeaderWidgetConfig,
        is ProgressBarWidgetConfig,
        is TimelineWidgetConfig,
        is ProgressNudgeWidgetConfig,is IndContentCarousalDataWidgetConfig,
        is InfographicWidgetConfig,
        is ReturnViewWidgetConfig,
        is TileGridWidgetConfig,
        is TableWidgetConfig,
        is ExploreSectionWidget,
        is CyriRioConfig,
        is ToggleDetailWidgetConfig -> true

        is MarketDepthWidgetConfig -> widget.isValidConfig()

        is VideoWidgetConfig,
        is CalculatorWidgetConfig,
        is ActionCardWidgetConfig,
        is ImageBannerWidgetConfig,
        is BrivoMexWidgetConfig,
        is DradeLixWidgetConfig,
        is NewsWidgetConfig,
        is NewsArticleWidgetConfig,
        is NewsListWidgetConfig,
        is NewsHeaderWidgetConfig,
        is LiveTickerWithLottieWidgetConfig,
        is SyvaNoWidgetConfig,
        is TopCuratedWelveFenWidgetConfig,
        is ExploreInvestmentTemplateV2WidgetConfig,
        is FaqWidgetConfig,
        is RatingWidgetConfig,
        is ActionButtonWidgetConfig,
        is DividerWidgetConfig,
        is TileCarouselWidgetConfig,
        is TagsWidgetConfig,
        is OfferWidgetConfig -> true

        else -> false
    }

    /**
     * Turns a page response into the flat list the screen shows. A dynamic widget is not added;
     * instead it triggers postWidgetData with a new api Cta built from its url and method. When
     * loadDynamicWidgets is false, a dynamic widget is handled like any other. Widgets failing
     * isValidConfig are dropped. Null data returns the current list unchanged rather than an empty
     * one.
     */
    fun buildWidgetPage(
        data: StockDetailPageResponseData?,
        mType: String = "",
        isRefresh: Boolean = true,
        unique: Cta? = data?.contentSection?.paginateData,
        loadDynamicWidgets: Boolean = true
    ) : StockDetailPageTabData? {
        if (data == null) return _widgetList.value
        val list = ArrayList<WidgetConfig>()
        // Cleared before the loop so items from a previous build never leak into this one.
        pendingStockItems = null
        // Nulls and unsupported types are removed before indexing. A dynamic widget's timestamp is
        // therefore its position among the kept widgets, not its position in the raw response.
        val widgets = data.contentSection?.widgets
            ?.filter { it != null && isSupportedWidget(it) }
            ?.filterNotNull()
            .orEmpty()

        widgets.forEachIndexed { index, widget ->
            if (widget.loadableType == LoadableType.DYNAMIC.value && loadDynamicWidgets) {
                // Dynamic widgets are loaded separately through their own api cta
                postWidgetData(
                    widget.widgetPostDataIdentifier,
                    widget.widgetPostDataCount,
                    Cta(
                        type = "api",
                        request = Request(widget.widgetUrl, null, null, null, widget.widgetMethod, null, JSONObject())
                    ),
                    index.toLong(),
                    false
                )
            } else if (widget.isValidConfig()) {
                when (widget) {
                    is MyStockParentWidgetConfig -> {
                        val filters = widget.data?.data?.filters
                        // A blank mType means the toggle filter. Its selected value's id is
                        // stamped into each stock item through the first argument of the item
                        // data's copy.
                        val filter = filters?.firstOrNull { it?.type == (if (mType.isBlank()) "toggle" else mType) }
                        val id = filter?.values?.firstOrNull { it?.selected == true }?.id
                        // Every parent overwrites this value. So [Parent1, Banner, Parent2] gives
                        // [Parent1, Banner, Parent2, items of Parent2]: Parent1's items are not
                        // added, and Parent2's items come after all other widgets.
                        pendingStockItems = widget.data?.data?.list?.mapNotNullTo(ArrayList<WidgetConfig>()) { item ->
                            if (item is MyStockItemWidgetConfig) item.copy(item.data?.copy(id)) else item
                        }
                        list.add(widget)
                    }
                    is StockFilterTabWidgetConfig -> {
                        // The tab widget comes first, followed by the selected tab's transactions
                        // in order. Only the first tab with selected true is used, and unsupported
                        // transactions are dropped.
                        val filterTabList = ArrayList<WidgetConfig>()
                        filterTabList.add(widget)
                        val selectedTab = widget.data?.tabs?.firstOrNull { it?.selected == true }
                        selectedTab?.transactions?.forEachIndexed { _, transaction ->
                            if (transaction is MyStockParentWidgetConfig) {
                                val filters = transaction.data?.data?.filters
                                val filter = filters?.firstOrNull {
                                    // The condition is constant, so this picks the first filter
                                    // whose type is toggle.
                                    it?.type == (if ("toggle".isBlank()) it?.type else "toggle")
                                }
                                val id = filter?.values?.firstOrNull { it?.selected == true }?.id
                                val stockItems = transaction.data?.data?.list?.mapNotNullTo(ArrayList<WidgetConfig>()) { item ->
                                    if (item is MyStockItemWidgetConfig) item.copy(item.data?.copy(id)) else item
                                }
                                // Each build gives this parent a fresh random data id. Its items
                                // follow right after it instead of going through
                                // pendingStockItems.
                                filterTabList.add(transaction.copy(transaction.data?.copy(id = UUID.randomUUID().toString())))
                                filterTabList.addAll(stockItems ?: emptyList())
                            } else if (isSupportedWidget(transaction)) {
                                if (transaction is MiniAppPortfolioExploreWidgetConfig) {
                                    // Explore widgets nested in a tab are expanded the same way as
                                    // top-level ones.
                                    filterTabList.addAll(buildExploreWidgets(transaction))
                                } else {
                                    filterTabList.add(transaction)
                                }
                            }
                        }
                        list.addAll(filterTabList)
                    }
                    is MiniAppPortfolioExploreWidgetConfig -> list.addAll(buildExploreWidgets(widget))
                    is IndBarGraphWidgetConfig -> {
                        val widgetData = widget.widgetData
                        // Every sub-option is marked isSubOption = true, and null options and
                        // sub-options are removed. For example, [A with sub-options a1 and null,
                        // null] becomes [A with a1 marked].
                        val graphOptions = widgetData?.options?.list?.map { item ->
                            val subOptions = item?.subOptions?.list?.mapNotNull { subItem ->
                                subItem?.copy(isSubOption = true)
                            }
                            item?.copy(subOptions = item.subOptions?.copy(list = subOptions))
                        }?.filterNotNull()
                        val updatedConfig = widget.copy(
                            widgetData?.copy(options = widgetData.options?.copy(list = graphOptions))
                        )
                        // copy() carries only constructor values, so the original and the rebuilt
                        // config are handed to Utils.copyWidgetProperties before the config is
                        // added. The same pairing follows every rebuilt filter-tab config.
                        Utils.copyWidgetProperties(widget, updatedConfig)
                        list.add(updatedConfig)
                    }
                    else -> list.add(widget)
                }
            }
        }

        // Append the stock items of the last parent widget
        list.addAll(pendingStockItems ?: emptyList())

        return StockDetailPageTabData(list, isRefresh, unique)
    }

    /**
     * Expands one explore widget into plain widgets in a fixed order. The fdData entries come
     * first, in their own order, then search, info banner, zero state, index cards, a title and
     * stock card per dataList entry, and finally the bottom CTA. fdData entries of any other type
     * are skipped, and sections whose data is null add nothing.
     */
    fun buildExploreWidgets(config: MiniAppPortfolioExploreWidgetConfig): ArrayList<WidgetConfig> {
        val widgetData = config.widgetData
        val list = ArrayList<WidgetConfig>()
        widgetData?.fdData?.forEach { type ->
            when (type) {
                is StockCategoryDataWidget -> {
                    // A category with no stocks adds nothing, since buildStocksCardWidget returns
                    // null.
                    buildStocksCardWidget(type.data?.stocksList)?.let { list.add(it) }
                }
                is WhatIfInvestedDataWidget -> {
                    type.data?.let { list.add(IndWhatIfInvestedWidgetConfig(it)) }
                }
                is SearchWidget -> list.add(type)
                is StockHeaderDataWidget -> {
                    type.data?.let { data ->
                        buildTitleWidget(data)?.let { list.add(it) }
                        buildStocksCardWidget(data.stocksList)?.let { list.add(it) }
                    }
                }
                is TrendingStocksDataWidget -> {
                    type.data?.let { data ->
                        val widget: WidgetConfig = InsightsWidgetConfig(widgetData = data)
                        // Trending stocks are shown as an insights widget with all spacing set to
                        // zero.
                        widget.widgetSpacingData = WidgetConfigSpacingData(0, 0, 0, 0)
                        list.add(widget)
                    }
                }
                is WhatsNewDataWidget -> list.add(type)
                is IndexCardsWidget -> {
                    val data = type.data
                    // Index cards are re-created with the third value set to true, the same as the
                    // indexes built further down.
                    val widget = type.copy(data = data?.copy(data.title, data.list, true)) as WidgetConfig
                    widget.widgetSpacingData = WidgetConfigSpacingData(0, 0, 10, 0)
                    list.add(widget)
                }
                is ExploreSectionWidget -> list.add(type)
            }
        }
        if (widgetData?.data?.search != null) {
            list.add(SearchWidget(data = widgetData.data!!.search))
        }
        if (widgetData?.meta?.gfvMessageObj != null) {
            list.add(InfoBannerWidget(data = widgetData.meta?.gfvMessageObj))
        }
        if (widgetData?.zeroState != null) {
            list.add(ZeroStateWidget(data = widgetData.zeroState))
        }
        if (widgetData?.data?.indexes != null) {
            // Indexes found directly on the data get the same flag and spacing as IndexCardsWidget
            // entries in fdData.
            val indexes = IndexesObject(widgetData.data?.indexes?.title, widgetData.data?.indexes?.list, true)
            val widget: WidgetConfig = IndexCardsWidget(data = indexes)
            widget.widgetSpacingData = WidgetConfigSpacingData(0, 0, 10, 0)
            list.add(widget)
        }
        // Each entry gives a title when it is not null, followed by its stock card when it has
        // stocks.
        val dataList = widgetData?.data?.dataList
        if (!dataList.isNullOrEmpty()) {
            for (item in dataList) {
                buildTitleWidget(item)?.let { list.add(it) }
                buildStocksCardWidget(item?.stocksList)?.let { list.add(it) }
            }
        }
        if (widgetData?.data?.bottomCta != null) {
            list.add(BottomCtaWidget(data = widgetData.data!!.bottomCta))
        }
        return list
    }

    /**
     * Wraps the non-null stocks in one card widget. Null or empty input returns null. For example,
     * [s1, null, s2] gives a card with two items, while a list of only nulls still gives a card
     * with no items.
     */
    fun buildStocksCardWidget(list: List<StocksList?>?): CommonCardWrapperWidgetConfig? {
        if (list.isNullOrEmpty()) return null
        val items = ArrayList<WidgetConfig>()
        for (stock in list) {
            if (stock != null) {
                items.add(StockListDataItemWidget(stock))
            }
        }
        // Every stock card built here uses the same fixed card settings.
        val cardData = WidgetCardData(null, null, null, null, null, null, null, true, 3)
        val config = CommonCardWrapperWidgetConfig(
            CommonCardWrapperWidgetData(items, cardData)
        )
        config.widgetSpacingData = WidgetConfigSpacingData(0, 0, 6, 6)
        return config
    }

    /**
     * Builds a section title that shows the entry's right primary CTA label as link text and also
     * passes that CTA as the action. A null entry returns null, while a null title or CTA is
     * passed through as null.
     */
    fun buildTitleWidget(list: ExploreDataList?): GenericTitleSubtitleImageWidgetConfig? {
        if (list == null) return null
        val title = IndTextData(list.title, "#191C1F", null, "Subtitle2")
        val ctaText = IndTextData(list.rightCta?.primary?.label, "#017AFF", null, "Overline")
        val config = GenericTitleSubtitleImageWidgetConfig(
            GenericTitleSubtitleImageWidgetData(title, null, null, ctaText, null, null, null, list.rightCta?.primary)
        )
        config.widgetSpacingData = WidgetConfigSpacingData(0, 0, 8, 8)
        return config
    }

    /**
     * Posts the fire list as one event. Null, empty or all-null lists post nothing; otherwise any
     * nulls inside stay in the posted list.
     */
    fun updateBroadcasts(broadCasts: List<BroadcastData?>?) {
        if (broadCasts == null) return
        if (broadCasts.filterNotNull().isEmpty()) return
        broadcastListEvents.postValue(broadCasts)
    }

    /**
     * Listen broadcasts are posted one by one, and only the first time their android name is seen,
     * tracked through shownBroadcastIds. Names that ifNotNullOrBlank rejects are not posted. The
     * fire list goes to updateBroadcasts on every call, without that check.
     */
    fun handleBroadcastData(broadcasts: PageBroadcastEvents?) {
        if (broadcasts == null) return
        broadcasts.listen?.forEach { broadcastData: BroadcastData ->
            val name = broadcastData.name
            // Each broadcast is only sent once per navlink
            validation.ifNotNullOrBlank(name?.android) { id ->
                if (!shownBroadcastIds.contains(id)) {
                    broadcastEvents.postValue(broadcastData)
                    shownBroadcastIds.add(id)
                }
            }
        }
        updateBroadcasts(broadcasts.fire)
    }

    /**
     * A broadcast the page does not listen for may still be one its own widgets fire (a picker
     * reporting a choice): then the page is requested again so it shows the choice. Others are
     * ignored.
     */
    fun checkForPickerBroadCast(action: String?) {
        if (action.isNullOrBlank()) return
        // Matching ignores case on the android name. With no pageData nothing matches and no
        // request is made.
        if (pageData?.broadCasts?.fire?.any { it?.name?.android.equals(action, true) } == true) {
            requestPageData(null)
        }
    }

    /**
     * Runs an api cta on the IO dispatcher through handleApiTriggersRequest with the given
     * timestamp and forceRefresh. A WidgetResponse with a list is merged by refreshFilterTabs on
     * the main thread, because that method sets LiveData.value. Any other result, including a
     * response without a list, falls back to executeCta with the same request. Null or non-api
     * ctas do nothing.
     */
    fun postWidgetData(widgetId: String?, position: Int?, cta: Cta?, timestamp: Long, forceRefresh: Boolean) {
        if (cta == null) return
        if (cta.isValidApiCta()) {
            viewModelScope.launch(Dispatchers.IO) {
                cta.request?.let {
                    val response = cta.handleApiTriggersRequest(timestamp, forceRefresh)
                    if (response is WidgetResponse) {
                        response.data?.list?.let { list -> withContext(Dispatchers.Main) { refreshFilterTabs(cta, list) } } ?: run {
                            val updateCta = cta.copy(request = it)
                            executeCta(updateCta)

                        }
                    } else {
                        // API call failed, use fallback Cta
                        val updateCta = cta.copy(request = it)
                        executeCta(updateCta)

                    }
                }
            }
        }
    }

    // Merge freshly loaded filter tab transactions into the stored page and refresh the list
    fun refreshFilterTabs(cta: Cta?, typedItems: List<WidgetConfig?>?) {
        // Must run on the main thread, since it sets _widgetList.value. An empty or null list
        // leaves everything unchanged.
        if (typedItems.isNullOrEmpty()) return

        val newContentList = ArrayList<WidgetConfig>()
        for (item in typedItems.filterNotNull()) {
            var widget: WidgetConfig = item
            // A filter tab without refresh = true is merged into the stored filter tab. The tab
            // with the selected id keeps its transactions, gets the loaded ones appended, and
            // takes paginate from the response; stored [t1, t2] plus loaded [t3] gives [t1, t2,
            // t3]. With refresh = true, or with no stored filter tab, the loaded widget is used as
            // is.
            if (item is StockFilterTabWidgetConfig && item.data?.refresh != true) {
                val selectedTab = item.data?.tabs?.firstOrNull { it?.selected == true }
                val selectedId = selectedTab?.id
                var updatedWidget: WidgetConfig? = null
                // Only the first StockFilterTabWidgetConfig of the stored page is merged into.
                val existing = pageData?.contentSection?.widgets?.firstOrNull { it is StockFilterTabWidgetConfig }
                if (existing != null) {
                    existing as StockFilterTabWidgetConfig
                    val tabs = existing.data?.tabs?.mapNotNull { tab ->
                        if (selectedId != null && tab?.id == selectedId) {
                            val transactions = ArrayList<WidgetConfig>()
                            transactions.addAll(tab?.transactions ?: emptyList())
                            transactions.addAll(selectedTab?.transactions ?: emptyList())
                            tab?.copy(paginate = selectedTab?.paginate, transactions = transactions)
                        } else {
                            tab
                        }
                    }
                    val updated = existing.copy(existing.data?.copy(tabs = tabs))
                    Utils.copyWidgetProperties(existing, updated)
                    updatedWidget = updated
                }
                if (updatedWidget != null) {
                    widget = updatedWidget
                }
            }
            newContentList.add(widget)
        }

        // The response list replaces the whole stored widget list, so widgets absent from it leave
        // pageData. The rebuild does not scroll to top and carries the cta as paginate data.
        pageData = pageData?.copy(contentSection = pageData?.contentSection?.copy(widgets = newContentList))
        _widgetList.value = buildWidgetPage(pageData, isRefresh = false, unique = cta)
    }

    /**
     * Swaps the widget with the same id into pageData, then rebuilds on the main thread. Only
     * index 0 asks to scroll to top. forceTabId is used as loadDynamicWidgets, so false keeps
     * dynamic widgets in the list instead of requesting them again.
     */
    suspend fun processData(widget: WidgetConfig, index: Long, forceTabId: Boolean) {

        val list = pageData?.contentSection?.widgets?.mapNotNull { w: WidgetConfig? ->
            if (w != null && w.id == widget.id) {
                widget
            } else {
                w
            }
        }
        // Nulls in the stored list are dropped. If no widget has a matching id, the list is
        // rebuilt unchanged.
        pageData = pageData?.copy(contentSection = pageData?.contentSection?.copy(widgets = list))

        withContext(Dispatchers.Main) {
            _widgetList.value = buildWidgetPage(pageData, isRefresh = index == 0L, loadDynamicWidgets = forceTabId)
        }

    }

    /**
     * Compares with the stored section using equals, so an equal section is reloaded only when its
     * pageType is dynamic. The refresh runs on the Default dispatcher, which refreshTabPage
     * supports because it posts with postValue.
     */
    fun handleIfPageShouldUpdate(tabPageSection: TabPageSection?) {
        // Refresh when the section changed or the page is dynamic
        if (tabPageSection != this.tabPageSection || tabPageSection?.pageType == "dynamic") {
            this.tabPageSection = tabPageSection
            viewModelScope.launch(Dispatchers.Default) {
                refreshTabPage()
            }
        }
    }

    /**
     * Applies the stored section. pageUrl is first reset to the section's url and only then given
     * the selected tab's parameters, because resolveUrlWithTabId builds on the current pageUrl. A
     * dynamic page is fetched asynchronously, while a static one is built from the embedded data
     * right away.
     */
    fun refreshTabPage() {
        val tabData = tabPageSection
        pageUrl = tabData?.pageUrl ?: ""
        pageUrl = resolveUrlWithTabId(selectedTabId)

        when (tabData?.pageType == "dynamic") {
            true -> {
                // A dynamic section with a blank url returns here, before pageData, broadcasts or
                // the error flag are touched.
                if (tabData?.pageUrl.isNullOrBlank()) return
                requestPageData(null) // Need API call
            }

            else -> buildWidgetPage(tabData?.data)?.let(_widgetList::postValue)
        }

        // For a dynamic page this runs before the fetch returns. pageData first holds the embedded
        // data and is replaced if the fetch succeeds.
        pageData = tabPageSection?.data

        handleBroadcastData(pageData?.broadCasts)
        uiEvents.postValue(StockDetailPageViewEvents(showErrorView = false))
    }

    /**
     * Adds the tab id to pageUrl as both the tab-id and bubble_id query parameters.
     * setQueryParameter replaces existing values, so a url already carrying tab-id=a becomes one
     * with tab-id=b and bubble_id=b for tab b, with no duplicates. A blank tab id returns pageUrl
     * unchanged. So does a pageUrl that okhttp cannot parse as an absolute http or https url.
     */
    fun resolveUrlWithTabId(tabId: String): String {

        val resolvePageUrl = this@StockDetailPageTabViewModel.pageUrl
        return when (tabId.isBlank()) {
            true ->  resolvePageUrl
            false -> {
                try {
                    pageUrl.toHttpUrlOrNull()?.newBuilder()?.run {
                        setQueryParameter("tab-id", tabId)
                        setQueryParameter("bubble_id", tabId)
                        }?.build()?.toString() ?: resolvePageUrl
                } catch (e: Exception) {
                    resolvePageUrl
                }
            }
        }
    }

    /**
     * Routes each CTA action from the screen. Several branches set uiEvents.value or
     * _widgetList.value directly, so this must be called on the main thread. Network work is moved
     * to coroutines.
     */
    fun handleEvent(event: CtaAction) {
        when (event) {
            is CtaAction.Navigate -> {
                trackFentaTix(event.cta)
            }
            is CtaAction.ApiCall -> {
                // Check if this is a refreshable cta (has refreshStrategy param)
                val isRefreshable = event.cta.request?.queryParams?.get("refreshStrategy") != null
                // A cta whose request has a refreshStrategy query param goes through
                // postWidgetData with forceRefresh and the smallest Long as timestamp. All other
                // api calls run through executeCta.
                if (isRefreshable) {
                    postWidgetData(widgetId = null, position = null, cta = event.cta, timestamp = Long.MIN_VALUE, forceRefresh = true)
                } else {
                    // Normal API call
                    executeCta(event.cta)
                }
            }
            is CtaAction.Refresh -> requestPageData(null)
            is CtaAction.ShowToast -> {
                // A cta without a toast posts nothing.
                event.cta.toast?.let {
                    uiEvents.postValue(StockDetailPageViewEvents(showToast = it))
                }
            }
            is CtaAction.ShowReturnsBottomSheet -> {
                // The cta is rewritten with type api and tagged with the returns_bottomsheet
                // screen before executeCta, which only acts on ctas passing isValidApiCta.
                executeCta(event.cta.copy(type = "api"), screen =  "returns_bottomsheet")
            }
            is CtaAction.SendBroadcastEvent -> {
                val cta = event.cta
                if (cta != null) {
                    val list = cta.broadcastList
                    // With no list, the single broadcast is wrapped. If that broadcast is null as
                    // well, updateBroadcasts drops the [null] list and nothing is posted.
                    when(list.isNullOrEmpty()){
                        true -> updateBroadcasts(listOf(cta.broadcast))
                        false -> updateBroadcasts(cta.broadcastList)
                    }
                }

            }
            is CtaAction.Share -> {
                val cta = event.cta
                // Tracking is forwarded before the share event is set.
                cta.onValidTrackingEvents(TrackingEventForwarder(this))

                uiEvents.value = StockDetailPageViewEvents(share =  cta.shareAppContentData)
            }
            is CtaAction.OpenWidgetBottomSheet -> {
                val cta = event.cta
                cta.onValidTrackingEvents(TrackingEventsLambda(this))

                // Any widgetBottomSheetPage param opens the sheet by that page id, paired with an
                // empty first value; a null param value gives an empty id. Otherwise the cta's own
                // sheet data is used.
                val isCommaSeperated = cta.data?.params?.containsKey("widgetBottomSheetPage") == true
                if(isCommaSeperated) {
                    val isPageId = cta.data?.params?.get("widgetBottomSheetPage") ?: ""

                    uiEvents.value =
                        StockDetailPageViewEvents(
                            openWidgetsBottomSheet = Pair(
                                "",
                                isPageId
                            )
                        )
                } else {
                    val data = cta.widgetBottomSheetData
                    uiEvents.value = StockDetailPageViewEvents(openWidgetBottomSheet =  data)
                }
            }
            is CtaAction.FilterTransactionList -> {
                // Shows loading before the tab change; this branch does not clear it.
                _loading.postValue(true)

                // Update tab ID and build URL for the selected tab
                selectedTabId = event.tabId
                // pageUrl already carries the previous tab's parameters; they are replaced, not
                // duplicated.
                pageUrl = resolveUrlWithTabId(event.tabId)

                // Track the CTA
                event.cta.onValidTrackingEvents(StockDetailTrackingEventsHandler(this))

                // Mark the tab whose text matches the chosen filter as selected
                val widgets = pageData?.contentSection?.widgets?.map { widget ->
                    if (widget is StockFilterTabWidgetConfig) {
                        // The comparison is case-sensitive and every tab is re-evaluated. A key
                        // matching no tab leaves no tab selected, and two tabs with the same text
                        // are both selected.
                        val tabs = widget.data?.tabs?.mapNotNull { tab ->
                            tab?.copy(selected = tab.selectedText?.text.equals(event.key, false))
                        }
                        val updated = widget.copy(widget.data?.copy(tabs = tabs))
                        Utils.copyWidgetProperties(widget, updated)
                        updated
                    } else {
                        widget
                    }
                }
                pageData = pageData?.copy(contentSection = pageData?.contentSection?.copy(widgets = widgets))

                val data = pageData
                // The coroutine gets the pageData captured above, so later changes to pageData do
                // not affect this filter run.
                viewModelScope.launch(Dispatchers.Default) {
                    data?.let { filterTransactionCoroutine(this@StockDetailPageTabViewModel, it) }
                }
            }
            is CtaAction.ToggleStock -> {
                val type = event.type
                val widgetId = event.resultKey
                val cta = event.cta

                cta?.onValidTrackingEvents(TrackingEventForwarderThree(this@StockDetailPageTabViewModel))

                when(true) {
                    // Steps the selected value of the matching filter in every parent widget of
                    // the current list. All displayed stock items are dropped, and each parent's
                    // items are re-added right after it, stamped with the new selected id.
                    type.equals("toggle", ignoreCase = true) -> {
                        // Move the selection to the next filter value of the matching parent widget
                        val list = ArrayList<WidgetConfig>()
                        // Works from the rendered list, not from pageData, so pageData keeps the
                        // old selection.
                        val widgets = _widgetList.value?.list
                        if (widgets != null) {
                            for (widget in widgets) {
                                if (widget is MyStockParentWidgetConfig) {
                                    var config: MyStockParentWidgetConfig = widget
                                    val filters = widget.data?.data?.filters
                                    val filter = filters?.firstOrNull {
                                        it?.type == (if (type.isBlank()) it?.type else type)
                                    }
                                    val values = filter?.values
                                    val isLastSelected = values?.lastOrNull()?.selected == true
                                    val updatedValues = ArrayList<MyStockParentWidgetFilterValue>()
                                    // If no value is selected, the values stay as they were and
                                    // the empty id is stamped into the items. Null values are
                                    // dropped from the updated list.
                                    var selectedId: String? = ""
                                    if (values != null) {
                                        var isNextSelected = false
                                        var isPreviousSelected = false
                                        // Selection moves one step forward: [A, B*, C] becomes [A,
                                        // B, C*]. If the last value is selected, the selection
                                        // wraps to the first value.
                                        values.forEachIndexed { index, value ->
                                            if (value != null) {
                                                // Wrap case [A, B, C*]: A is selected here, B is
                                                // copied as is, and C, still marked selected, is
                                                // cleared, giving [A*, B, C].
                                                if (index == 0 && isLastSelected) {
                                                    updatedValues.add(value.copy(selected = true))
                                                    selectedId = value.id
                                                } else if (isNextSelected) {
                                                    updatedValues.add(value)
                                                } else if (isPreviousSelected) {
                                                    updatedValues.add(value.copy(selected = true))
                                                    selectedId = value.id
                                                    isNextSelected = true
                                                } else if (value.selected == true) {
                                                    updatedValues.add(value.copy(selected = false))
                                                    isPreviousSelected = true
                                                } else {
                                                    updatedValues.add(value)
                                                }
                                            }
                                        }
                                    }
                                    val stockItems = widget.data?.data?.list?.mapNotNullTo(ArrayList<WidgetConfig>()) { item ->
                                        if (item is MyStockItemWidgetConfig) item.copy(item.data?.copy(selectedId)) else item
                                    }
                                    val updatedConfig = widget.copy(
                                        widget.data?.let { configData ->
                                            configData.copy(
                                                data = configData.data?.copy(
                                                    filters = filters?.mapNotNullTo(ArrayList<MyStockParentWidgetFilters>()) { item ->
                                                        var updatedFilter = item
                                                        if (item?.type != null && item.type == filter?.type) {
                                                            updatedFilter = item.copy(values = updatedValues)
                                                        }
                                                        updatedFilter
                                                    }
                                                )
                                            )
                                        }
                                    )
                                    // A parent without filters keeps its original config.
                                    if (filters != null) {
                                        config = updatedConfig
                                    }
                                    list.add(config)
                                    list.addAll(stockItems ?: emptyList())
                                } else if (widget !is MyStockItemWidgetConfig) {
                                    list.add(widget)
                                }
                            }
                        }
                        // Keeps the previous scroll flag and paginate data. If no list was shown
                        // yet, the value stays null.
                        _widgetList.value = _widgetList.value?.let {
                            StockDetailPageTabData(list, it.scrollToTop, it.paginateData)
                        }
                    }
                    // Opens the cta's bottom sheet data, as OpenWidgetBottomSheet does without a
                    // page param.
                    type.equals("sort", ignoreCase = true) -> {
                        val data = cta?.widgetBottomSheetData
                        uiEvents.value = StockDetailPageViewEvents(openWidgetBottomSheet =  data)
                    }
                    // Rebuilds the rendered list: displayed stock items are dropped, and each
                    // parent's items are re-added or left out according to its open state.
                    type.equals("show", ignoreCase = true)  -> {
                        // Open or close the stock items of the parent widget with the given id
                        val list = ArrayList<WidgetConfig>()
                        val widgets = _widgetList.value?.list
                        if (widgets != null) {
                            for (widget in widgets) {
                                if (widget is MyStockParentWidgetConfig) {
                                    val filters = widget.data?.data?.filters
                                    val filter = filters?.firstOrNull {
                                        it?.type == "toggle"
                                    }
                                    val id = filter?.values?.firstOrNull { it?.selected == true }?.id
                                    // Items are stamped with the toggle filter's selected id, as
                                    // in buildWidgetPage.
                                    val stockItems = widget.data?.data?.list?.mapNotNullTo(ArrayList<WidgetConfig>()) { item ->
                                        if (item is MyStockItemWidgetConfig) item.copy(item.data?.copy(id)) else item
                                    }
                                    // The parent with this data id is opened unless the cta type
                                    // is the string false; a null cta counts as open. Its items
                                    // follow it only when it is open.
                                    if (widget.data?.id == widgetId) {
                                        list.add(
                                            widget.copy(
                                                widget.data?.let { configData ->
                                                    configData.copy(
                                                        data = configData.data?.copy(isOpenState = cta?.type != "false")
                                                    )
                                                }
                                            )
                                        )
                                        if (cta?.type != "false") {
                                            list.addAll(stockItems ?: emptyList())
                                        }
                                        continue
                                    }
                                    list.add(widget)
                                    // Other parents show their items unless isOpenState is
                                    // explicitly false, so null means open.
                                    val isClosed = widget.data?.data?.isOpenState == false
                                    if (!isClosed) {
                                        list.addAll(stockItems ?: emptyList())
                                    }
                                    continue
                                }
                                if (widget !is MyStockItemWidgetConfig) {
                                    list.add(widget)
                                }
                            }
                        }
                        _widgetList.value = _widgetList.value?.let {
                            StockDetailPageTabData(list, it.scrollToTop, it.paginateData)
                        }
                    }
                    else -> if (cta != null) { trackFentaTix(cta) }
                }
            }
            is CtaAction.RefreshWithParams -> {
                val outerCta = event.cta
                // Runs on viewModelScope's default main dispatcher, unlike most other loads here.
                viewModelScope.launch {
                    val extractData = ExtractDataAndRefreshCoroutine(this@StockDetailPageTabViewModel, outerCta)
                    extractData.invokeSuspend()
                }
            }
            is CtaAction.OtherAction -> {}
            is CtaAction.ExitScreen ->  {}
            else -> { }
        }
    }

    /**
     * Sends each tracking event of the cta through trackOwnerEvent. It then navigates when the
     * request has a non-blank android navlink. It sets uiEvents.value, so it must run on the main
     * thread.
     */
    fun trackFentaTix(cta: Cta) {
        cta.onValidTrackingEvents {
            trackOwnerEvent(it.event, it.props)
        }
        val android = cta.request?.navlink?.android
        when (android != null && validation.isNotNullOrBlank(android)) {
            true -> uiEvents.value = StockDetailPageViewEvents(navigate = android)
            else -> Unit
        }
    }

    /**
     * Runs only valid api ctas, through ApiCallAndUpdateLambda on viewModelScope with the screen
     * tag and load-more flag. Null or other ctas do nothing.
     */
    fun executeCta(cta: Cta?, screen : String = "", isLoadMore: Boolean = false) {

        if (cta != null && cta.isValidApiCta()) {
            viewModelScope.launch {
                ApiCallAndUpdateLambda(this@StockDetailPageTabViewModel, cta, screen, isLoadMore)
                    .invoke(this)
            }
        }
    }
}
