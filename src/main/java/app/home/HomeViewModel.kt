/*
 * Holds the home screen's state and the jobs that load it. launchRefresh starts MetaInfoLoader,
 * which calls back into applyMetaInfo. applyMetaInfo splits the meta info into page-init,
 * nav-icon, auto-trigger and loader events, and homeState merges those into one stream. Action
 * cards, the notification reminder, app updates and the first-run dialog queue each have their own
 * LiveData. Helper objects receive this view model and read or write its internal fields. homeJob
 * is kept so onCleared can cancel it, and actionCardsJob is kept so each new card search replaces
 * the pending one.
 */
package app.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.coroutines.AuthDataJob
import app.data.coroutines.CommonRepository
import app.data.coroutines.UserActionCardsContinuation
import app.data.coroutines.UserRepository
import app.livedata.SingleLiveEvent
import app.widget.state.TrackEventOld
import com.raltanex.common.model.Cta
import com.raltanex.common.model.DialogsDashboardConfig
import com.raltanex.common.model.NotificationPermissionReminderConfig
import com.raltanex.common.model.home.HomeMetaInfoData
import com.raltanex.common.model.home.HomeSearchConfig
import com.raltanex.common.model.home.HomeTabItemData
import com.raltanex.common.model.home.HomeTopNavData
import com.raltanex.common.model.home.HomeTopNavItemData
import com.raltanex.core.model.BiometricErrorBody
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import crash.CrashReporter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import shortcut.ShortCutData
import ui.home.model.HomeAppUpdateViewState

