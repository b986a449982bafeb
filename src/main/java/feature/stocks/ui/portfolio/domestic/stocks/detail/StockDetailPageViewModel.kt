package feature.stocks.ui.portfolio.domestic.stocks.detail

import analytics.AnalyticsHelper
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.CtaAction
import app.actions.PageBroadcastEvents
import app.config.WidgetConfig
import app.data.coroutines.CommonRepository
import app.evvimex.FireStoreManager
import app.livedata.SingleLiveEvent
import app.stockorder.StockDetailPageData
import app.viewmodel.ServiceViewModel
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailExploreListWidgetConfig
import com.raltanex.common.model.Cta
import com.raltanex.common.model.widget.BroadcastData
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import feature.stocks.models.response.StockDetailPageResponse
import feature.stocks.models.response.StockDetailPageResponseData
import feature.stocks.models.response.TabPageSection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageUrl
import stocks.data.StocksRepository

/**
 * View model of the stock detail page (StockDetailFragment). One instance is kept per
 * assetType + stock page name in the activity's store. The page is loaded from the common detail
 * page endpoint and split into header, tabs, content, footer and banner by the loaders in this
 * package.
 */
class StockDetailPageViewModel(application: Application) : ServiceViewModel(application) {
    /** Load timings of the page ("adapter_commit_called", "fragment_init_time", ...), logged once and cleared. */
    val timings = LinkedHashMap<String, Any?>()


    /** The error body the stocks endpoints send: either a screen to open or a dialog to show. */
    data class StockCommonError(
        @SerializedName("data") val data: StockCommonErrorData? = null
    )

    data class StockCommonErrorData(
        @SerializedName("nav_cta") val navCta: Cta? = null,
        @SerializedName("finish_calling_screen") val finishCallingScreen: Boolean? = null,
        @SerializedName("dialog") val dialog: DismissibleStockDialog? = null
    )

    /** A dialog the user can only dismiss, optionally with a cta. */
    data class DismissibleStockDialog(
        @SerializedName("title") val title: String? = null,
        @SerializedName("subtitle") val subtitle: String? = null,
        @SerializedName("cta") val cta: Cta? = null,
        /** Shown as a timed notification banner: text, colours, icon and how long it stays. */
        @SerializedName("message") val message: String? = null,
        @SerializedName("bg_color") val bgColor: String? = null,
        @SerializedName("outline_color") val outlineColor: String? = null,
        @SerializedName("icon") val icon: ImageUrl? = null,
        @SerializedName("dismiss_time_in_millis") val dismissTimeInMillis: Long? = null
    )

    var fireStoreManager: FireStoreManager? = null

    val isLoading = MutableLiveData<Boolean>()
    internal val uiState = MutableLiveData<StockDetailPageViewEvents>()
    val pageState = MutableLiveData<StockDetailPageData>()
    val widgetsLiveData = MutableLiveData<List<WidgetConfig>>()
    val broadcastList = MutableLiveData<List<BroadcastData?>>()
    val broadcastEvents = SingleLiveEvent<BroadcastData>()
    /** Links the page asks to open outside the app. */
    val messageEvents = SingleLiveEvent<String>()
    /** The masthead's shared widget state, made when the page's adapters are first built. */
    val lazyDependency = lazy(StateFactory)
    /** The page's broadcast events, kept for the receiver that answers them. */
    var sessionStore: PageBroadcastEvents? = null

    val stocksRepository: StocksRepository get() = config
    val commonRepository: CommonRepository get() = user

    var companyCode: String = ""
    var assetType: String = ""
    var companyType: String = ""
    var currentStockId: String? = null
    var screenEvent: String = ""
    var queryParams: HashMap<String, String>? = null
    var pendingTabId: String? = null
    var hasLoaded = false
    /** Set after the footer's floating cta balloon has been tried once for this page. */
    var isFetching = false

    var exploreListJob: Job? = null
    val exploreWidgetUrls = HashMap<String?, String>()

    private var pageJob: Job? = null

    /** The page's query params as the tab pages read and update them (bubble_id, ...). */
    val params: HashMap<String, String>? get() = queryParams

    /** The tracking manager the tab pages share with this page; made on first use when the page set none. */
    val stockRequest: FireStoreManager
        get() = fireStoreManager ?: FireStoreManager(getApplication<BaseApplication>()).also { fireStoreManager = it }

    /** The tab sections of the loaded page, in tab order. */
    val tabSections: List<TabPageSection>? get() = pageState.value?.tabs?.tabs

    /** The section of the tab page whose key is its position, as the tabs adapter hands it out. */
    fun getTabSection(tabKey: String): TabPageSection? =
        tabKey.toIntOrNull()?.let { tabSections?.getOrNull(it) }

