/*
 * Hosts the home screen. It builds the view binding by hand, wires the top-nav lists, the bottom
 * nav bar and a non-swipeable ViewPager2 of tabs, and renders each HomeActivityViewState that
 * HomeViewModel emits. A tab change goes through selectHomeTab, which may suspend in
 * authenticateTab for a 2FA round trip and a success animation before switchToTab moves the pager
 * and selectChildTab picks a child tab. The view model holds the shared selection state
 * (selectedTab, defaultTab, defaultTabIndex, lastSelectedTabId) that back handling, state saving
 * and refreshes all read. New intents, local broadcasts and notifications all lead to refreshTabs,
 * which either reloads everything through the view model or asks each laid-out tab fragment to
 * refresh.
 */
package app.home

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.provider.Settings
import android.telephony.SubscriptionManager
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.resource.CoreActivity
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.actions.BaseHomeFragment
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.raltanex.common.customview.BottomCarousalView
import com.raltanex.common.customview.VerticalSlideUpTextView
import com.raltanex.common.customview.clickhandlertablayout.IndClickHandleTabLayout.TabSelectAction
import com.raltanex.common.model.Cta
import com.raltanex.common.model.FcmNotificationData
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.Request
import com.raltanex.common.model.home.HomeSearchConfig
import com.raltanex.common.model.home.HomeTabItemBiometricConfig
import com.raltanex.common.model.home.HomeTabItemData
import com.raltanex.common.model.home.TabAnimationConfig
import com.raltanex.common.model.home.isCurrentlySelected
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import com.raltanex.core.BaseApplication
import com.raltanex.core.model.ActivityMethodData
import com.raltanex.core.model.BiometricErrorBody
import com.raltanex.core.model.METHOD_TYPE
import com.karumi.dexter.MultiplePermissionsReport
import com.raltanex.common.widgetslistpage.ui.WidgetsListNavigator
import app.widgetslist2.WidgetsDashboardFragment
import databinding.ActivityHomeBinding
import deeplink.RoutingManager
import deeplink3.LottieAuthDialog
import app.common.view.LambdaViewModelFactory
import app.common.view.gone
import app.common.view.hide
import app.common.view.show
import app.common.view.submitItems
import helpers.checkForInAppUpate
import analytics.trackEvent as trackAnalyticsEvent
import `in`.raltanex.R
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import listener.TabSelectionListener
import app.permission.PermissionCallback
import sim.SimSubscriptionChangeListener
import home.fallback.HomeTabsFragment
import tabs.HomeTabsHost
import ui.home.bottomNavBar.BottomNavBar
import analytics.trackEvent as logAnalyticsEvent
import analytics.trackEvent as logTabEvent
import app.ui.roundedBackground
import app.ui.bindImageUrlWithDefaults as setImage
import app.ui.AppUtils.makeSnackbar as showSnackBar
import app.common.format.BiometricCheckHelper
import app.common.format.parseColorOrDefault as colorOrDefault
import app.common.format.numberToDp as dpToPx
import app.video.VideoPlaybackHelper
import com.google.firebase.firestore.FirebaseFirestore
import timber.log.Timber

/**
 * Base Home Activity for common code which is used by all the home activity
 */
abstract class BaseHomeActivity : CoreActivity(), TabSelectionListener, HomeTabsHost {