class HomeViewModel(
    application: Application,
    val commonRepository: CommonRepository,
    val userRepository: UserRepository
) : AndroidViewModel(application) {
    val loadingState = SingleLiveEvent<Any?>()

    /**
     * Each private event is exposed under a public name that refers to the same object, so helpers
     * such as MetaInfoLoader can set values through the public name.
     */
    private val _pageInitState = SingleLiveEvent<HomeActivityViewState>()
    val pageInitLive = _pageInitState

    private val _tabsState = SingleLiveEvent<HomeActivityViewState>()
    val tabsLive = _tabsState

    private val _authState = SingleLiveEvent<HomeActivityViewState>()
    val authLive = _authState

    private val _navIconsState = SingleLiveEvent<HomeActivityViewState>()
    val navIconsLive = _navIconsState

    private val _dialogState = SingleLiveEvent<HomeActivityViewState>()
    val dialogLive = _dialogState

    /**
     * Unlike the event fields, this MutableLiveData keeps its last prompt and hands it to any
     * observer that subscribes later.
     */
    private val _userDialogState = MutableLiveData<HomePromptType>()
    val userDialogLive = _userDialogState

    internal var lastQuery: String? = null
    internal var lastPageIndex: Int? = null
    internal var selectedTab: HomeTabItemData? = null
    internal var globalSearchConfig: HomeSearchConfig? = null
    internal var defaultTab: HomeTabItemData? = null
    internal var biometricError: BiometricErrorBody? = null
    internal var leftIcons: List<HomeTopNavItemData>? = null
    internal var rightIcons: List<HomeTopNavItemData>? = null
    internal var bottomTabs: List<HomeTabItemData>? = null
    internal var dialogsConfig: DialogsDashboardConfig? = null
    /**
     * Index of the current entry in dialogsConfig.dialogs. showNextDialog increments it before
     * reading, so starting from 0 its first emission is the entry at index 1.
     */
    internal var dialogIndex = 0
    internal var homeJob: Job? = null
    internal var authJob: Job? = null

    private val _actionCardsState = SingleLiveEvent<HomeActivityViewState>()
    val actionCardsLive = _actionCardsState

    private val _metaInfoState = SingleLiveEvent<List<ShortCutData>>()
    val metaInfoLive = _metaInfoState

    private val _appUpdateState = SingleLiveEvent<HomeAppUpdateViewState>()
    val appUpdateLive = _appUpdateState

    private val _autoTriggerState = SingleLiveEvent<HomeActivityViewState>()
    val autoTriggerLive = _autoTriggerState
    /**
     * Read by applyMetaInfo: while it is true, an auto-trigger CTA is not emitted again on a later
     * refresh.
     */
    internal var autoTriggerShown = false

    private val _reminderState = SingleLiveEvent<NotificationPermissionReminderConfig>()
    val reminderLive = _reminderState

    internal var actionCardsJob: Job? = null
    /**
     * The last query that outlived the debounce, reused when fetchActionCards gets null. It starts
     * empty, so a null query before any search does nothing.
     */
    internal var lastActionCardsQuery = ""

    /**
     * Publishes page-init and nav-icon state, then fetches the bottom tab tags of the new tabs.
     */
    suspend fun applyMetaInfo(forceRefresh: Boolean, metaInfo: HomeMetaInfoData?) {
        // The safe-call chains leave these fields null when metaInfo is null, so a missing body
        // still publishes page-init and nav states, just with empty contents.
        leftIcons = metaInfo?.topNavConfig?.leftIcons
        rightIcons = metaInfo?.topNavConfig?.rightIcons
        bottomTabs = metaInfo?.bottomNavConfig?.tabs
        val searchConfig = metaInfo?.globalSearchConfig
        val bottomNavConfig = metaInfo?.bottomNavConfig
        val pageInitEvent = TrackEventOld(metaInfo?.pageInitEventName, metaInfo?.pageInitEventData)
        _pageInitState.value = HomeActivityViewState(
            trackEvent = pageInitEvent,
            globalSearchConfig = searchConfig,
            tabs = bottomNavConfig
        )
        _navIconsState.value = HomeActivityViewState(startTopNavActions = leftIcons, endTopNavActions = rightIcons)
        // The bottom tab tags belong to the tabs just loaded.
        launchActions()
        // delay is a cancellation point: if homeJob is cancelled during these 50 ms, the method
        // stops here and the loader-off event below is never sent.
        delay(50)
        if (metaInfo != null) {
            val autoTriggerData = metaInfo.autoTriggerData
            // Emitted only on a forced refresh, when a CTA exists and the trigger has not been
            // shown yet. With forceRefresh=false, a CTA is skipped.
            if (autoTriggerData?.cta != null && !autoTriggerShown && forceRefresh) {
                _autoTriggerState.value = HomeActivityViewState(autoTriggerData = metaInfo.autoTriggerData)
            }
        }
        // Turns off the init loader that MetaInfoLoader.load switched on, for both the network
        // result and the asset fallback.
        _authState.value = HomeActivityViewState(toggleInitLoader = false)
    }

    /**
     * The home screen's states in one stream: page init, tabs, init loader, top nav icons, bottom
     * tab tags and the auto-trigger.
     */
    val homeState = MediatorLiveData<HomeActivityViewState>().apply {
        // Each source copies its latest value straight into the mediator. Observers therefore see
        // whichever of the six sources emitted last, with no merging of fields between states.
        listOf(pageInitLive, tabsLive, authLive, navIconsLive, dialogLive, autoTriggerLive)
            .forEach { source -> addSource(source) { value = it } }
    }
    val bottomOverlayData = actionCardsLive
    val notificationPermissionEvent = reminderLive
    internal var defaultTabIndex: Int? = null
    internal var lastSelectedTabId: String? = null
    internal var isRoutingHandled = false

    /**
     * Runs in the caller's coroutine with a new MetaInfoLoader each time. The default gives the
     * loader an empty params map.
     */
    suspend fun loadMetaInfo(forceRefresh: Boolean, params: HashMap<String, String> = hashMapOf()) =
        MetaInfoLoader(this, params, forceRefresh).load()

    fun launchRefresh(params: HashMap<String, String>, forceRefresh: Boolean) {
        // homeJob holds only the most recent load, and that is the one onCleared cancels.
        homeJob = viewModelScope.launch { loadMetaInfo(forceRefresh, params) }
    }

    fun launchActions() = FetchBottomActions(this)()

    fun launchTopNav(topNav: HomeTopNavData?) = UpdateTopNavActionsJob(topNav, this).run()

    fun launchApi(cta: Cta, params: Map<String, Any?>?) {
        // Runs in viewModelScope, so the handler is cancelled when the view model is cleared.
        viewModelScope.launch { ApiCtaHandler(this@HomeViewModel, cta, params).handle() }
    }

    fun launchFirstRun() {
        viewModelScope.launch { UserDialogsConfigLoader(this@HomeViewModel).load() }
    }

    /**
     * Moves the first-run dialog queue on after the permission prompt has been dealt with.
     */
    fun onNotificationPermissionHandled() = showNextDialog()

    override fun onCleared() {
        // viewModelScope's children are cancelled when the view model is cleared; this also drops
        // the stored reference.
        homeJob?.cancel()
        homeJob = null
    }

    fun fetchActionCards(query: String?) {
        // A blank query returns before the previous job is cancelled, so a pending search keeps
        // running; this includes a null query while no search has happened yet.
        val loadQuery = query ?: lastActionCardsQuery
        if (loadQuery.isBlank()) return
        actionCardsJob?.cancel()
        actionCardsJob = viewModelScope.launch {
            // Debounce: each call cancels the earlier job, so only a query left alone for 400 ms
            // is fetched. For example, "a", "ab" and "abc" typed 100 ms apart fetch only "abc".
            delay(400)
            lastActionCardsQuery = loadQuery
            val result = RemoteSource.safeApiCall {
                UserActionCardsContinuation(commonRepository, loadQuery)()
            }
            // Errors and empty responses emit nothing, so the cards already shown stay in place.
            if (result is Result.Success) {
                _actionCardsState.value =
                    HomeActivityViewState(bottomBannersResponse = result.data.data)
            }
        }
    }

    /**
     * Returns the error body or a message, at most one of them non-null. Only a success stores the
     * body in biometricError.
     */
    suspend fun getAuthData(): Pair<BiometricErrorBody?, String?> =
        when (val result = RemoteSource.safeApiCall(true) { AuthDataJob(userRepository)() }) {
            is Result.Success -> {
                biometricError = result.data
                Pair(result.data, null)
            }
            is Result.SuccessWithNoContent -> Pair(
                null,
                "Something went wrong. Please try again later."
            )
            is Result.Error -> Pair(null, result.error.message)
        }

    fun showNextDialog() {
        // Returns when there is no later dialog. With 3 dialogs and dialogIndex 2, 2+1 >= 3
        // returns. A null config counts as size 0.
        if (dialogIndex + 1 >= (dialogsConfig?.dialogs?.size ?: 0)) return
        dialogsConfig?.dialogs?.let { it.getOrNull(++dialogIndex) }?.let {
            try {
                // valueOf throws for a name that matches no HomePromptType constant. The exception
                // is logged, and since dialogIndex was already advanced, the next call moves past
                // that entry.
                _userDialogState.value = HomePromptType.valueOf(it)
            } catch (e: Exception) {
                val ex = IllegalArgumentException("userDialogNotMatched -- $e")
                CrashReporter.getInstance().logException(ex)
            }
        }
    }
}
