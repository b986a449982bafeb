/*
 * Runs a page of server-defined widgets. fetchWidgets loads the page through the repository, and
 * handleWidgetsView splits it into nav, background, footer, carousel or content list, banner and
 * broadcast parts, each posted to a LiveData that the screen observes. Widget CTAs go through
 * launchCta and handleApiCta, which post loader, toast, error and response events on
 * ctaResultEvent; handleCtaResponse maps a CTA response to a single navigation event.
 * handleWidgetsView stores paginateCta, initCta and footerWidget, and later calls read them, so a
 * page must be shown before paging, before clearCtaResult and before footer validation. The SMS
 * wait works through smsStatus and isSmsFinished, which separate coroutines write and read.
 */
package app.widgetslist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.actions.WidgetType
import app.common.format.appendQueryParam
import app.pagemodel.DateSelectionDataItem
import app.widget.state.WidgetsListNavigateTo
import app.widget2.ToastErrorObj
import app.widget2.WelneZoWidgetConfig
import com.raltanex.common.model.Cta
import com.raltanex.common.model.SMSData
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import android.content.pm.PackageManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.GsonHelper
import app.livedata.SingleLiveEvent
import logging.Logger2
import app.widgets.factory2.CarousalWidgetConfig
import app.widgets.factory2.CarousalWidgetData
import app.pagemodel.ProfileCollapsingWidgetConfig
import app.pagemodel.DateSelectionWidgetConfig
import app.widget.state.AuthCallback
import app.widget.state.TrackEventNew
import app.widget.state.TrackEventOld
import app.widget.state.UpiPayloadConfig
import app.config.PackageAware
import app.config.WidgetConfig
import app.creditcard.InputAmountWidgetConfig
import welnezo.DynamicWelneZoWidgetConfig
import app.ui.WidgetPayloadBuilder
import com.raltanex.common.indwidget.bannerwidget.model.BannerWidgetConfig
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.Request
import com.raltanex.common.model.ToastData
import com.raltanex.common.model.WidgetValidationData
import com.raltanex.common.model.mpin.SIMInfoDataRequest
import com.raltanex.common.model.widget.BackgroundSectionWidgetConfig
import com.raltanex.common.model.widget.BroadcastData
import com.raltanex.common.model.widget.CommonWidgetCtaApiResponse
import com.raltanex.common.model.widget.NavWidgetConfig
import com.raltanex.common.model.widget.ValidationResponse
import com.raltanex.common.model.widget.WidgetPageConfigUrl
import com.raltanex.common.model.widget.WidgetsResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import org.json.JSONObject
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Also serves as the repository's AuthCallback: updateView rebuilds the list, and execute detaches
 * the repository and cancels its scope.
 */