    /**
     * Resolved lazily from this activity's ViewModelProvider, so every access after the first
     * returns the same instance and it survives configuration changes.
     */
    val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(HomeViewModelProviderFactory(this)))[HomeViewModel::class.java]
    }

    /**
     * Assigned in onCreate from views looked up one by one; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityHomeBinding
    /**
     * Set once in onCreate; both adapters share one delegate map, so either list can render start
     * or end item types.
     */
    var topNavStartAdapter: DelegatingAdapter? = null
    var topNavEndAdapter: DelegatingAdapter? = null
    /**
     * Set by trackScreen. onCreate copies restored tab ids only when this is true, and
     * authenticateTab consumes it: the first pass after tracking resets it to false and skips the
     * success dialog.
     */
    var screenTracked = false
    var authJob: Job? = null
    /**
     * True for two seconds after the first back press at the root; a second press in that window
     * exits.
     */
    var backPressedOnce = false
    val defaultScreenName: String = "Home"
    /**
     * Auth types that already passed a frequency "once" check, keyed by type, with "NA" when the
     * type is null, and saved across recreation. If restore yields a value of another type this
     * becomes null, and recording or finding a type then does nothing.
     */
    var authSessionData: HashMap<String, Boolean>? = hashMapOf()
    /**
     * Reused map of navigation params without "id" and "containerId"; rebuilt on each new intent
     * and passed to refreshes.
     */
    val refreshParams = hashMapOf<String, String>()

    /**
     * Handles the notification-permission prompt result. Each outcome sends a
     * "notificationAuthResponded" event, and each outcome except a permanent denial also tells the
     * view model the prompt is done.
     */
    val notificationPermissionCallback = object : PermissionCallback {
        override fun onPermissionGranted(permissionName: String?) {
            trackAnalyticsEvent(
                this@BaseHomeActivity, "notificationAuthResponded",
                arrayOf<Pair<String, Any?>>("granted" to true),
                false,
            )
            viewModel.onNotificationPermissionHandled()
        }

        override fun onPermissionDenied(permissionName: String?, isPermanentlyDenied: Boolean) {
            if (isPermanentlyDenied) {
                trackAnalyticsEvent(
                    this@BaseHomeActivity, "notificationAuthResponded",
                    arrayOf<Pair<String, Any?>>(
                        "granted" to false,
                        "isPermanentlyDenied" to true,
                    ),
                    false,
                )
                // A permanent denial instead runs the reminder job once the activity is started;
                // onNotificationPermissionHandled is not called on this path.
                lifecycleScope.launchWhenStarted { ShowPermissionReminderJob(this@BaseHomeActivity)() }
            } else {
                trackAnalyticsEvent(
                    this@BaseHomeActivity, "notificationAuthResponded",
                    arrayOf<Pair<String, Any?>>(
                        "granted" to false,
                        "isPermanentlyDenied" to false,
                    ),
                    false,
                )
                viewModel.onNotificationPermissionHandled()
            }
        }

        // Multiple-permission reports are not used by this callback.
        override fun onMultiplePermissionsResult(
            report: MultiplePermissionsReport, isLongPressed: Boolean,
        ) = Unit
    }

    /**
     * Holds the navigator used for CTA routing. Every use goes through navigator?.let, so while it
     * is null, CTAs from the top nav, the carousel and auto triggers are dropped.
     */
    internal val widgetsListHolder by lazy(WidgetsListNavigatorFactory.instance)
    /**
     * Routes widget CTAs into the same handler as the bottom carousel. The long-press flag and the
     * interactions CTA are ignored, and no video playback helper is offered.
     */
    val widgetsListCallback = object : WidgetCallbacks {
        override fun triggerCta(
            cta: Cta?,
            textToBeCopied: String,
            isLongPressed: Boolean,
            eventProps: Map<String, Any?>?,
            interactions: Cta?,
        ) {
            handleBottomCarouselCta(cta, textToBeCopied, eventProps)
        }

        override fun getVideoPlaybackHelper(): VideoPlaybackHelper? = null
    }

    /**
     * One receiver instance is registered in onCreate for every local broadcast action and removed
     * in onDestroy.
     */
    val broadcastReceiver: HomeBroadcastReceiver by lazy { HomeBroadcastReceiver(this) }
    /**
     * Adds the clicked value to the CTA's event props before navigating. Example: props
     * {"src":"nav"} and value 4 give {"src":"nav","value":"4"}. Empty or missing props start a new
     * map, and a null value is stored as the string "null".
     */
    private val tabListener: TopNavActionListener = object : TopNavActionListener {
        override fun onActionClick(cta: Cta?, value: Int?) {
            val eventProps = cta?.eventProps?.takeIf { it.isNotEmpty() }?.toMutableMap()
                ?: linkedMapOf()
            eventProps["value"] = value.toString()
            // copy leaves the original CTA's props untouched; a null CTA stays null and is still
            // handed to the navigator.
            val updatedCta = cta?.copy(eventProps = eventProps)
            widgetsListHolder.navigator?.let { WidgetsListNavigator.handleCta(it, this@BaseHomeActivity, updatedCta) }
        }
    }
    /**
     * Lazy, so it is built only when onCreate or onDestroy reaches it with READ_PHONE_STATE
     * granted; both use this same instance.
     */
    private val simSubscriptionListener: SimSubscriptionChangeListener by lazy {
        SimSubscriptionChangeListener(application as BaseApplication)
    }

    /**
     * Records that a screen view was tracked, a flag that onCreate and authenticateTab read.
     */
    override fun trackScreen(screenName: String) {
        super.trackScreen(screenName)
        screenTracked = true
    }

    override fun getScreenName(): String {
        return defaultScreenName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the flag is already true while the base class runs.
        sessionManager?.isHomeCreated = true
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_home, null, false)
        // Looks up each child of the inflated root; a missing id throws at once with the resource
        // name rather than failing later at first use.
        fun <T : View> findRequiredView(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val appBarHome: AppBarLayout = findRequiredView(R.id.app_bar_home)
        val bottomCarousal: BottomCarousalView = findRequiredView(R.id.bottom_carousal)
        val bottomNavBarHome: BottomNavBar = findRequiredView(R.id.bottom_nav_bar_home)
        val btnHomeRetry: MaterialButton = findRequiredView(R.id.btn_home_retry)
        val ivHomeProgress: LottieAnimationView = findRequiredView(R.id.iv_home_progress)
        val ivHomeTopNavSearch: AppCompatImageView = findRequiredView(R.id.iv_home_top_nav_search)
        val layoutHomeTopNavSearch: ConstraintLayout = findRequiredView(R.id.layout_home_top_nav_search)
        // Looked up only to check that the view exists; the binding does not take it.
        findRequiredView<CoordinatorLayout>(R.id.layout_progress_content)
        val layoutProgressRetryHome: NestedScrollView = findRequiredView(R.id.layout_progress_retry_home)
        val rvHomeTopNavEnd: RecyclerView = findRequiredView(R.id.rv_home_top_nav_end)
        val rvHomeTopNavStart: RecyclerView = findRequiredView(R.id.rv_home_top_nav_start)
        val tvHomeTopNavSearch: VerticalSlideUpTextView = findRequiredView(R.id.tv_home_top_nav_search)
        val viewPagerHome: ViewPager2 = findRequiredView(R.id.view_pager_home)
        // The root is cast to FrameLayout, so the layout's root must be a FrameLayout or this
        // throws ClassCastException.
        binding = ActivityHomeBinding(
            view as FrameLayout, appBarHome, bottomCarousal, bottomNavBarHome, btnHomeRetry, ivHomeProgress,
            ivHomeTopNavSearch, layoutHomeTopNavSearch, layoutProgressRetryHome, rvHomeTopNavEnd,
            rvHomeTopNavStart, tvHomeTopNavSearch, viewPagerHome,
        )
        setContentView(view)
        setStatusBarColor(this, "#283964", R.color.gradient_blue_light, true)

        // Restores which auth types already passed; when the key is absent, the empty map set at
        // construction stays.
        savedInstanceState?.let { bundle ->
            if (!bundle.containsKey("authSessionData")) return@let

            val auth = bundle.getSerializable("authSessionData")
            // as? gives null instead of throwing when the stored value is not a HashMap.
            @Suppress("UNCHECKED_CAST")
            authSessionData = auth as? HashMap<String, Boolean>
        }

        // Restored ids go into navParams as "containerId" and "id", so the first refresh reopens
        // the tab and child saved by onSaveInstanceState. This happens only when screenTracked is
        // already true at this point.
        navParams.let { params ->
            if (screenTracked) {
                savedInstanceState?.let {
                    //get last selectedTabItem
                    val tabId = it.getString("lastSelectedContainerId")
                    val chicketId = it.getString("lastSelectedChicletId")

                    tabId?.let { t -> params["containerId"] = t }
                    chicketId?.let { c -> params["id"] = c }
                }
            }
        }

        // Initial load; its results arrive through homeState, which is observed below.
        viewModel.launchRefresh(navParams, true)
        viewModel.launchActions()

        // reverseLayout true lays end actions out from the right edge, so the first item sits at
        // the far end, while start actions read left to right.
        binding.rvHomeTopNavEnd.layoutManager = LinearLayoutManager(this@BaseHomeActivity, LinearLayoutManager.HORIZONTAL, true)
        binding.rvHomeTopNavStart.layoutManager = LinearLayoutManager(this@BaseHomeActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.appBarHome.addOnOffsetChangedListener(HideBottomNavOffsetListener(this))
        // Both adapters use this map keyed by each delegate's type; a later delegate with an equal
        // type would replace the earlier one.
        val delegates = LinkedHashMap<Any, ViewTypeDelegate<*, *>>()
        val startDelegate = ProfileTopNavAdapterDelegate(tabListener)
        val endDelegate = HomeActionTopNavDelegate(tabListener)
        delegates[startDelegate.type] = startDelegate
        delegates[endDelegate.type] = endDelegate
        topNavStartAdapter = DelegatingAdapter(delegates)
        topNavEndAdapter = DelegatingAdapter(delegates)

        binding.rvHomeTopNavStart.adapter = topNavStartAdapter
        binding.rvHomeTopNavEnd.adapter = topNavEndAdapter

        binding.layoutHomeTopNavSearch.setOnClickListener(HomeSearchClickListener(this))
        binding.btnHomeRetry.setOnClickListener(RetryClickListener(this))

        // State, permission and overlay streams are observed with this activity as the lifecycle
        // owner.
        viewModel.homeState.observe(this) {
            renderHomeState(it)
        }
        viewModel.notificationPermissionEvent.observe(this) {
            NotificationPermissionCheck(this)(it)
        }
        viewModel.bottomOverlayData.observe(this) {
            BottomCarousalUpdater(this)(it)
        }

        // The in-app update check runs on Dispatchers.IO, off the main thread.
        androidx.activity.u_2.d().launch(Dispatchers.IO) {
            checkForInAppUpate(this@BaseHomeActivity)
        }

        //register broadcast
        listOf(
            "intent_broadcast_added_fund",
            "intent_broadcast_sms_permission_granted",
            "INTENT_BROADCAST_REFRESH_WEBVIEW",
            "intent_refresh_dashboard_cards",
            "intent_refresh_acc_balance_data",
            "INTENT_BROADCAST_REFRESH_CC_MINIAPP",
            "INTENT_KYC_COMPLETED",
            "INTENT_KYC_INCOMPLETE",
            "INTENT_BROADCAST_REWARDS_REFRESH",
            "INTENT_BROADCAST_ACCOUNTS_PROFILES_REFRESH",
            "IN_APP_UPDATE_LISTENER"
        ).forEach {
            // Each action gets its own registration of the same receiver; the single
            // unregisterReceiver in onDestroy removes all of them.
            LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, IntentFilter(it))
        }

        //register deeplink manager
        viewModel.isRoutingHandled = RoutingManager.setActiveScreen(this, "Home")

        trackEvent("home_loaded", emptyArray(), false)

        try {
            // 0 is PackageManager.PERMISSION_GRANTED; without the permission no SIM listener is
            // added. The preference is set to false just before registering.
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") == 0) {
                getPrefsHelper().editor.putBoolean("isSubscriptionListenerActive", false).apply()
                (getSystemService("telephony_subscription_service") as SubscriptionManager)
                    .addOnSubscriptionsChangedListener(simSubscriptionListener)
            }
        } catch (e: Exception) {
            // Failures while registering the SIM listener are caught so onCreate carries on; the
            // message names the step that failed.
            xd.f_2.a().c(Exception("registerSIMSubscriptionChangeListener -- $e"))
        }

        viewModel.launchFirstRun()

        //FireStore verification
        try {
            // Wrapped in try so a Firestore failure does not stop onCreate.
            FirebaseFirestore.getInstance().a().f().a()
                .addOnCompleteListener(androidx.biometric.x_2())
        } catch (e: Exception) {
            xd.f_2.a()
                .c(Exception("FireStore verification exception -- $e"))
        }
    }

    override fun onResume() {
        super.onResume()
        // Null is passed, so onScreenResumed gets no extra data on a plain resume.
        onScreenResumed(null)
    }

    /**
     * Applies the home state: top nav, bottom nav tabs, tags, search, progress and error views
     */
    internal fun renderHomeState(state: HomeActivityViewState) {
        // Every part of the state is optional: a null or empty field leaves the matching view as
        // it was, so one state can update a single area.
        val startItems = state.startTopNavActions
        if (!startItems.isNullOrEmpty()) {
            topNavStartAdapter?.submitItems(startItems, null)
        }
        val autoTrigger = state.autoTriggerData
        if (autoTrigger?.cta != null) {
            // The auto-trigger CTA runs once the activity is at least started, so it waits if the
            // state arrives while the activity is stopped.
            lifecycleScope.launchWhenStarted {
                widgetsListHolder.navigator?.let { WidgetsListNavigator.handleCta(it, this@BaseHomeActivity, autoTrigger.cta) }
            }
        }
        val endItems = state.endTopNavActions
        if (!endItems.isNullOrEmpty()) {
            topNavEndAdapter?.submitItems(endItems, null)
        }
        state.globalSearchConfig?.let {
            // The search config from the state becomes the current one before it is drawn.
            viewModel.globalSearchConfig = it
            applySearchConfig(it)
        }
        val bottomNavConfig = state.tabs
        val tabs = bottomNavConfig?.tabs
        if (bottomNavConfig != null && !tabs.isNullOrEmpty()) {
            // Each currently-selected tab overwrites the index, so the last one wins. If none is
            // selected, the index stays 0 and selectedTab and defaultTab keep their earlier
            // values. Example: tabs [pay, dashboard, rewards] with dashboard selected give index
            // 1.
            var selectedIndex = 0
            tabs.forEachIndexed { index, tab ->
                if (tab.isCurrentlySelected()) {
                    viewModel.selectedTab = tab
                    viewModel.defaultTab = tab
                    selectedIndex = index
                }
            }
            viewModel.defaultTabIndex = selectedIndex
            binding.bottomNavBarHome.setMenu(tabs, bottomNavConfig.indicatorBar, TabItemClickHandler(this))
            // Swiping is off, so pages change only through switchToTab; an offscreen limit equal
            // to the tab count keeps every tab's fragment alive.
            binding.viewPagerHome.isUserInputEnabled = false
            binding.viewPagerHome.offscreenPageLimit = tabs.size
            binding.viewPagerHome.adapter = HomeTabsAdapter(this, tabs)
            // Tab fragments that are already laid out rebuild their child tabs from the new
            // config.
            supportFragmentManager.fragments.forEach { fragment ->
                if (fragment is HomeTabsFragment && fragment.isLazyLaidOut) {
                    fragment.setupTabs(false)
                }
            }
            // Passing animate true skips the same-tab shortcut in selectHomeTab even though
            // selectedTab already equals this tab; initialSelection false leaves selectedTab as
            // set in the loop.
            selectHomeTab(selectedIndex, viewModel.defaultTab, true, false)
        }
        val bottomTabTags = state.bottomTabItemsTagData
        if (!bottomTabTags.isNullOrEmpty()) {
            val bottomNavBar = binding.bottomNavBarHome
            // Bottom-tab views are found by a view tag equal to the position key. The loop stops
            // at the first missing view, so tags after it are not applied.
            for ((position, tag) in bottomTabTags) {
                val tagData = tag?.tagData
                val itemView: ConstraintLayout? = bottomNavBar.findViewWithTag(position)
                if (itemView != null && tagData != null) {
                    val tagView = itemView.findViewById<AppCompatTextView>(R.id.tv_bottom_nav_bar_tag)
                    tagView.text = tagData.text
                    // Text colour falls back to grey dark when the tag colour cannot be parsed.
                    // The background falls back to colour 0 (transparent), with a 4 dp corner
                    // radius converted to pixels.
                    tagView.setTextColor(
                        colorOrDefault(ContextCompat.getColor(tagView.context, R.color.indcolors_grey_dark), tagData.color)
                    )
                    val bgColor = colorOrDefault(0, tagData.bgColor)
                    tagView.background = roundedBackground(bgColor, dpToPx(4, tagView.context), 0)
                    tagView.show()
                    continue
                }
                Timber.e("Menu Item with tag:$position cannot be found")
                break
            }
        }
        val errorMessage = state.error
        // An error shows the retry layout with the loader hidden and the retry button visible.
        if (!errorMessage.isNullOrBlank()) {
            showErrorMessage(errorMessage)
            binding.layoutProgressRetryHome.show()
            binding.ivHomeProgress.gone()
            binding.btnHomeRetry.show()
        }
        // toggleInitLoader has three states: true shows the layout, false hides it, and null
        // leaves it untouched.
        if (state.toggleInitLoader == true) {
            binding.layoutProgressRetryHome.show()
        } else if (state.toggleInitLoader == false) {
            binding.layoutProgressRetryHome.hide()
        }
        val progressLottie = state.loadingStateFileName
        // A non-blank Lottie file name is loaded and played; a blank one keeps the current
        // animation.
        if (!progressLottie.isNullOrBlank()) {
            binding.ivHomeProgress.setAnimation(progressLottie)
            binding.ivHomeProgress.playAnimation()
        }
        state.trackEvent?.let {
            logAnalyticsEvent(this, it.pageEventName, it.pageEventData)
        }
    }

    /**
     * Runs the tab authentication, shows the success animation and calls [onSuccess] once it passes
     */
    private suspend fun authenticateTab(
        application: BaseApplication,
        successAnimation: ImageUrl?,
        biometricConfig: HomeTabItemBiometricConfig?,
        onSuccess: () -> Unit,
    ) {
        // Without a biometric config no 2FA runs. The tab is let through only when a success
        // animation is configured, and that animation is skipped once, right after a screen track.
        if (biometricConfig == null) {
            if (!successAnimation?.lottie.isNullOrBlank()) {
                onSuccess()
                if (screenTracked) {
                    screenTracked = false
                    return
                }
                showAuthDialog(this, successAnimation)
            }
            return
        }
        // The view model's cached 2FA body is used when present. Otherwise it is fetched with the
        // progress view shown, and an error message appears if none comes back.
        var twoFactorBody: BiometricErrorBody? = viewModel.biometricError
        if (twoFactorBody == null) {
            showProgress()
            val (body, error) = viewModel.getAuthData()
            if (body != null) {
                twoFactorBody = body
            } else {
                error?.let { showErrorMessage(it) }
            }
            hideProgress()
        }
        // Without a body no check can run, so onSuccess is never called and the tab stays
        // unselected.
        if (twoFactorBody == null) return
        // Frequency "once" (any case) asks for 2FA only the first time per auth type in this
        // session. Example: two tabs with type "pin": the first runs 2FA and records "pin", and
        // the second finds the key and calls onSuccess directly.
        if ("once".equals(biometricConfig.frequency, true)) {
            val type = biometricConfig.type ?: "NA"
            if (authSessionData?.containsKey(type) == true) {
                onSuccess()
                if (screenTracked) {
                    screenTracked = false
                    return
                }
                showAuthDialog(this, successAnimation)
            } else {
                perform2faWithDialog(application, successAnimation, twoFactorBody, onSuccess) {
                    authSessionData?.put(biometricConfig.type ?: "NA", true)
                }
            }
        } else {
            // Any other frequency runs 2FA on every selection and records nothing.
            perform2faWithDialog(application, successAnimation, twoFactorBody, onSuccess, null)
        }
    }

    /** authenticateTab under the name the tab-switch check calls. */
    internal suspend fun handleBiometricAuth(
        application: BaseApplication, lottieData: ImageUrl?, biometricConfig: HomeTabItemBiometricConfig?, onComplete: () -> Unit,
    ) = authenticateTab(application, lottieData, biometricConfig, onComplete)

    /** authenticateTab under the name the tab-open jobs call; no application means this screen's. */
    internal suspend fun performAuth(
        application: BaseApplication?, lottieData: ImageUrl?, biometricConfig: HomeTabItemBiometricConfig?, onSuccess: (() -> Unit)?,
    ) = authenticateTab(application ?: this.application as BaseApplication, lottieData, biometricConfig) { onSuccess?.invoke() }

    /** switchToTab under the name the tab-open job calls once the tab is authenticated. */
    fun selectTab(index: Int, tabItem: HomeTabItemData?, animate: Boolean, initialSelection: Boolean, cTabId: String?) =
        switchToTab(index, tabItem, animate, initialSelection, cTabId)

    /** selectChildTab under the name the delayed tab-open job calls. */
    fun selectTabFragment(tabId: String, childTabId: String) = selectChildTab(tabId, childTabId)

    /**
     * Called from showAuthDialog's finally block; a failed dismiss is caught, so leaving
     * showAuthDialog does not throw from here.
     */
    private fun dismissAuthDialog(dialog: LottieAuthDialog?) {
        if (dialog != null) {
            try {
                dialog.dismiss()
            } catch (e: Exception) {
                xd.f_2.a().c(IllegalArgumentException("Home auth show dialog -- $e"))
            }
        }
    }

    /**
     * Selects the home tab at [index], asking for authentication first when the tab needs it
     */
    fun selectHomeTab(
        index: Int,
        tabItem: HomeTabItemData? = null,
        animate: Boolean = false,
        initialSelection: Boolean = true,
        cTabId: String? = null,
    ) {
        // Re-selecting the current tab without animation does not switch pages. The dashboard tab
        // resets its child tabs, a widgets dashboard that can scroll goes back to the top, and any
        // other case is ignored. Null ids on both sides count as the same tab.
        if (!animate && viewModel.selectedTab?.tabId == tabItem?.tabId) {
            val fragment = (binding.viewPagerHome.adapter as? HomeTabsAdapter)?.findFragmentByTabId(tabItem?.tabId ?: "")
            if (fragment is HomeTabsFragment) {
                if (tabItem?.tabId == "tab-dashboard") fragment.selectTab(null)
                return
            }
            if (fragment is WidgetsDashboardFragment) {
                fragment.widgetsListFragment?.let { listFragment ->
                    if (listFragment.canScrollVertically()) {
                        listFragment.scrollToPosition(0, true)
                        return
                    }
                }
            }
            return
        }
        // When no child id is given, the tab's currently selected child is used for the auth
        // check, so a child that needs its own auth is asked for; switchToTab still receives the
        // original cTabId.
        var childTabId = cTabId
        if (childTabId.isNullOrEmpty()) {
            val fragment = (binding.viewPagerHome.adapter as? HomeTabsAdapter)?.findFragmentByTabId(tabItem?.tabId ?: "")
            if (fragment is HomeTabsFragment) {
                childTabId = fragment.getSelectedTabItem()?.tabId
            }
        }
        // A tab that needs auth is switched only inside the coroutine after authenticateTab calls
        // back; if the check fails or the coroutine is cancelled, the pager does not move.
        if (tabItem?.hasValidAuthData(childTabId) == true) {
            lifecycleScope.launch {
                authenticateTab(application as BaseApplication, tabItem.getAuthLottieData(childTabId), tabItem.biometricConfig) {
                    switchToTab(index, tabItem, animate, initialSelection, cTabId)
                }
            }
        } else {
            switchToTab(index, tabItem, animate, initialSelection, cTabId)
        }
    }

    fun handleBottomCarouselCta(cta: Cta?, textToBeCopied: String?, eventProps: Map<String, Any?>?) {
        // Type "close" hides the carousel and "api" calls the API through the view model and shows
        // the CTA's toast, both ignoring case and both logging the CTA's event. Any other type,
        // including a null CTA, goes to the widgets navigator, with empty copy text when none is
        // given.
        if (cta?.type.equals("close", ignoreCase = true)) {
            binding.bottomCarousal.gone()
            logAnalyticsEvent(
                this,
                cta?.eventName,
                cta?.eventProps?.toMap()
            )
        } else if (cta?.type.equals("api", ignoreCase = true)) {
            cta?.let { viewModel.launchApi(it, eventProps) }
            cta?.toast?.showToast(this)
            logAnalyticsEvent(
                this,
                cta?.eventName,
                cta?.eventProps?.toMap()
            )
        } else widgetsListHolder.navigator?.let { WidgetsListNavigator.handleCta(it, this@BaseHomeActivity, cta, textToBeCopied.orEmpty()) }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return this newest launch intent.
        setIntent(intent)
        intent?.let {
            if (it.hasExtra("from_notification")) {
                val notificationTitle = it.getStringExtra("notification_title").orEmpty()
                trackAnalyticsEvent(
                    this,
                    "FCM notification open",
                    arrayOf<Pair<String, Any?>>("title" to notificationTitle),
                    false,
                )
            }
        }

        // Copies the new navParams without the ids. Example:
        // {"containerId":"tab-pay","id":"c7","src":"push"} leaves refreshParams as {"src":"push"},
        // while "tab-pay" and "c7" are passed on separately.
        refreshParams.run {
            clear()
            for ((key, value) in navParams) {
                if (!key.equals("id", true) && !key.equals("containerId", true)) {
                    this[key] = value
                }
            }
        }
        val containerId = navParams["containerId"] ?: ""
        val chicketId = navParams["id"] ?: ""
        // Only "true" (any case) means a hard refresh. A soft refresh also opens the given
        // container and child through handleNavlinkCta, but only when both ids are present.
        val isHardRefresh = (navParams["hardRefresh"] ?: "").equals("true", true)
        if (!isHardRefresh) {
            refreshTabs(containerId, chicketId, false)
            if (containerId.isNotBlank() && chicketId.isNotBlank()) {
                handleNavlinkCta(
                    Cta(
                        request = Request(
                            navlink = Request.Navlink(
                                containerId = containerId,
                                id = chicketId
                            )
                        ),
                    )
                )
            }
        } else refreshTabs(containerId, chicketId, true)

        // Marks this screen as the active routing target again for the new intent.
        RoutingManager.setActiveScreen(this@BaseHomeActivity, "Home")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the auth session types only when non-empty, plus the selected tab id and its
        // selected child id, which onCreate reads back as "containerId" and "id".
        if (!authSessionData.isNullOrEmpty())
            outState.putSerializable("authSessionData", authSessionData)

        //save last selected tab
        viewModel.selectedTab?.let { selectedTabItem ->
            selectedTabItem.tabId?.takeIf { it.isNotEmpty() }?.let {
                outState.putString("lastSelectedContainerId", it)

                //save tabs selected tab
                val selectedChildItem =
                    (binding.viewPagerHome.adapter as? HomeTabsAdapter)?.findFragmentByTabId(it)?.let { tabsFragment ->
                        (tabsFragment as? HomeTabsFragment)?.getSelectedTabItem()
                    }

                //save child selected tab
                selectedChildItem?.tabId?.takeIf { tabId -> tabId.isNotEmpty() }?.let { tabId ->
                    outState.putString("lastSelectedChicletId", tabId)
                }
            }
        }
    }

    override fun onBackPressed() {
        // A missing default index becomes -1, which no pager position equals, so both tab checks
        // below are skipped.
        val fromTab = viewModel.defaultTabIndex ?: -1
        if (fromTab > -1) {
            val isSameTab = binding.viewPagerHome.currentItem == fromTab
            // Back first returns to the default tab when another tab is shown. Example: default
            // index 0 while page 2 is visible selects tab 0 and stops.
            if (!isSameTab) {
                selectHomeTab(fromTab, viewModel.defaultTab)
                return
            }
        }

        // check active child tab and its selected tab
        if (binding.viewPagerHome.currentItem == fromTab) {
            viewModel.selectedTab?.tabId?.takeIf { it.isNotBlank() }?.let { tabId ->
                val fragment = (binding.viewPagerHome.adapter as? HomeTabsAdapter)?.findFragmentByTabId(tabId)
                if (fragment is HomeTabsFragment) {
                    val currentSelectedTabIndex = fragment.binding?.tabsHomeTabContainer?.selectedTabPosition
                    val defaultTabPosition = fragment.viewModel.pendingTabIndex
                    // A null pending index always triggers a reset to the default child. Only when
                    // the child selection already matches, or the list cannot scroll, does back
                    // fall through to the exit logic.
                    if (defaultTabPosition == null || currentSelectedTabIndex != defaultTabPosition) {
                        fragment.selectTab(null)
                        return
                    }
                }
                //widgetsList scroll to top before closing app (if list can scroll else close app)
                else if (fragment is WidgetsDashboardFragment) {
                    fragment.widgetsListFragment?.let { listFragment ->
                        if (listFragment.canScrollVertically()) {
                            listFragment.scrollToPosition(0, true)
                            return
                        }
                    }
                }
            }
        }

        // A second press within the window notifies the session manager before the activity
        // finishes.
        if (backPressedOnce) {
            sessionManager?.onAppExit()
            super.onBackPressed()
        } else {
            backPressedOnce = true
            showSnackBar(binding.root, "Tap again to exit", 2000, binding.bottomNavBarHome).show()
            // Clears the flag after 2000 ms, the same length as the snackbar; the delay only
            // counts down while the activity is started.
            lifecycleScope.launchWhenStarted {
                delay(2000)
                backPressedOnce = false
            }
        }
    }

    override fun onDestroy() {
        // Undoes the registrations made in onCreate; the SIM listener is removed only if the
        // permission is still granted.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        try {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") == 0) {
                (getSystemService("telephony_subscription_service") as SubscriptionManager)
                    .removeOnSubscriptionsChangedListener(simSubscriptionListener)
            }
        } catch (e: Exception) {
            xd.f_2.a().c(Exception("removeSIMSubscriptionChangeListener -- $e"))
        }
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A successful result carrying "navlink" is opened here and not passed to super; every
        // other result goes to the base class.
        if (RESULT_OK == resultCode && data?.hasExtra("navlink") == true) {
            val navLink = data.getStringExtra("navlink") ?: ""
            openNavlink(
                navLink,
                false
            )
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onNotificationReceived(intent: Intent, data: FcmNotificationData?) {

        when (data?.type) {
            // Only notification types 1, 3, 5 and 6 cause a soft refresh of all laid-out tabs; any
            // other type, or null data, is ignored.
            1, 3, 5, 6 -> refreshTabs("", "", false)

        }
    }

    override fun getTabAnimationConfig(id: String?): TabAnimationConfig? {
        // Looks the tab up by id in the view model's bottom tabs; an unknown id or a missing list
        // gives null.
        return viewModel.bottomTabs?.find { it.tabId == id }?.tabData?.tabAnimationConfig
    }

    override fun getChildTabs(containerId: String): List<HomeTabItemData>? {
        return viewModel.bottomTabs?.find { it.tabId == containerId }?.tabData?.tabs
    }

    override fun refreshBottomOverlay(selectedTabId: String?) {
        // A query that differs from the last one cancels the running action-cards job and hides
        // the carousel before fetching; the same query keeps the carousel visible while it
        // refreshes.
        if (viewModel.lastActionCardsQuery != selectedTabId) {
            viewModel.actionCardsJob?.cancel()
            binding.bottomCarousal.gone()
        }
        viewModel.fetchActionCards(selectedTabId)
    }

    override fun handleNavlinkCta(cta: Cta?): Boolean {
        // Needs a child id, and the container defaults to the active tab. Example: id "c1" with a
        // blank container while "tab-dashboard" is active asks that tab's fragment to select "c1"
        // and returns its result. Container "tab-pay" at pager index 2, not active, calls
        // selectHomeTab(2, that tab, cTabId = "c1") and returns true before any auth finishes.
        val chicketId = cta?.request?.navlink?.id

        if (chicketId.isNullOrBlank()) return false
        val containerId: String? = cta.request?.navlink?.containerId
        val activeTabId = viewModel.selectedTab?.tabId

        val parentTabId = if (containerId.isNullOrBlank()) activeTabId else containerId

        if (parentTabId.isNullOrBlank()) return false
        if (activeTabId == parentTabId) {
            val tabsFragment =
                (binding.viewPagerHome.adapter as? HomeTabsAdapter)?.findFragmentByTabId(activeTabId ?: "")
            return if (tabsFragment is HomeTabsFragment) tabsFragment.selectTabById(chicketId) else false
        } else {
            val tabItems = (binding.viewPagerHome.adapter as? HomeTabsAdapter)?.tabs ?: return false
            val tabItemIndex = tabItems.indexOfFirst { it.tabId == parentTabId }
            // A container that is not among the adapter's tabs returns false.
            if (tabItemIndex <= -1) return false
            selectHomeTab(tabItemIndex, tabItems.getOrNull(tabItemIndex), cTabId = chicketId)
            return true
        }
    }

    override fun interceptTabSelection(position: Int, tabItemData: HomeTabItemData?, tabSelectAction: TabSelectAction?): Boolean {
        // Returns true when it takes over: a tab needing auth proceeds with the held action only
        // after authenticateTab succeeds. Returning false lets the caller select at once.
        if (tabItemData?.hasValidAuthData() == true) {
            lifecycleScope.launch {
                authenticateTab(application as BaseApplication, tabItemData.getAuthLottieData(null), tabItemData.biometricConfig) {
                    tabSelectAction?.proceed()
                }
            }
            return true
        } else return false
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun isTransparentScreen(): Boolean {
        return false
    }

    override fun onTabSelected(selectedTabItem: HomeTabItemData, isApi: Boolean) {
        // Applies the tab's search and top-nav config and refreshes the overlay; the tab event is
        // logged only when isApi is true.
        viewModel.globalSearchConfig = selectedTabItem.searchConfig
        applySearchConfig(selectedTabItem.searchConfig)
        viewModel.launchTopNav(selectedTabItem.topNavConfig)

        if (isApi) {
            logTabEvent(
                this,
                selectedTabItem.tabData?.eventName,
                selectedTabItem.tabData?.eventProps
            )
        }

        refreshBottomOverlay(selectedTabItem.tabId)
    }

    override fun isHomeScreen(): Boolean {
        return true
    }

    override fun onHardRefresh() {
        // Full reload with no target tab, using whatever refreshParams holds from the last new
        // intent.
        refreshTabs("", "", true)
    }

    /**
     * @return false if top select something which is not present
     */
    fun selectChildTab(tabId: String?, cTabId: String?): Boolean {
        // Returns false for a blank id. It also returns false when the tab is not a
        // HomeTabsFragment, after refreshing the overlay for that tab.
        if (tabId.isNullOrBlank()) return false
        val currentFragment = (binding.viewPagerHome.adapter as? HomeTabsAdapter)?.findFragmentByTabId(tabId)
        if (currentFragment !is HomeTabsFragment) {
            refreshBottomOverlay(tabId)
            return false
        }
        // The dashboard tab always resets to its default child and ignores cTabId; other tabs
        // select cTabId when given, and then the fragment is told its selection.
        if (tabId == "tab-dashboard") currentFragment.selectTab(null)
        else cTabId?.let { currentFragment.selectTabById(it) }

        currentFragment.notifySelectedTab()
        return true
    }

    /**
     * Common function for selection of tab and cta request
     * @param index selecting index
     * @param selectedTabItem the selected tab
     * @param initialSelection true to store [selectedTabItem] as the selected tab
     */
    fun switchToTab(
        index: Int,
        selectedTabItem: HomeTabItemData?,
        animate: Boolean,
        initialSelection: Boolean,
        cTabId: String?,
    ) {
        val tabId = selectedTabItem?.tabId

        // The pager jumps without smooth scrolling, the bottom bar animates only per the flag, and
        // the app bar expands so the new tab starts at the top.
        binding.viewPagerHome.setCurrentItem(index, false)
        binding.bottomNavBarHome.setCurrentItem(index, animate)
        binding.appBarHome.setExpanded(true, true)
        // Moving to a different tab hides the previous tab's carousel and cancels its fetch.
        if (viewModel.lastSelectedTabId != tabId) {
            viewModel.lastSelectedTabId = tabId
            binding.bottomCarousal.gone()
            viewModel.actionCardsJob?.cancel()
        }

        // Animated switches defer child selection until the activity is started, and the result is
        // then unused, so the search and top-nav fallback below runs only for immediate switches.
        if (animate) {
            lifecycleScope.launchWhenStarted {
                selectChildTab(tabId, cTabId)
            }
        } else {
            // When no child tab was selected, the parent tab's own search and top-nav config
            // apply; launchTopNav is called even when topNavConfig is null.
            if (!selectChildTab(tabId, cTabId)) {
                viewModel.globalSearchConfig = selectedTabItem?.searchConfig
                applySearchConfig(selectedTabItem?.searchConfig)

                selectedTabItem?.topNavConfig.let { viewModel.launchTopNav(it) }
            }
        }

        if (initialSelection) {
            viewModel.selectedTab = selectedTabItem
        }
    }

    suspend fun perform2faWithDialog(
        application: BaseApplication,
        successAnimation: ImageUrl?,
        body: BiometricErrorBody,
        onSuccess: () -> Unit,
        onAuthenticated: (() -> Unit)?,
    ) {
        // Marks the body for in-app 2FA, asks the application to run it, and suspends until the
        // biometric result arrives.
        body.isLocalApp2faAuth = true
        application.dispatchActivityMethod(
            ActivityMethodData(METHOD_TYPE.TRIGGER_2FA, Intent("2fa_trigger").putExtra("data", body))
        )
        // A failed check returns with nothing called. On success onAuthenticated runs first, so a
        // "once" type is recorded before onSuccess switches tabs, and the success animation shows
        // last.
        if (!BiometricCheckHelper.awaitBioMetricResult()) return
        onAuthenticated?.invoke()
        onSuccess()
        showAuthDialog(this, successAnimation)
    }

    /**
     * Refreshes the home tabs, either through a full reload or on the loaded fragments
     */
    fun refreshTabs(containerId: String, chicketId: String, isHardRefresh: Boolean) {
        // A hard refresh adds non-blank ids to refreshParams and reloads through the view model;
        // because the map is reused, the ids stay until the next new intent clears it.
        refreshParams.let {
            if (isHardRefresh) {
                if (chicketId.isNotBlank()) it["id"] = chicketId
                if (containerId.isNotBlank()) it["containerId"] = containerId
                viewModel.launchRefresh(it, false)
            } else {
                //call refresh on the loaded fragments
                supportFragmentManager.fragments.forEach { fragment ->
                    if (fragment is BaseHomeFragment) {
                        if (fragment.isLazyLaidOut) {
                            if (fragment.homeTabId.equals(
                                    containerId,
                                    true
                                )
                            ) {
                                fragment.onRefreshTriggered(it, chicketId)
                            } else {
                                fragment.onRefreshTriggered()
                            }
                        }
                    }
                }
                viewModel.launchActions()
                viewModel.fetchActionCards(null)
            }
        }
    }

    /**
     * Apply search config to searchview item
     */
    fun applySearchConfig(config: HomeSearchConfig?) {
        // A null config changes nothing.
        config?.let {
            // A non-empty bgColor sets both the app bar and the status bar, falling back to dark
            // blue when the colour cannot be parsed.
            if (config.bgColor.isNullOrEmpty().not()) {
                val defaultColor: Int = ContextCompat.getColor(this, R.color.indcolors_dark_blue)
                val animatedColor = colorOrDefault(defaultColor, config.bgColor)
                binding.appBarHome.setBackgroundColor(animatedColor)
                setStatusBarColor(this, config.bgColor, R.color.indcolors_dark_blue, true)
            }

            config.strings?.let {
                // Rotating search texts are tied to the activity lifecycle.
                binding.tvHomeTopNavSearch.setTexts(it, lifecycle)
            }

            // The icon is bound even when it is null.
            config.icon.apply {
                binding.ivHomeTopNavSearch.setImage(this)
            }
        } ?: kotlin.run {
            return
        }
    }

    suspend fun showAuthDialog(activity: Activity, url: ImageUrl?) {
        val lottie = url?.lottie
        // Suspends until the success dialog is confirmed or cancelled, and returns at once when
        // system animations are off (scale 0) or no lottie is given.
        val animationScale = Settings.Global.getFloat(activity.contentResolver, "animator_duration_scale", 1.0f)
        // no success animation when animations are turned off
        if (animationScale == 0f || lottie.isNullOrBlank()) return
        val dialog = LottieAuthDialog(activity, lottie)
        try {
            at.e_2.H(800L) {
                // The isActive checks let only the first of confirm, cancel or a show failure
                // resume the coroutine; later calls are ignored.
                suspendCancellableCoroutine<LottieAuthDialog> { continuation ->
                    try {
                        dialog.onConfirm = {
                            if (continuation.isActive) continuation.resume(dialog)
                        }
                        dialog.onCancel = {
                            if (continuation.isActive) continuation.resume(dialog)
                        }
                        dialog.show()
                    } catch (e: Exception) {
                        // If show throws, the coroutine resumes at once, so the caller is not left
                        // waiting.
                        xd.f_2.a().c(IllegalArgumentException("Home auth show dialog -- $e"))
                        if (continuation.isActive) {
                            continuation.resume(dialog)
                        }
                    }
                }
            }
        } finally {
            // Runs on normal return, cancellation or error, so the dialog is dismissed in each
            // case.
            dismissAuthDialog(dialog)
        }
    }

    companion object IntentFactory {
        /**
         * Both builders ask the application's navigator for the home intent; createLaunchIntent
         * may return null.
         */
        fun createLaunchIntent(context: Application): Intent? {
            return BaseApplication.getAppNavigator().getHomeIntent(context)
        }

        fun createIntent(context: Context): Intent = BaseApplication.getAppNavigator().getHomeIntent(context)
    }
}