    /**
     * Stores what the page is about. assetType doubles as the company type, so "index",
     * "stock_detail" and "us_stock_detail" pages are told apart by it.
     */
    fun setParams(
        companyCode: String,
        assetType: String,
        screenEvent: String,
        queryParams: HashMap<String, String>?,
        updateBrokerId: Boolean,
    ) {
        this.companyCode = companyCode
        this.assetType = assetType
        this.companyType = assetType
        this.screenEvent = screenEvent
        if (currentStockId == null) currentStockId = companyCode
        val params = HashMap(queryParams ?: HashMap())
        if (!updateBrokerId) {
            // Keep the broker already chosen on this page.
            this.queryParams?.get("brokerId")?.let { params["brokerId"] = it }
        }
        this.queryParams = params
    }

    /** Loads the page again. source names the caller ("swipeRefresh", "attach", ...) for tracking. */
    fun fetchData(source: String) {
        pageJob?.cancel()
        isLoading.value = true
        pageJob = viewModelScope.launch(Dispatchers.IO) {
            val query = HashMap(queryParams ?: HashMap())
            currentStockId?.takeIf { it.isNotBlank() }?.let { query["companyCode"] = it }
            query["source"] = source
            val result = stocksRepository.getCommonDetailPageResponse(
                fireStoreManager, currentStockId ?: companyCode, query, assetType
            )
            withContext(Dispatchers.Main) { onPageResult(result) }
        }
    }

    private suspend fun onPageResult(result: Result<StockDetailPageResponse>) {
        isLoading.value = false
        when (result) {
            is Result.Success -> {
                val data = result.data.data
                widgetsLiveData.value = ContentLoader(this, result).load()
                pageState.value = StockDetailPageData(
                    HeaderCardLoader(this, result).load(),
                    TabsLoader(this, result).load(),
                    FooterCardDataLoader(this, result).load(),
                    BannerDataLoader(this, result).load(),
                    data?.sectionMetadata,
                    WelneZoWidgetDataLoader(this, result).load(),
                    null,
                    data?.hideTabs
                )
                PageBroadcastsTask(this, result).run()
                data?.pageEventName?.takeIf { it.isNotBlank() }?.let { PageEventTracker(result, this).invoke(it) }
                data?.loadEvent?.takeIf { it.isNotBlank() }?.let { LoadPropsPairsHandler(result, this).invoke(it) }
                data?.initCta?.let { onAction(CtaAction.create(it, false)) }
            }
            is Result.Error -> {
                val error = BaseApplication.jsonParser().fromJson(StockCommonError::class.java, result.error.rawMessage)
                val errorData = error?.data
                when {
                    errorData?.navCta != null ->
                        onAction(CtaAction.create(errorData.navCta, errorData.finishCallingScreen == true))
                    errorData?.dialog != null ->
                        uiState.value = StockDetailPageViewEvents(showDismissDialog = errorData.dialog)
                    else -> uiState.value = StockDetailPageViewEvents(showError = result.error.message.orEmpty())
                }
            }
            else -> uiState.value = StockDetailPageViewEvents(showError = "Something went wrong. Please try again later.")
        }
    }

    /** Keeps only the content widgets this page can draw. */
    fun filterSupportedWidgets(data: StockDetailPageResponseData?): List<WidgetConfig> =
        data?.contentSection?.widgets?.filterNotNull().orEmpty()

    /** Appends the newly loaded rows of an explore list to the rows already shown. */
    fun mergeExploreListWidgets(
        base: MiniAppDetailExploreListWidgetConfig,
        loaded: MiniAppDetailExploreListWidgetConfig,
    ): MiniAppDetailExploreListWidgetConfig {
        val rows = base.widgetData?.data.orEmpty() + loaded.widgetData?.data.orEmpty()
        return loaded.copy(widgetData = loaded.widgetData?.copy(data = rows))
    }

    /** Selects a tab by id or title; reboot reloads the page with it. */
    fun updateTab(tab: String?, reboot: Boolean) {
        if (tab.isNullOrBlank()) return
        pendingTabId = tab
        if (reboot) fetchData("updateTab")
    }

    fun onAction(action: CtaAction) {
        when (action) {
            is CtaAction.Refresh -> fetchData("cta")
            is CtaAction.Navigate -> {
                action.cta.request?.navlink?.android?.takeIf { it.isNotBlank() }?.let {
                    uiState.value = StockDetailPageViewEvents(navigate = it, finish = action.finish)
                }
            }
            // A footer button (Buy / Sell) acts as its own cta.
            is CtaAction.FooterSectionCtaClick -> action.cta?.let { onAction(CtaAction.create(it, false)) }
            else -> Unit
        }
    }

    /** [onAction], under the name the click listeners and broadcast handlers call. */
    fun handleUiEvent(action: CtaAction) = onAction(action)

    fun trackEvent(eventName: String, props: Map<String, Any?>? = null) {
        AnalyticsHelper.trackOwnerEvent(this, eventName, props?.map { it.key to it.value })
    }
}