class WidgetsListViewModel(
    val repository: WidgetsListUseCase
) : ViewModel(), AuthCallback {
    /**
     * The fallback query params. fetchWidgets uses them whenever the params it is given are null
     * or empty.
     */
    var defaultParams: HashMap<String, String>? = null
    /**
     * The page key used for the fetch, the cached copy, the dynamic widget fetch and the page
     * config lookup. A null value is sent as an empty string.
     */
    var pageUrl: String? = null

    /**
     * Set by every page view to the page's paginate CTA, or null when the page has none.
     * loadMoreData does nothing while it is null.
     */
    @Volatile
    var paginateCta: Cta? = null
    var packageManager: PackageManager? = null
    var initCta: Cta? = null
    /**
     * Holds the job of the latest launchCta. loadMoreData reads it so that it does not start a
     * second page request while one is still active.
     */
    var ctaJob: Job? = null
    /**
     * Becomes true only through onWidgetsCommitted. Before that, a failed fetchWidgets posts an
     * error event; after that, a failure is silent.
     */
    var isDataLoaded = false
    var isRefreshRequested = false
    var isNonDismissable: Boolean? = null
    var pageTitle: String? = null
    var navLink: String = ""
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    var refreshJob: Job? = null

    /**
     * The second value of the pair is true only when the list comes from the cached page in
     * loadLocalResponse. Every other post sends false.
     */
    val widgetListState: MutableLiveData<Pair<List<WidgetConfig>, Boolean>> = MutableLiveData()
    val carouselState: MutableLiveData<CarousalWidgetConfig> = MutableLiveData()
    val carouselPages = arrayListOf<WidgetsResponse>()
    val navConfigState: MutableLiveData<Pair<NavWidgetConfig?, Boolean>> = MutableLiveData()
    val backgroundConfigState: MutableLiveData<BackgroundSectionWidgetConfig?> = MutableLiveData()
    val footerWidgetState = MutableLiveData<WidgetConfig?>()
    var footerWidget: WidgetConfig? = null
    val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    val ctaResultEvent = SingleLiveEvent<WidgetsListNavigateTo>()
    val ctaResultState: MutableLiveData<WidgetsListNavigateTo> = MutableLiveData()
    val listState: MutableLiveData<List<Any>> =
        MutableLiveData()
    val refreshingState: MutableLiveData<Boolean> = MutableLiveData()
    val bannerState = MutableLiveData<BannerWidgetConfig?>()
    val bottomSheetState = MutableLiveData<String>()
    val broadcastState = MutableLiveData<BroadcastData>()
    val broadcastListState = MutableLiveData<List<BroadcastData>>()
    val topRightButtonState = MutableLiveData<CtaDetails>()
    val toastState = MutableLiveData<ToastData>()
    val bottomSheetHeightState = SingleLiveEvent<Float?>()

    // The same states under the names the widgets list fragment observes.
    val widgetsList: MutableLiveData<Pair<List<WidgetConfig>, Boolean>> get() = widgetListState
    val navWidget: MutableLiveData<Pair<NavWidgetConfig?, Boolean>> get() = navConfigState
    val carousalWidget: MutableLiveData<CarousalWidgetConfig> get() = carouselState
    val backgroundSection: MutableLiveData<BackgroundSectionWidgetConfig?> get() = backgroundConfigState
    /** Whether the footer cta is enabled: false while a widget on the page fails its validation. */
    val welneZoActivation: MutableLiveData<Boolean> get() = loadingState
    val navigateTo: SingleLiveEvent<WidgetsListNavigateTo> get() = ctaResultEvent
    /** The init loader state, read from showInitLoader of each posted value. */
    val loaderState: MutableLiveData<WidgetsListNavigateTo> get() = ctaResultState
    val updatedWidgets: MutableLiveData<List<Any>> get() = listState
    /** Posted with the page's isNonDismissable. */
    val bottomSheetDismissDisabled: MutableLiveData<Boolean> get() = refreshingState
    val notificationBanner: MutableLiveData<BannerWidgetConfig?> get() = bannerState
    val widgetBottomSheet: MutableLiveData<String> get() = bottomSheetState
    val broadcast: MutableLiveData<BroadcastData> get() = broadcastState
    val broadcastList: MutableLiveData<List<BroadcastData>> get() = broadcastListState
    val topRightCta: MutableLiveData<CtaDetails> get() = topRightButtonState
    val toast: MutableLiveData<ToastData> get() = toastState
    val bottomSheetHeight: SingleLiveEvent<Float?> get() = bottomSheetHeightState
    val useCase: WidgetsListUseCase get() = repository
    val store: WidgetPayloadBuilder get() = lazyStore
    /** The page fetched, under the name the fragment sets it by. */
    var pageName: String?
        get() = pageUrl
        set(value) {
            pageUrl = value
        }
    /** Load timings of the page ("api_started", "adapter_commit_called", ...). */
    val pageLoadEvents: LinkedHashMap<String, Any> get() = queryParams
    /** The page's close event, sent when the screen is left. */
    val exitEvent: TrackEventOld? get() = pageCloseEvent
    /** The broadcast name of the page, stored by getPageBroadCastName. */
    val pageBroadcastName: String? get() = pageTitle
    var isFromDashboard = false
    var isScreenVisible = false

    fun isPageLoaded(): Boolean = isDataLoaded

    /** A scroll_to_index CTA waiting for its list; while set, inserted items do not jump the list to the top. */
    var pendingScrollCta: Cta? = null

    /** The page's screen name, the key its load timings are reported under. */
    val pageLoadProps: String get() = navLink

    /** The list the fragment shows has been committed, so the page counts as loaded. */
    fun onWidgetsCommitted() {
        isDataLoaded = true
    }

    /** Shows the cached copy of the page, unless the caller asks for the network page only. */
    suspend fun loadLocalResponse(toSkipLocalResponse: Boolean) {
        // An empty cache posts nothing, so whatever list is already shown stays on screen.
        if (toSkipLocalResponse) return
        val pm = packageManager ?: return
        // Builds the list on the repository's dispatcher, then assigns it with setValue back on
        // the caller's context. This assignment needs the main thread.
        val cached = withContext(repository.dispatcher) {
            repository.buildWidgetList(repository.widgetRepository.getCachedPageWithCachedWidgets(pageUrl.orEmpty()), false, true, pm)
        }
        if (cached.isNotEmpty()) widgetListState.value = Pair(cached, true)
    }

    /** Fetches the next page through the page's paginate CTA; its widgets come back as updated widgets and are appended. */
    fun loadMoreData(currentList: List<Any>) {
        // Returns silently when the page has no paginate CTA, or when the previous CTA job has not
        // finished yet.
        val cta = paginateCta ?: return
        if (ctaJob?.isActive == true) return
        launchCta(cta, null, false)
    }

    /** A widget's validation result: an updated config, when sent, replaces that widget in the list. */
    fun validateWidgets(currentList: List<Any>, validationResponse: ValidationResponse) {
        // A validation without an updated config changes nothing.
        val updated = validationResponse.updatedConfig ?: return
        widgetDataMergeCoroutine(listOf(updated), currentList, this)
    }

    /**
     * Null entries are dropped before the merge, so an all-null list merges nothing.
     */
    fun updateWidgets(updatedWidgets: List<WidgetConfig?>, currentList: List<Any>) =
        widgetDataMergeCoroutine(updatedWidgets.filterNotNull(), currentList, this)

    /** The extra broadcast action that refreshes the page, from the page's config. */
    suspend fun fetchRefreshBroadcastAction(): String? = getPageConfigUrl()?.notification

    suspend fun refreshWithCta(cta: Cta?, currentList: List<Any>) = extractDataAndRefreshCall(cta, currentList)

    /** Shows a page from a response the caller already holds, the way a fetched page is shown. */
    suspend fun parseWidgetsResponse(response: String) {
        // A response that does not parse returns without touching any state.
        val widgetsResponse =
            BaseApplication.Instances.jsonParser.parseObject(WidgetsResponse::class.java, response) ?: return
        // The page's widgets become the list the view is built from, as after a page fetch.
        repository.widgetRepository.updateWidgetsCache("", widgetsResponse.data?.contentSection?.widgetList, false)
        // eShowLoader is false here, so no bottom sheet height is posted. navLink and the api
        // timings also stay as they were, because only fetchWidgets sets them.
        handleWidgetsView(widgetsResponse, false)
    }
    var pageCloseEvent: TrackEventOld? = null
    /**
     * Keeps insertion order, so the timings are reported in the order they were recorded:
     * api_started first, then api_ended.
     */
    val queryParams = linkedMapOf<String, Any>()
    val lazyStore by lazy { WidgetPayloadBuilder() }

    /**
     * The wait before pollAfterDelay polls again. When it is null, the wait is 4,000 ms.
     */
    @Volatile
    var pollingDelayMs: Long? = null

    @Volatile
    var isPollingActive = false

    /**
     * The state of the SMS wait. sentSmsCoroutine moves from NOT_REQUIRED to SMS_WAIT.
     * awaitSmsResult blocks while the state is SMS_WAIT and reports true only for SMS_NOT_SENT, so
     * SMS_SENT ends the wait with false.
     */
    enum class SmsStatus {
        SMS_SENT, SMS_NOT_SENT, SMS_WAIT, NOT_REQUIRED
    }

    @Volatile
    var isSmsFinished = false

    @Volatile
    var smsStatus = SmsStatus.NOT_REQUIRED

    /**
     * Emptied on every page view in handleWidgetsView.
     */
    val pendingRequests = linkedMapOf<String, Any>()

    @Volatile
    var lastFetchTime: Long = 0

    /**
     * Emits the pending init cta once and clears it.
     */
    fun clearCtaResult() {
        // Posts even when initCta is null, so the observer receives an event carrying a null cta.
        ctaResultEvent.value = WidgetsListNavigateTo(cta = initCta)
        initCta = null
    }

    fun handleWidgetTransition(
        previousConfig: WidgetConfig?,
        newConfig: WidgetConfig?,
        widgetState: List<Any>?,
        date: Date?,
        selectedItem: DateSelectionDataItem?
    ) {
        // Only two transitions do work. A date selector that appears after a profile collapsing
        // widget, or with no previous widget, rebuilds the dates. A profile collapsing widget with
        // no new config updates its range flag. Every other pair does nothing.
        if (newConfig != null) {
            if ((previousConfig is ProfileCollapsingWidgetConfig && newConfig is DateSelectionWidgetConfig) || (previousConfig == null && newConfig is DateSelectionWidgetConfig)) {
                viewModelScope.launch {
                    configActionsCoroutine(
                        widgetState.orEmpty(),
                        previousConfig,
                        newConfig,
                        date,
                        selectedItem
                    )
                }
            }
        } else if (previousConfig is ProfileCollapsingWidgetConfig) {
            viewModelScope.launch {
                configActionsDateCoroutine(
                    widgetState.orEmpty(),
                    previousConfig
                )
            }
        }
    }

    /**
     * Returns true only when the page result is Result.Success. It records api_started and
     * api_ended in queryParams around the repository call, whatever the outcome.
     */
    suspend fun fetchWidgets(
        userRefresh: Boolean = false,
        params: HashMap<String, String>? = null,
        forceRefresh: Boolean = false,
        eSource: String? = null,
        eShowLoader: Boolean = false
    ): Boolean {
        queryParams["api_started"] = System.currentTimeMillis()
        // An empty map counts as absent. For example, refreshWidgets with includeDefaultParams =
        // false and no extra params still fetches with defaultParams.
        val apiParams = params?.takeIf { it.isNotEmpty() } ?: defaultParams
        val t = pageUrl
        // For example, params {a=1}, userRefresh false and eSource "push" produce {a=1,
        // userRefresh=false, fetchSource=push}.
        val fieldMap = buildRequestParams(apiParams, userRefresh, fetchSource = eSource)
        // The repository's page fetch (run as saveWidgetsToCache) takes string params and hands back the page result.
        @Suppress("UNCHECKED_CAST")
        val result = repository.widgetRepository.saveWidgetsToCache(
            t.orEmpty(), LinkedHashMap(fieldMap.mapValues { it.value.toString() }), true
        ) as? Result<WidgetsResponse>
        queryParams["api_ended"] = System.currentTimeMillis()
        // A result that is not a Result, so that the cast gives null, is handled like an error
        // without a message and gets the generic text.
        if (result is Result.Success) {
            val data = result.data.data
            navLink = data?.screenName.orEmpty()
            handleWidgetsView(result.data, eShowLoader)
            withContext(repository.dispatcher) {
                // Runs after the page has been shown, on the repository's dispatcher, with a
                // freshly built copy of the same request params.
                FetchDynamicWidgetsCoroutine(
                    repository,
                    pageUrl.orEmpty(),
                    buildRequestParams(apiParams, userRefresh, fetchSource = eSource).mapValues { it.value.toString() }
                )()
            }
        } else if (!isDataLoaded) {
            // The error event is posted only while no list has been committed. Once the page has
            // loaded, a failed refresh keeps the old list and posts nothing.
            val errorMsg = if (result is Result.Error) result.error.message
            else "Something went wrong. Please try again later."
            ctaResultEvent.value = WidgetsListNavigateTo(errorMsg = errorMsg)
            return false
        } else {
            return false
        }
        return true
    }

    /**
     * Copies the params into a new map, so the caller's map is never changed. Keys from
     * extraParams are put last and overwrite earlier keys of the same name, including userRefresh
     * and fetchSource.
     */
    fun buildRequestParams(
        params: HashMap<String, String>?,
        userRefresh: Boolean,
        extraParams: Map<String, Any>? = null,
        fetchSource: String? = null
    ): LinkedHashMap<String, Any> {
        val requestParams: LinkedHashMap<String, Any> =
            params?.takeIf { it.isNotEmpty() }?.let { LinkedHashMap<String, Any>(it) } ?: linkedMapOf()
        // Sent as the text "true" or "false", not as a boolean.
        requestParams["userRefresh"] = userRefresh.toString()
        fetchSource?.let {
            requestParams["fetchSource"] = fetchSource
        }
        extraParams?.let { requestParams.putAll(it) }
        return requestParams
    }

    /**
     * Sends the CTA with an upload widget's value attached under the widget's api key (the camera
     * times of a selfie and the widget's extra params go along); the CTA's request carries it.
     */
    fun logCtaEvent(
        cta: Cta?, apiKey: String, filePath: String, cameraTime: String = "",
        cameraTimeAtUpload: String = "", extraParams: HashMap<String, Any>? = null
    ) {
        // A null CTA sends nothing.
        val ctaToSend = cta ?: return
        val attachments = linkedMapOf<String, Any>(apiKey to filePath)
        if (cameraTime.isNotEmpty()) attachments["cameraTime"] = cameraTime
        if (cameraTimeAtUpload.isNotEmpty()) attachments["cameraTimeAtUpload"] = cameraTimeAtUpload
        // The extra params are put last, so they replace cameraTime, cameraTimeAtUpload or the api
        // key entry when they use the same key. For example, apiKey "doc" with an empty cameraTime
        // sends only doc=filePath, plus the extras.
        extraParams?.let { attachments.putAll(it) }
        handleApiCta(ctaToSend, false, attachments)
    }

    fun refreshWidgets(
        userRefresh: Boolean = false,
        extraParams: HashMap<String, String>? = null,
        delayMs: Long? = null,
        showLoading: Boolean = true,
        includeDefaultParams: Boolean = true,
        forceRefresh: Boolean = false,
        eShowLoader: Boolean = true,
        currentList: List<Any>,
        eHeader: String? = null
    ) {
        // Skipped entirely while the repository reports a load in progress.
        if (repository.isLoading) return
        // Cancels a pending refresh, so only the latest call reaches fetchWidgets. This includes
        // one still waiting out its delay.
        refreshJob?.cancel()
        // extraParams, when given, replace these default params; the two maps are not merged.
        val params =
            hashMapOf<String, String>().apply { if (includeDefaultParams) defaultParams?.let { putAll(it) } }
        refreshJob = viewModelScope.launch {
            // A null delay fetches at once.
            if (delayMs != null) delay(delayMs)
            fetchWidgets(userRefresh, extraParams ?: params, forceRefresh, eHeader, eShowLoader)
        }
    }

    /**
     * The refresh under the names the widgets list fragment calls it by: skipping the local
     * response forces a network fetch, and the query params replace the default ones. Config
     * polling and the source have no part in this refresh.
     */
    fun refreshWidgets(
        toSkipLocalResponse: Boolean,
        queryParams: HashMap<String, String>?,
        enableConfigPolling: Boolean = true,
        isParamsRefresh: Boolean = false,
        currentWidgets: List<Any>,
        source: String? = null
    ) = refreshWidgets(
        extraParams = queryParams,
        forceRefresh = toSkipLocalResponse,
        currentList = currentWidgets
    )

    fun startPolling(pollingBSResponse: Cta, delayed: Boolean = false) {
        viewModelScope.launch {
            if (!handleSmsExpiry(pollingBSResponse, delayed)) return@launch
        }
    }

    /**
     * Returns false only when the SMS step reports SMS_NOT_SENT and the CTA has an expiry CTA. In
     * that case the expiry's primary action is posted, marked delayed. Otherwise it returns true.
     */
    suspend fun handleSmsExpiry(cta: Cta, delayed: Boolean): Boolean {
        if (sentSMSIfRequiredAsync(cta.smsData, delayed) && cta.expiryCta != null) {
            ctaResultEvent.value = WidgetsListNavigateTo(actionResponsePrimary = cta.expiryCta?.primary, delayed = true)
            return false
        }
        return true
    }

    /**
     * Runs on Dispatchers.Default, so it posts with postValue instead of setValue. The carousel
     * and input amount widgets are changed in place, so the items of currentList themselves are
     * modified, not copies.
     */
    suspend fun updateWidgetsState(
        validationList: List<WidgetValidationData>?,
        currentList: List<Any>?
    ): Boolean {
        return withContext(Dispatchers.Default) {
            val widgetValidations = validationList.orEmpty()
            // Returns false without posting anything if any element is not a WidgetConfig.
            // Otherwise it posts the refreshed list and footer and returns true.
            // A validation entry with no widgetId is mapped to 0, so any widget or footer whose id
            // is 0 counts as listed.
            val disabledWidgetIds = widgetValidations.map { it.widgetId ?: 0 }
            val validatedWidgetsList = ArrayList<WidgetConfig>(currentList.orEmpty().size)
            currentList.orEmpty().forEach {
                if (it !is WidgetConfig) return@withContext false
                val widget: WidgetConfig = it
                val widgetConfigId = widget.id
                // Marks every input amount widget, whether or not it appears in the validation
                // list.
                if (widget is InputAmountWidgetConfig) widget.widgetProperties?.validationRefreshTriggered =
                    true
                else if (widget is CarousalWidgetConfig) {
                    // For example, with validations [{widgetId=5, value=x}], a carousel with id 5
                    // gets inputOperand x, and a carousel with id 7 is reset to its own
                    // baseOperand.
                    val refreshedWidget = if (widgetConfigId in disabledWidgetIds) {
                        val inputOperand =
                            widgetValidations.find { it.widgetId == widgetConfigId }?.value
                        widget.carousalWidgetData?.inputOperand = inputOperand
                        widget
                    } else {
                        widget.carousalWidgetData?.inputOperand =
                            widget.carousalWidgetData?.baseOperand
                        widget
                    }
                    validatedWidgetsList.add(refreshedWidget)
                    return@forEach
                }
                validatedWidgetsList.add(widget)
            }
            var footerWidgetLocal: WidgetConfig? = footerWidget
            // The list is posted before the footer is worked out, so observers can see the new
            // list with the old footer for a moment.
            widgetListState.postValue(Pair(validatedWidgetsList, false))
            val footerWidgetId = footerWidgetLocal?.id ?: 0
            // Only a DynamicWelneZoWidgetConfig footer is adjusted. Any other footer is posted
            // again unchanged.
            if (footerWidgetLocal is DynamicWelneZoWidgetConfig) {
                val dynamicFooterWidgetLocal =
                    if (footerWidgetId in disabledWidgetIds) {
                        val selectionKey =
                            widgetValidations.find { it.widgetId == footerWidgetId }?.widgetSelectionKey
                        // Copy the footer through a JSON round trip so the stored instance stays unchanged
                        val gsonHelper = BaseApplication.getGsonHelper()
                        val footerJson = gsonHelper.gson.toJson(footerWidgetLocal)
                        val footerWidgetItem =
                            gsonHelper.fromJson(WidgetConfig::class.java, footerJson) as DynamicWelneZoWidgetConfig
                        footerWidgetItem.welneZoWidgetData?.selectionKey = selectionKey
                        footerWidgetItem
                    } else {
                        footerWidgetLocal
                    }
                footerWidgetLocal = dynamicFooterWidgetLocal
            }
            footerWidgetState.postValue(footerWidgetLocal)
            true
        }
    }

    /**
     * Does nothing when no PackageManager has been set.
     */
    override fun updateView() {
        viewModelScope.launch {
            val pm = packageManager ?: return@launch
            val result =
                withContext(repository.dispatcher) { repository.getViewWidgetsList(true, pm) }
            Logger2.log("WidgetsDashboardFragment -- in flow view widgets size ${result.size}")

            widgetListState.value = Pair(result, false)
        }
    }

    /**
     * The first matching branch wins, in this order: payments, navlink, web URL, cta, validation,
     * widget list, single widget, bottom sheet, action response, broadcast, plain success. For
     * example, a response with both a navlink and a web URL only navigates to the navlink. A
     * response that matches no branch posts nothing.
     */
    fun handleCtaResponse(result: CommonWidgetCtaApiResponse) {
        when {
            // Payments data takes this branch even when its redirection type is not in_app. In
            // that case nothing is posted, and the later fields of the response are not looked at.
            result.data?.paymentsData != null -> {
                val redirectionInfo = result.data.paymentsData.redirectionInfo
                val fallbackUrl = result.data.paymentsData.fallbackNavLink
                val clearScreen = result.data.actionResponse
                // Lowercased first, so "IN_APP" and "in_app" both match.
                when (redirectionInfo?.redirectionType?.lowercase()) {
                    "in_app" -> {
                        ctaResultEvent.value = WidgetsListNavigateTo(
                            upiPaymentsData = UpiPayloadConfig(
                                upiPaymentPayload = redirectionInfo?.upiPayload,
                                fallbackUrl = fallbackUrl,
                                clearScreen = clearScreen
                            )
                        )
                    }

                    else -> {
                    }

                }
            }

            // Matches only a non-empty Android navlink; an empty string falls through to the next
            // check.
            result.data?.navlink?.android.isNullOrEmpty()
                .not() -> { // navlink present in response
                ctaResultEvent.value = WidgetsListNavigateTo(
                    clearScreens = true,
                    navLink = result.data?.navlink?.android, closeScreen = result.data?.navlink?.closeScreen
                )
            }

            result.data?.webUrl.isNullOrEmpty().not() -> {
                // open webview
                ctaResultEvent.value = WidgetsListNavigateTo(
                    clearScreens = true,
                    webUrl = result.data?.webUrl, webUrlParams = result.data?.webUrlParams
                )
            }

            result.data?.cta != null -> {
                val cta = result.data.cta

                ctaResultEvent.value = WidgetsListNavigateTo(
                    clearScreens = true,
                    cta = cta
                )
            }

            result.data?.validationResponse != null -> {
                ctaResultEvent.value = WidgetsListNavigateTo(
                    clearScreens = true,
                    validationResponse = result.data.validationResponse
                )
            }

            !result.data?.widgetList.isNullOrEmpty() -> {
                ctaResultEvent.value = WidgetsListNavigateTo(
                    clearScreens = true,
                    widgetList = result.data?.widgetList
                )
            }

            result.data?.widget != null -> {
                ctaResultEvent.value = WidgetsListNavigateTo(
                    clearScreens = true,
                    widgetList = listOf(result.data.widget)
                )
            }

            result.data?.bottomSheetData != null -> {
                ctaResultEvent.value = WidgetsListNavigateTo(
                    clearScreens = true,
                    bottomSheetData = result.data.bottomSheetData
                )
            }

            result.data?.actionResponse != null -> {
                ctaResultEvent.value = WidgetsListNavigateTo(
                    clearScreens = true,
                    actionResponsePrimary = result.data?.actionResponse?.primary,
                    actionResponseSecondary = result.data?.actionResponse?.secondary
                )
            }

            result.data?.broadcast != null -> {
                val broadcast = result.data?.broadcast
                ctaResultEvent.value = WidgetsListNavigateTo(
                    clearScreens = true,
                    broadcastNavLink = broadcast?.name?.android, navLinkParams = broadcast?.params
                )
            }
            // Reached only when none of the fields above is present. A false or null success posts
            // nothing.
            result.data?.success == true -> {
                ctaResultEvent.value = WidgetsListNavigateTo(clearScreens = true)
            }
        }
    }

    /**
     * Uses setValue for most states, so it must run on the main thread. fetchWidgets and
     * parseWidgetsResponse call it after their own withContext blocks have returned to the
     * caller's context.
     */
    suspend fun handleWidgetsView(widgetsResponse: WidgetsResponse, eShowLoader: Boolean) {
        val pageData = widgetsResponse.data
        // Replaced on every page, so a page without a paginate CTA stops further paging.
        paginateCta = pageData?.contentSection?.paginate
        if (eShowLoader) {
            // The sheet height is posted only when the caller asked for the loader, and it can be
            // null.
            bottomSheetHeightState.postValue(pageData?.contentSection?.bottomSheetHeight)
        }
        initCta = pageData?.initCta
        // Only the first nav widget is used, and only if it is a NavWidgetConfig. Visibility
        // defaults to true when the page leaves it out.
        navConfigState.value =
            Pair(
                pageData?.navSection?.widgetList?.getOrNull(0) as? NavWidgetConfig,
                pageData?.navSectionVisible ?: true
            )
        // Posted only when the first background widget is a BackgroundSectionWidgetConfig.
        // Otherwise the previous background stays.
        val configBGSection =
            pageData?.backgroundSection?.widgetList?.firstOrNull()
        (configBGSection as? BackgroundSectionWidgetConfig)?.let { backgroundConfigState.value = it }

        // The first footer widget is given the PackageManager when it is PackageAware, before it
        // is posted and stored for updateWidgetsState.
        val config = pageData?.footerSection?.widgetList?.getOrNull(0)
        (config as? PackageAware)?.applyPackages(packageManager)
        footerWidgetState.value = config
        this.footerWidget = config
        // One event carries the page init event, the page event and the audio data. The two events
        // are built even when their names are null.
        ctaResultEvent.value = WidgetsListNavigateTo(
            pageInitEvent = TrackEventOld(
                pageData?.pageInitEventName,
                pageData?.pageInitEventData
            ),
            pageEvent = TrackEventNew(pageData?.pageEventName, pageData?.pageEventProps),
            audioPlaybackData = pageData?.audioData
        )
        // A page with carousel pages shows the carousel instead of the content list.
        // widgetListState is not posted in that branch.
        if (pageData?.carousalSection?.carousalPages?.isNotEmpty() == true) {
            pageData.carousalSection?.let { carouselData ->
                carouselData.carousalPages?.let {
                    // Replaced in full rather than appended to, so the carousel pages always match
                    // the latest page.
                    carouselPages.clear()
                    carouselPages.addAll(it)
                }
                // Takes the first content widget of each carousel page. For example, three pages
                // where one has an empty list give a carousel of two items.
                val tempList = arrayListOf<WidgetConfig>()
                carouselData.carousalPages?.forEach { widgetsResponse ->
                    widgetsResponse.data?.contentSection?.widgetList?.getOrNull(0)?.let { tempList.add(it) }
                }
                if (tempList.isNotEmpty()) {
                    carouselState.value = CarousalWidgetConfig(
                        CarousalWidgetData(
                            list = tempList,
                            shouldAnimate = carouselData.shouldAnimate
                        )
                    )
                    // The footer of the first carousel page replaces the page footer chosen above.
                    // This includes null, which clears it.
                    val carouselFooter =
                        carouselData.carousalPages?.getOrNull(0)?.data?.footerSection?.widgetList?.getOrNull(0)
                    footerWidgetState.value = carouselFooter
                    this.footerWidget = carouselFooter
                }
            }
        } else {
            // Without a PackageManager the list is empty, and that empty list is still posted.
            val widgetList = withContext(repository.dispatcher) {
                packageManager?.let { repository.getViewWidgetsList(pageData?.shouldAppendSpace, it) }.orEmpty()
            }
            widgetListState.value = Pair(widgetList, false)
        }

        // Always assigned, so a page without a banner clears the previous one.
        bannerState.value =
            pageData?.toastSection?.widgetList?.getOrNull(0) as? BannerWidgetConfig
        // These four are posted only when present, so an older value stays when the new page
        // leaves it out.
        pageData?.broadcast?.let { broadcastState.value = it }
        pageData?.broadcastList?.let { broadcastListState.value = it }
        pageData?.bottomSheetData?.let { bottomSheetState.value = it }
        pageData?.topRightButton?.let { topRightButtonState.value = it }
        // Rebuilt on every page, even when the page has no close event name.
        pageCloseEvent = TrackEventOld(pageData?.pageCloseEventName, pageData?.pageCloseEventData)
        isNonDismissable =
            pageData?.isNonDismissable
        // A page that leaves isNonDismissable out allows dismissing.
        bottomSheetDismissDisabled.value = isNonDismissable ?: false
        // Page-scoped requests do not carry over from one page to the next.
        pendingRequests.clear()
    }

    /**
     * Rebuilds the CTA's request with the permission outcome and the SIM info added. It keeps the
     * URL, method and navlink, and sends it through launchCta without a loader flag.
     */
    fun preparePermissionDataAndMakeCall(
        cta: Cta?,
        isAllPermissionGranted: Boolean,
        deniedPermissionsList: List<String>,
        simInfo: SIMInfoDataRequest?
    ) {
        viewModelScope.launch {
            // Gson returns null for a null JSON string. So a CTA without request data gets a null
            // map here, and none of the three permission fields are added.
            val requestData: HashMap<String, Any?>? =
                BaseApplication.gson.fromJson(cta?.request?.data?.toString(), HashMap<String, Any?>().javaClass)

            // These keys overwrite fields of the same name in the original request data.
            requestData?.put("isAllPermissionGranted", isAllPermissionGranted)
            requestData?.put("denied_permissions_list", deniedPermissionsList)
            requestData?.put("choose_sim_screen_info", simInfo)
            val data = GsonHelper.parseJsonObject(BaseApplication.gson.toJson(requestData))
            // Only the request is carried over. All other CTA fields take their defaults in the
            // new Cta.
            val ctaData = Cta(
                request = Request(
                    cta?.request?.url,
                    method = cta?.request?.method,
                    data = data ?: JSONObject(),
                    navlink = cta?.request?.navlink
                )
            )
            launchCta(ctaData, null, false)
        }
    }

    /**
     * Always sends the CTA unencrypted, and stores its job in ctaJob so that loadMoreData can tell
     * whether a call is still running.
     */
    fun launchCta(cta: Cta, params: Map<String, Any>?, showLoader: Boolean) {
        ctaJob = handleApiCta(cta, false, params)
    }

    /**
     * Clears the repository's callback and cancels its scope, then sets it to null, so later
     * repository work has no scope to run in.
     */
    override fun execute() {
        repository.callback = null
        repository.scope?.cancel()
        repository.scope = null
    }

    /**
     * Waits for pollingDelayMs, or 4,000 ms when it is unset, then runs the SMS step of
     * startPolling again with no delay flag.
     */
    suspend fun pollAfterDelay(cta: Cta) {
        val delayMs = pollingDelayMs ?: 4_000L
        delay(delayMs)
        startPolling(cta, false)
    }

    /**
     * Polls every 8 ms. It only returns once isSmsFinished is true and the status has left
     * SMS_WAIT, so it suspends for as long as neither happens.
     */
    suspend fun awaitSmsResult(): Boolean {
        while (!isSmsFinished || smsStatus == SmsStatus.SMS_WAIT) {
            delay(8)
        }
        return smsStatus == SmsStatus.SMS_NOT_SENT
    }

    /**
     * Always asks for the SMS step. The delayed flag is not passed on.
     */
    suspend fun sentSMSIfRequiredAsync(smsData: SMSData?, delayed: Boolean): Boolean {
        return sentSmsCoroutine(smsData, true)
    }

    /**
     * True only when the config exists and its flag is explicitly true. A missing config or a null
     * flag gives false.
     */
    suspend fun getPageRefreshLogCheck(): Boolean {
        return getPageConfigUrl()?.logScreenLoadOnRefresh == true
    }

    /**
     * Gives null when the repository returns anything other than a WidgetPageConfigUrl.
     */
    suspend fun getPageConfigUrl(): WidgetPageConfigUrl? {
        // The repository builds the page config from the page name and its params (submitWidgetPayload).
        return repository.widgetRepository.submitWidgetPayload(pageUrl.orEmpty(), defaultParams ?: hashMapOf()) as? WidgetPageConfigUrl
    }

    /**
     * Runs the cta state update once for each WelneZoWidgetConfig in the list. Other items and a
     * null list are skipped.
     */
    fun UpdateCtaStateCoroutineCall(
        protectedData: List<Any>?
    ) {
        protectedData?.filterIsInstance<WelneZoWidgetConfig>()?.forEach { UpdateCtaStateCoroutine(it, this).run() }
    }

    /** Re-checks the footer cta against the list shown (a mandatory box left unticked disables it). */
    fun publishWidgetList(list: List<Any>) = UpdateCtaStateCoroutineCall(list)

    // The page actions under the names the fragment's widget listener calls them by.
    fun extractAndMakeCall(list: List<Any>, cta: Cta, screenRefresh: Boolean) =
        viewModelScope.launch { extractDataAndMakeCall(list, cta, screenRefresh) }

    fun updateCtaState(config: WelneZoWidgetConfig) = UpdateCtaStateCoroutine(config, this).run()

    fun updateCtaScrollPosition(position: Int) = updateCtaBasedOnHorizontalScrollPosition(position)

    fun findWidgetPosition(list: List<Any>, widgetId: Int): Int = findScrollPosition(list, widgetId)

    fun removeWidget(list: List<Any>, widget: WidgetConfig) = RemoveWidgetAction(list, this, widget)()

    /** The base half's names for the loading state, the cta result event and the SMS wait. */
    val publicLoadingState get() = loadingState
    val publicCtaResultEvent get() = ctaResultEvent
    /**
     * Set by sentSmsCoroutine to the SMS's pollingWaitTimeAfterSMSSent, or 0 when the SMS has
     * none, and reset to 0 at the start of each SMS step.
     */
    var fetchSMSResultFor: Long = 0L
    /**
     * Reads and writes smsStatus directly.
     */
    var fetchSMSResultStatus: SmsStatus
        get() = smsStatus
        set(value) { smsStatus = value }

    private suspend fun resetSmsWaitCoroutine(sms: SMSData) = ResetSmsWaitCoroutine(sms, this).invoke()

    /**
     * Posts the show loader event, runs the CTA through the repository, then posts exactly one
     * result event with hideLoader set. All posts use postValue, so observers receive them on the
     * main thread.
     */
    fun handleApiCta(
        cta: Cta,
        encryptCTA: Boolean,
        paramMap: Map<String, Any>?
    ) = viewModelScope.launch {
        var encryptedCta = cta
        // When encryption is asked for, a CTA whose request data or certificate is missing ends
        // here. Nothing is posted and no call is made.
        if (encryptCTA) {
            val data = BaseApplication.Instances.jsonParser.toJson(encryptedCta.request?.data) ?: return@launch
            val certificate = encryptedCta.request?.encryptionConfig?.certificate ?: return@launch
            val encryptPayload = repository.payloadEncryptor.encryptPayload(certificate, data)
            encryptedCta = encryptedCta.copy(request = encryptedCta.request?.copy(data = encryptPayload))
        }
        // With disableDuringCall, the footer cta is switched off before the call and switched on
        // again on every outcome below.
        if (encryptedCta.disableDuringCall == true)
            publicLoadingState.postValue(false)
        // showLoader defaults to true when the CTA does not set it.
        publicCtaResultEvent.postValue(WidgetsListNavigateTo(showLoader = encryptedCta.showLoader ?: true))
        // A null paramMap is sent as an empty map.
        val response = repository.executeCta(encryptedCta, paramMap.orEmpty())
        when (response) {
            is Result.Success -> {
                // The CTA's toast is shown only on a successful call with content.
                if (encryptedCta?.disableDuringCall == true)
                    publicLoadingState.postValue(true)
                if (encryptedCta?.toast != null)
                    toastState.postValue(encryptedCta?.toast)
                publicCtaResultEvent.postValue(
                    WidgetsListNavigateTo(
                        hideLoader = true, apiSuccessResponseHandling = response.data
                    )
                )
            }

            is Result.SuccessWithNoContent -> {
                // A success without content is reported to the user as the generic error dialog.
                if (encryptedCta?.disableDuringCall == true)
                    publicLoadingState.postValue(true)
                publicCtaResultEvent.postValue(
                    WidgetsListNavigateTo(
                        hideLoader = true, errorDialog = "Something went wrong. Please try again later."
                    )
                )
            }

            is Result.Error -> {
                if (encryptedCta?.disableDuringCall == true)
                    publicLoadingState.postValue(true)
                // The raw error body is parsed as a ToastErrorObj. If it holds an errorObj, a
                // toast error is shown; otherwise an error dialog with the error message.
                val errorObj = BaseApplication.Instances.jsonParser.parseObject(ToastErrorObj::class.java, response.error.rawMessage)
                if (errorObj?.errorObj != null) {
                    // Both error events are posted 100 ms after the call returns.
                    delay(100)
                    publicCtaResultEvent.postValue(WidgetsListNavigateTo(hideLoader = true, showToastError = errorObj))
                } else {
                    delay(100)
                    publicCtaResultEvent.postValue(WidgetsListNavigateTo(hideLoader = true, errorDialog = response.error.message))
                }
            }
        }
    }

/**
 * The only shown caller, sentSMSIfRequiredAsync, passes true, so the early return never runs on
 * that path. Returns true only when the SMS wait ends with SMS_NOT_SENT.
 */
private suspend fun sentSmsCoroutine(smsOtpObj: SMSData?, requiresSentSms: Boolean): Boolean {
    if (!requiresSentSms) {
        return false
    }
    // Resets the wait state before each SMS step, so a status from an earlier step cannot end this
    // wait.
    fetchSMSResultFor = 0L
    fetchSMSResultStatus = SmsStatus.NOT_REQUIRED
    // With no SMS data, the status stays NOT_REQUIRED and the step reports false without waiting.
    val sms = smsOtpObj ?: return false
    fetchSMSResultStatus = SmsStatus.SMS_WAIT
    fetchSMSResultFor = sms.pollingWaitTimeAfterSMSSent ?: 0L
    // Runs alongside the wait on Dispatchers.Default, separate from the main-thread post and the
    // wait below.
    viewModelScope.launch(Dispatchers.Default) { resetSmsWaitCoroutine(sms) }
    // The SMS data event uses setValue, so it is posted on Dispatchers.Main.
    withContext(Dispatchers.Main) { sentSmsUpdateCoroutine(sms) }
    // Suspends until awaitSmsResult sees the wait finish.
    return awaitSmsResult()
}

    /**
     * selectedDateSelector must be a DateSelectionWidgetConfig, because the cast throws otherwise. Items
     * other than the selected widget and date selectors are copied as they are.
     */
    private fun configActionsCoroutine(
        it: List<Any>,
        selectedWidget: WidgetConfig?,
        selectedDateSelector: WidgetConfig,
        widgetDate: Date?,
        toDateItem: DateSelectionDataItem?
    ) {
        // Builds a new list in the original order. Only the selected widget and the items of the
        // date selector's type are replaced.
        val list = arrayListOf<Any>()
        it.forEach { data ->
            if (data is WidgetConfig && selectedWidget != null && data.id == selectedWidget.id) {
                // The selected widget is bound to the chosen date only when it is a
                // ProfileCollapsingWidgetConfig, and it stays as it was when binding returns null.
                // When selectedWidget is null, this branch never matches.
                list.add(if (data is ProfileCollapsingWidgetConfig) data.bindToWidgetState(selectedDateSelector as DateSelectionWidgetConfig, widgetDate, toDateItem)
                    ?: data else data)
            } else if (data is WidgetConfig && data.type == (selectedDateSelector as DateSelectionWidgetConfig).type) {
                if (data is DateSelectionWidgetConfig) {
                    // Falls back to the existing item when the date cannot be applied.
                    val newDateWidget = DateSelectionWidgetConfig.prepareWithDate(selectedDateSelector, widgetDate, toDateItem) ?: data
                    val properties = newDateWidget.widgetProperties
                    val toDate = properties?.toDate
                    val fromDate = properties?.fromDate
                    // Once both dates are valid, request data for the selected range
                    if (properties?.fromDate?.isValid == true) {
                        if (toDate?.isValid == true) {
                            properties.cta?.let { cta ->
                                launchCta(
                                    cta.copy(
                                        request = cta.request?.copy(
                                            url = cta.request?.url.appendQueryParam(
                                                fromDate?.key ?: "", fromDate?.title?.text ?: ""
                                            ).appendQueryParam(toDate.key ?: "", toDate.title?.text ?: "")
                                        )
                                    ),
                                    null,
                                    false
                                )
                            }
                        }
                    }
                    // The rebuilt date selector goes into the list whether or not a request was
                    // sent.
                    list.add(newDateWidget)
                } else {
                    list.add(data)
                }
            } else {
                list.add(data)
            }
        }

        // Posted with setValue, so this must run on the main thread, as it does inside the
        // viewModelScope launch of handleWidgetTransition.
        listState.value = list
        publishWidgetList(list)
    }

    /**
     * selectedWidgetProfileCollapsing must be a ProfileCollapsingWidgetConfig, because the cast throws
     * otherwise.
     */
    private fun configActionsDateCoroutine(
        it: List<Any>,
        selectedWidgetProfileCollapsing: WidgetConfig?
    ) {
        // Every item of the profile collapsing widget's type is replaced with a fresh JSON copy of
        // the selected widget, not of the item itself. Other items are kept as they are.
        val list = arrayListOf<Any>()
        it.forEach { data ->
            if (data is WidgetConfig && data.type == (selectedWidgetProfileCollapsing as ProfileCollapsingWidgetConfig).type) {
                // Copy through JSON so the selected widget itself is left unchanged
                val copiedWidget = selectedWidgetProfileCollapsing?.let { widget ->
                    val jsonParser = BaseApplication.Instances.jsonParser
                    jsonParser.parseObject(WidgetConfig::class.java, jsonParser.gson.toJson(widget))
                }
                // Falls back to the original item when the copy fails to parse or is not a
                // ProfileCollapsingWidgetConfig.
                list.add(
                    (copiedWidget as? ProfileCollapsingWidgetConfig)?.apply {
                        widgetProperties?.apply {
                            // Finds the nested date selector by type, ignoring case.
                            // isDateRangeSelected becomes true only when that selector is expanded
                            // and both of its dates are valid. It becomes false when no selector
                            // is found.
                            val dateSelectionWidget = widgets?.find {
                                it?.type.equals(WidgetType.DATE_SELECTION_WIDGET.type, true)
                            } as DateSelectionWidgetConfig?
                            isDateRangeSelected =
                                dateSelectionWidget?.widgetProperties.run { this?.isCollapsed == false && this.fromDate?.isValid == true && toDate?.isValid == true }
                        }
                    } ?: data
                )
            } else {
                list.add(data)
            }
        }
        // Posted with setValue, then the footer cta state is checked again against the new list.
        listState.value = list
        publishWidgetList(list)
    }
    private suspend fun sentSmsUpdateCoroutine(sms: SMSData) {
        // Uses setValue, so callers must be on the main thread. sentSmsCoroutine makes sure of
        // this by switching to Dispatchers.Main first.
        publicCtaResultEvent.value = WidgetsListNavigateTo(smsData = sms)
    }

}
