/*
 * Shows a server-driven page of widgets in a RecyclerView, along with the surrounding parts: a
 * sticky header, a footer, a carousel, a loader, banners and a toast. Subclasses supply the views
 * through abstract members. initFragment reads the arguments and does one of three things: parses
 * a response it was given, loads a local response and fetches the page, or leaves the page empty.
 * observeState routes WidgetsListViewModel's LiveData into the view handlers, and
 * handleNavigateActions turns one-off events into dialogs, deeplinks, CTAs, SMS, UPI intents and
 * audio. After each list commit, the sticky-header controller is rebuilt and the visible lazy
 * widgets are fetched. initFragment must build the adapter before initUi attaches it.
 */
package com.raltanex.common.widgetslistpage.ui

import app.share.delegate.ViewTypeDelegate
import app.share.delegate.DelegatingAdapter
import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.Uri
import android.telephony.SmsManager
import android.telephony.SubscriptionManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.actions.BaseHomeFragment
import app.actions.FeatureBaseActivity
import app.resource.CoreActivity
import app.actions.WidgetHelperBottomsheet
import widgets3.CarouselWidgetView
import com.airbnb.lottie.LottieAnimationView
import com.raltanex.common.aafinvu.AccountAggregatorLinkingWebviewActivity
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import app.ui.binding.FooterScreenBinding
import app.ui.binding.LottieFrameBinding
import com.raltanex.common.indwidget.bannerwidget.model.BannerWidgetConfig
import com.raltanex.common.indwidget.buttonwidget.model.ButtonCtaData
import com.raltanex.common.indwidget.dynamicfooterctawidget.DynamicWelneZoWidgetView
import com.raltanex.common.indwidget.kycwidgets.KycSelfieManager
import com.raltanex.common.indwidget.kycwidgets.views.WelneZoWidgetView
import com.raltanex.common.indwidget.kycwidgets.views.ToastWidgetView
import com.raltanex.common.indwidget.profilewidgets.view.FooterWidgetView
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaBottomSheetData
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.SMSData
import com.raltanex.common.model.WidgetValidationData
import com.raltanex.common.model.widget.BackgroundSectionWidgetConfig
import com.raltanex.common.model.widget.CommonWidgetCtaApiResponse
import com.raltanex.common.model.widget.FooterWidgetConfig
import com.raltanex.common.model.widget.NavWidgetConfig
import com.raltanex.common.model.widget.UpiPayload
import com.raltanex.common.widgetslistpage.ui.widgetbottomsheet.WidgetsListBottomSheetActivity
import com.raltanex.core.BaseApplication
import crash.CrashReporter
import payments.ButtonCtaListener
import app.dialogs.CommonDialogBuilder
import welnezo.DynamicWelneZoViewHolder
import welnezo.DynamicWelneZoWidgetConfig
import app.widgets.profile.FooterWidgetHolder
import delegates.AccountDetailsDelegate
import delegates.AddBankCtaDelegate
import delegates.AddCreditCardDelegate
import delegates.HorizontalPaymentMethodDelegate
import delegates.SavedOptionsDelegate
import delegates.TitleSubtitleCtaV2Delegate
import delegates.UpiWidgetDelegate
import `in`.raltanex.R
import java.lang.ref.WeakReference
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2 as DebugLog
import app.widget.state.WidgetsListNavigateTo
import app.banner.notification.CommonNotificationBanner
import app.common.format.randomUuid as generateRandomKey
import app.common.format.loadLottieUrlSimple as loadLottie
import app.common.format.parseColorOrDefault
import app.ui.HeaderPinController
import utils.encrypt
import utils.getEncryptionKey
import app.ui.bindImageUrl as loadUrl
import app.ui.trackScreenLoadTime as logPageLoadEvent
import app.ui.setVisible
import analytics.trackEvent
import app.video.VideoPlaybackHelper
import app.common.view.DebouncedClickListener
import app.common.view.LambdaViewModelFactory
import app.common.view.hide
import app.common.view.show
import app.common.view.submitItems
import app.config.LoadableType
import app.config.WidgetConfig
import app.config.WidgetState
import app.widgets.factory2.CarousalWidgetConfig
import app.widgets.factory2.CarousalWidgetHolder
import app.widgets.factory2.WelneZoWidgetHolder
import app.widget2.WelneZoWidgetConfig
import app.widget2.ToastErrorObj
import app.widget2.ToastWidgetConfig
import app.widgetslist.WidgetsListViewModel
import app.widgetslist.fetchLazyWidget

/**
 * Abstract base for widget-list screens. Subclasses provide the concrete views and binding, and
 * handle broadcasts, CTA navigation, API responses and background sections. The base owns the
 * adapter, the view model wiring, the footer and carousel holders, and the lifecycle of the
 * broadcast receivers.
 */
@Keep
abstract class BaseWidgetsListFragment : BaseHomeFragment(), BankSelectFragment {

    //region Variables
    val navigator: WidgetsListNavigator by lazy {
        // Built on first access, so it keeps whichever viewContainerListener is set at that
        // moment; a listener assigned later does not reach this navigator. ctaCallback is null
        // unless the current viewListener also implements WidgetsListCtaCallback.
        WidgetsListNavigator(listener = viewContainerListener, ctaCallback = viewListener as? WidgetsListCtaCallback)
    }

    /**
     * The main list. initUi gives it the lazy LinearLayoutManager and the adapter, and the
     * sticky-header and lazy-loading code read positions from it.
     */
    abstract val recyclerView: RecyclerView

    /**
     * Nullable; when absent, a carousel config from the view model is ignored and the main list
     * stays visible.
     */
    abstract val carousalWidgetView: CarouselWidgetView?

    abstract val footerView: LinearLayout

    /**
     * Wrapped by FooterWidgetHolder in initUi and shown or hidden by handleFooterWidgetConfig.
     */
    abstract val footerWidgetView: FooterWidgetView

    /**
     * Wrapped by WelneZoWidgetHolder; its button enabled state follows welneZoActivation.
     */
    abstract val welneZoWidgetView: WelneZoWidgetView

    /**
     * Wrapped by DynamicWelneZoViewHolder; its buttons are enabled or disabled together with the
     * welneZo widget.
     */
    abstract val dynamicWelneZoWidgetView: DynamicWelneZoWidgetView

    /**
     * Shows toasts from showToast; it is hidden again whenever a refresh starts or the activation
     * state changes.
     */
    abstract val toastWidgetView: ToastWidgetView

    /**
     * Null while no view exists; isViewValid treats null as an invalid view. Only a
     * FooterScreenBinding supports sticky headers.
     */
    abstract val viewBinding: ViewBinding?

    abstract val topRightImage: LottieAnimationView?

    abstract fun initSwipeRefresh()

    /**
     * Called with true or false from handleNavigateActions when an event asks to show or hide the
     * refresh loader.
     */
    abstract fun handleRefreshLoader(value: Boolean)

    /**
     * isRootCall is true when reached from a navigate event, and false from a broadcast received
     * through handleBroadcast.
     */
    abstract override fun handleBroadCast(pageId: String, queryParams: HashMap<String, String>?, isRootCall: Boolean)

    abstract fun handleCtaNavigator(ctaData: CtaDetails?, text: String, widgetParams: Map<String, Any>?)

    abstract fun handleApiResponse(apiResponse: CommonWidgetCtaApiResponse)

    abstract override fun handleCtaResponse(ctaResponse: Cta, retryAction: Cta?)

    abstract fun handleBackgroundWidgetData(widgetConfig: BackgroundSectionWidgetConfig?)

    /**
     * Assigned in initAdapter. Code that may run before that checks isInitialized, as
     * onInternetConnectivityChanged does.
     */
    lateinit var adapter: DelegatingAdapter

    /**
     * Created by initViewListener and cleared in onDestroyView, so initUi recreates it for a new
     * view. The adapter delegates keep the instance they were built with.
     */
    private var viewListener: WidgetCallbacks? = null

    var viewContainerListener: WidgetsListListener? = null
        /**
         * Renamed on the JVM so the generated property setter does not clash with the explicit
         * setViewContainerListener function of the same signature.
         */
        @JvmName("assignViewContainerListener") set

    /**
     * Plain setter kept as a separate function; it assigns the same property.
     */
    fun setViewContainerListener(listener: WidgetsListListener?) {
        viewContainerListener = listener
    }

    /**
     * Set from each refreshWidgetsList call; read by code outside this class.
     */
    internal var toRefreshLazyViewPort = false

    /**
     * The sticky-header controller for the current list. handleStickyHeaders detaches it and
     * replaces it on every commit.
     */
    var headerPinController: HeaderPinController? = null

    /**
     * These holders are created in initUi, so the footer handlers must not run before the view is
     * set up.
     */
    private lateinit var footerWidget: FooterWidgetHolder
    internal lateinit var welneZoWidget: WelneZoWidgetHolder
    private lateinit var dynamicWelneZoWidget: DynamicWelneZoViewHolder
    /**
     * Created only when a carousel config arrives, and rebuilt on each such config.
     */
    private var carousalWidget: CarousalWidgetHolder? = null
    private var customBanner: CommonNotificationBanner? = null

    /**
     * Arguments are read lazily, once; changes to the arguments after first access are not seen. A
     * missing argument bundle gives an empty response, false, and false.
     */
    private val widgetsResponse: String by lazy { arguments?.getString(WIDGET_RESPONSE, "") ?: "" }
    private val isBottomSheet: Boolean by lazy { arguments?.getBoolean(WIDGET_PAGE_IS_BOTTOM_SHEET) ?: false }
    private val toSkipLocalResponse: Boolean by lazy { arguments?.getBoolean(WIDGET_PAGE_SKIP_LOCAL) ?: false }
    /**
     * Shared by the RecyclerView and findVisibleViewsAndTriggerLazy, so both always see the same
     * visible range. It needs an attached activity on first use.
     */
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireActivity())
    }

    /**
     * Decides whether initFragment runs in onAttach or in onViewCreatedLazy; either way it runs
     * exactly once per path.
     */
    private val initOnAttach: Boolean by lazy { arguments?.getBoolean(INIT_ON_ATTACH, false) ?: false }

    /**
     * Released and nulled in onDestroyView.
     */
    internal var kycSelfieManager: KycSelfieManager? = null

    /**
     * Null if the fragment has no context at first access, and then stays null because lazy caches
     * the result. It is released in onDestroy.
     */
    internal val videoPlaybackHelper: VideoPlaybackHelper? by lazy {
        context?.let {
            VideoPlaybackHelper(it).apply {
                initialize(2, true, false)
            }
        }
    }
    //endregion

    //region ViewModel
    val viewModel: WidgetsListViewModel by lazy {
        // Scoped to this fragment, so it outlives view recreation. The factory receives the
        // fragment itself.
        ViewModelProvider(this, LambdaViewModelFactory(WidgetsListViewModelFactory(this)))
            .get(WidgetsListViewModel::class.java)
    }

    /**
     * Receives the system broadcast that the SMS sent-PendingIntent fires in handleSmsData.
     */
    private val broadcastListener by lazy {
        SmsSentReceiver(this)
    }

    /**
     * Holds the most recent lazy-widget scan; each commit cancels the previous one so only the
     * latest list is scanned.
     */
    private var lazyRefreshJob: Job? = null

    /**
     * One receiver instance registered for several local actions in registerBroadcast.
     */
    private val refreshBroadcastListener by lazy {
        BroadcastHandlerReceiver(this)
    }

    /**
     * Passed only to TransactionStatusWidgetAdapter. Every callback other than button click and
     * button retry does nothing.
     */
    private val statusListener: ButtonCtaListener = object : ButtonCtaListener {
        override fun onCtaClicked(cta: Cta) {}

        override fun onButtonClicked(buttonData: ButtonCtaData) {
            // The primary and the retry button both route the button's cta through handleCta.
            handleCta(CtaDetails(buttonData.getCtaObject()))
        }

        override fun onButtonLongClicked(buttonData: ButtonCtaData) {}

        override fun onDismissed() {}

        override fun onButtonRetried(buttonData: ButtonCtaData) {
            handleCta(CtaDetails(buttonData.getCtaObject()))
        }

        override fun onRefreshRequested() {}
    }
    //endregion

    //region Overriden Methods
    override fun onAttach(context: Context) {
        // With INIT_ON_ATTACH, the adapter and data load start before any view exists, so content
        // can be fetched early.
        super.onAttach(context)
        if (initOnAttach) {
            initFragment()
        }
    }

    /**
     * Order matters here: initFragment must have built the adapter before initUi attaches it, and
     * observers start only after the holders used by the handlers exist.
     */
    override fun onViewCreatedLazy() {
        if (!initOnAttach) {
            initFragment()
        }
        initUi()
        registerBroadcast()
        observeState()
    }

    override fun onResume() {
        super.onResume()
        // The view model is told when the screen is in the foreground, and the flag is cleared
        // again before the pause completes.
        viewModel.isScreenVisible = true
    }

    override fun onPause() {
        viewModel.isScreenVisible = false
        super.onPause()
    }

    /**
     * unregisterReceiver on a Context throws IllegalArgumentException if the receiver was never
     * registered, which can happen if the coroutine in registerBroadcast had not run yet. The try
     * keeps teardown going.
     */
    override fun onDestroyView() {
        try {
            context?.let {
                LocalBroadcastManager.getInstance(it).unregisterReceiver(refreshBroadcastListener)
                it.unregisterReceiver(broadcastListener)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Clearing the listener lets initUi build a fresh one for the next view. The banner and
        // selfie manager are tied to this view, so they are released here.
        viewListener = null
        customBanner?.hidePopup()
        kycSelfieManager?.release()
        kycSelfieManager = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The playback helper is released with the fragment, not the view, matching the view
        // model's scope.
        videoPlaybackHelper?.release()
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        // The view model's exit event is reported when the fragment leaves its activity.
        trackEvent(viewModel.exitEvent?.event, viewModel.exitEvent?.payload)
    }

    /**
     * Any OK result finishes the host activity; other result codes are ignored.
     */
    override fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity?.finish()
        }
    }

    override fun refreshPage(map: HashMap<String, String>?, source: String?) {
        // The map and source passed in are ignored; every such call becomes a full refresh tagged
        // "homeRefresh".
        refreshWidgetsList(source = "homeRefresh")
    }

    /**
     * Forwards the primary and secondary CTAs of the details, plus the copy text and widget
     * params, to the navigator's static handler with the current activity. A null ctaData passes
     * nulls for both CTAs.
     */
    fun handleCta(ctaData: CtaDetails?, textToBeCopied: String = "", widgetParams: Map<String, Any>? = null) {
        WidgetsListNavigator.handleCta(
            navigator,
            activity,
            ctaData?.primary,
            textToBeCopied,
            secondaryCta = ctaData?.secondary,
            params = widgetParams
        )
    }

    fun handleGenericCta(ctaData: CtaDetails?, textToBeCopied: String = "", widgetParams: Map<String, Any>? = null) {
        // Same as handleCta; used where the CTA comes from a generic source such as the top-right
        // image or a navigate event.
        handleCta(ctaData, textToBeCopied, widgetParams)
    }

    /**
     * Hook called before every background-section update; the default does nothing.
     */
    open fun resetTopOffset() {}
    //endregion

    //region Sticky Headers
    private fun addStickyViewToLayout(position: Int, view: View, binding: FooterScreenBinding): View {
        // Position 0 goes into the holder with id topId, pinned to the container's top edge; any
        // other position goes into bottomId at the container's bottom. Each holder is created and
        // constrained only once and is reused afterwards.
        val constraintLayout = binding.root
        val container = binding.container
        try {
            val context = binding.root.context ?: return view
            val constraintSet = ConstraintSet()
            val layoutId = if (position == 0) R.id.topId else R.id.bottomId
            val side = if (position == 0) ConstraintSet.TOP else ConstraintSet.BOTTOM
            // The holder is looked up by id, so repeated calls add views into the same holder
            // instead of creating new ones.
            var parentConstraintLayout = constraintLayout.getViewById(layoutId) as? ConstraintLayout
            if (parentConstraintLayout == null) {
                parentConstraintLayout = ConstraintLayout(context)
                parentConstraintLayout.layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                parentConstraintLayout.id = layoutId
                constraintLayout.addView(parentConstraintLayout)
                // The layout is cloned after the new holder is added, so the cloned set includes
                // it before the connection is made.
                constraintSet.clone(constraintLayout)
                constraintSet.connect(parentConstraintLayout.id, side, container.id, side)
            }
            constraintSet.applyTo(constraintLayout)
            // The pinned view fills the width and wraps its height inside the holder.
            view.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            parentConstraintLayout.addView(view)
        } catch (e: Exception) {
            // Failures are only recorded as breadcrumbs, and the view is still returned.
            CrashReporter.getInstance().recordBreadCrumb("HeaderPinController addViewToLayout:- $e")
            e.printStackTrace()
        }
        return view
    }

    /**
     * The holders stay in the layout but are emptied, so a later add reuses them.
     */
    private fun removeStickyViewFromLayout(binding: FooterScreenBinding) {
        try {
            val topLayout = binding.root.getViewById(R.id.topId) as? ConstraintLayout
            val bottomLayout = binding.root.getViewById(R.id.bottomId) as? ConstraintLayout
            topLayout?.removeAllViews()
            bottomLayout?.removeAllViews()
        } catch (e: Exception) {
            CrashReporter.getInstance().recordBreadCrumb("HeaderPinController removeViewFromLayout:- $e")
            e.printStackTrace()
        }
    }

    private fun handleStickyHeaders(newList: List<Any>) {
        // Visible range and scroll direction of the previous controller, if any
        val positions: Triple<Int?, Int?, Int>? = headerPinController?.let { controller ->
            val recyclerView = controller.recyclerView
            // The last visible position, first visible position and scroll direction are captured
            // from the old controller before it is detached, so the new controller can be primed
            // with them.
            try {
                Triple(
                    (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition(),
                    (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition(),
                    controller.scrollDirection
                )
            } catch (e: Exception) {
                CrashReporter.getInstance().recordBreadCrumb("HeaderPinController getPosition:- $e")
                null
            }
        }
        // The old controller's data observer and scroll listener are removed so that only one
        // controller reacts to the list.
        headerPinController?.let { controller ->
            val recyclerView = controller.recyclerView
            recyclerView.adapter?.unregisterAdapterDataObserver(controller.dataObserver)
            recyclerView.removeOnScrollListener(controller.scrollListener)
        }
        headerPinController = null
        // Only the first sticky WidgetConfig counts; -1 means the new list has none.
        val stickyPosition = newList.indexOfFirst {
            it is WidgetConfig && it.isSticky == true
        }
        // Layouts not using FooterScreenBinding get no sticky header. The old controller is
        // already detached and cleared by this point.
        val binding = viewBinding as? FooterScreenBinding ?: return

        // With no sticky widget, any header pinned earlier is removed and no controller is
        // installed.
        if (stickyPosition == -1) {
            removeStickyViewFromLayout(binding)
            return
        }

        // The controller pins only the item at stickyPosition. Its callback removes the pinned
        // view on null, and otherwise adds the given view on the side chosen by the pair's first
        // value.
        val tempHeaderController = HeaderPinController(recyclerView, { position ->
            position == stickyPosition
        }, { pair: Pair<Int, View>? ->
            try {
                if (pair == null) {
                    removeStickyViewFromLayout(binding)
                } else {
                    addStickyViewToLayout(pair.first, pair.second, binding)
                    headerPinController
                }
            } catch (e: Exception) {
                CrashReporter.getInstance().recordBreadCrumb("HeaderPinController Base :- $e")
                e.printStackTrace()
            }
        })
        // A direction of -1 leaves the new controller untouched. Example: last visible 7, first
        // visible 2, direction 0. A sticky item at 10 is below the screen (10 > 7), so the
        // controller gets onPositionUpdate(null). A sticky item at 4 falls inside 2..7 and gets
        // the same call.
        if (positions != null) {
            try {
                val (lastVisible, firstVisible, direction) = positions
                if (direction != -1) {
                    when {
                        // A missing visible position counts as 0 in these comparisons.
                        direction == 0 && stickyPosition > (lastVisible ?: 0) -> tempHeaderController.onPositionUpdate(null)
                        direction == 1 && stickyPosition < (firstVisible ?: 0) -> tempHeaderController.onPositionUpdate(null)
                        stickyPosition <= (lastVisible ?: 0) && (firstVisible ?: 0) <= stickyPosition ->
                            tempHeaderController.onPositionUpdate(null)
                    }
                }
            } catch (e: Exception) {
                CrashReporter.getInstance().recordBreadCrumb("HeaderPinController onPositionUpdate:- $e")
            }
        }
        // Assigned only after priming, so the field never refers to a half-set-up controller.
        headerPinController = tempHeaderController
    }
    //endregion

    //region Handled in OnViewCreated
    private fun initUi() {
        // Recreates the listener after onDestroyView has cleared it. The holders below must be
        // built with a non-null listener.
        if (viewListener == null) {
            initViewListener()
        }
        footerWidget = FooterWidgetHolder(footerWidgetView, viewListener)
        welneZoWidget = WelneZoWidgetHolder(welneZoWidgetView, viewListener, lifecycle)
        dynamicWelneZoWidget = DynamicWelneZoViewHolder(dynamicWelneZoWidgetView, viewListener)
        initSwipeRefresh()

        // The layout manager is the shared lazy instance, so the lazy-loading scan reads the same
        // positions.
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // Jumps to the top whenever items are inserted at position 0, as happens when a new list
        // replaces an empty one.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // A pending scroll_to_index CTA owns the scroll position, so the jump to the top
                // is skipped.
                if (viewModel.pendingScrollCta?.type == "scroll_to_index") return
                if (positionStart == 0 && isViewValid()) {
                    (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
                }
            }
        })
    }

    private fun initFragment() {
        // Start time that logPageLoad later reports as fragment_init_time.
        onFragmentCreatedTimeMs = System.currentTimeMillis()
        initViewListener()
        initAdapter()
        // Unchecked cast; a value of any other type yields null query params.
        @Suppress("UNCHECKED_CAST")
        val queryParams = arguments?.getSerializable(WIDGET_PAGE_QUERY_PARAMS) as? HashMap<String, String>
        val isFromDashboard = arguments?.getBoolean(FROM_DASHBOARD, false) ?: false

        // An empty or nested page still gets an adapter but starts no parse or fetch. Content arrives later,
        // for example through handleWidgetResponse from the screen that hosts it.
        if (arguments?.getBoolean(WIDGET_PAGE_INITIALIZE_EMPTY) == true || arguments?.getBoolean(IS_NESTED_SCREEN) == true) {
            return
        }
        // A response passed in through the arguments is parsed directly, and no fetch is made.
        if (widgetsResponse.isNotEmpty()) {
            val response = widgetsResponse
            viewModel.packageManager = context?.packageManager
            // The work runs in viewModelScope, so it survives view recreation.
            viewModel.viewModelScope.launch {
                viewModel.parseWidgetsResponse(response)
            }
        } else {
            // Arguments are read into locals on the main thread before the coroutines are
            // launched.
            val isBottomSheet = isBottomSheet
            val packageManager = context?.packageManager
            val toSkipLocalResponse = toSkipLocalResponse
            viewModel.pageLoadEvents.clear()
            viewModel.packageManager = packageManager
            viewModel.defaultParams = queryParams
            viewModel.useCase.isBottomSheet = isBottomSheet
            viewModel.isFromDashboard = isFromDashboard
            // The page name comes from the "page" query param. When it is missing or empty,
            // dashboard pages fall back to "dashboardV4" and other pages get null.
            var pageName = queryParams?.get("page")
            if (pageName.isNullOrEmpty()) {
                pageName = if (viewModel.isFromDashboard) "dashboardV4" else null
            }
            viewModel.pageName = pageName
            // The local load and the network fetch are separate coroutines, so neither waits for
            // the other.
            viewModel.viewModelScope.launch {
                viewModel.loadLocalResponse(toSkipLocalResponse)
            }
            // The use case reports back to the view model, so this is set before fetchWidgets is
            // launched; the page fetch itself runs on the IO dispatcher, its state is set on the main thread.
            viewModel.useCase.listener = viewModel
            viewModel.viewModelScope.launch {
                viewModel.fetchWidgets(params = queryParams)
            }
        }
    }

    private fun initViewListener() {
        // Each call replaces the listener; delegates built earlier keep the old instance.
        viewListener = com.raltanex.common.widgetslistpage.ui.BaseWidgetsListFragmentListener(this)
    }

    private fun isWidgetEditorEnabled(): Boolean {
        (activity?.application as? BaseApplication)?.isDebuggable()
        return false
    }

    fun initAdapter() {
        // initViewListener runs first and always sets the callbacks.
        val callbacks: WidgetCallbacks = checkNotNull(viewListener)
        // Keyed by each delegate's viewType. If two delegates report the same viewType, the later
        // one replaces the earlier, which keeps its original slot in the LinkedHashMap.
        val delegates = LinkedHashMap<Any, ViewTypeDelegate<*, *>>()
        // Most delegates take the shared callbacks, some also take the fragment lifecycle, and
        // TransactionStatusWidgetAdapter takes statusListener instead.
        listOf<ViewTypeDelegate<*, *>>(
            app.actionmodel.CardsListDelegate(callbacks),
            app.alraren.HeaderAdapterDelegate(callbacks),
            app.brivomex.BrivoMexDelegate(callbacks),
            app.dashboard.creditcards.DashboardCreditCardsAdapter(callbacks),
            app.dashboard.creditcards.MyCreditCardWidgetDelegate(callbacks),
            app.dashboard.investments.DashboardInvestmentsDelegate(callbacks),
            app.dorvefen.DorveFenAdapterDelegate(callbacks),
            app.dradelix.DradeLixAdapterDelegate(lifecycle, callbacks),
            app.explore.widget.ExploreInvestmentTemplateV2Delegate(lifecycle, callbacks),
            app.fno.options.FnoCollectionAdapterDelegate(lifecycle, callbacks),
            app.galrodex.GalroDexAdapterDelegate(),
            app.graphs.NewHoldingsDataConfigDelegate(callbacks),
            app.homecarousel.HomeCarouselWidgetDelegate(callbacks),
            app.infographic.InfographicWidgetDelegate(lifecycle),
            app.insights.widget.InsightsWidgetDelegate(lifecycle, callbacks),
            app.investment.nudge.TrackInvestmentNudgeDelegate(callbacks),
            app.investments.InvestmentsGridDelegate(callbacks),
            app.investments.stockdetail.FloatingDetailsWidgetAdapter(),
            app.investments.stockdetail.HoldingStatsDelegate(),
            app.investments.stockdetail.MiniAppDetailHeaderWidgetAdapter(),
            app.investments.stockdetail.MiniAppDetailPortfolioWidgetAdapter(lifecycle),
            app.marketdepth.MarketDepthWidgetAdapterDelegate(lifecycle, callbacks),
            app.marketdepth.PnlWidgetAdapterDelegate(lifecycle, app.pagemodel.StateHolder(), feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew.WidgetCallbacksImpl(callbacks)),
            app.marketdepth.OptionChainItemAdapterDelegate(lifecycle, callbacks),
            app.ixlenex.MastheadWidgetDelegate(lifecycle, app.pagemodel.StateHolder(), callbacks),
            app.marketdepth.OptionChainPinItemAdapterDelegate(lifecycle, callbacks),
            app.miniapp.widgets.FooterCardAdapterDelegate(callbacks),
            app.pagemodel.CommonCardImageDelegate(callbacks),
            app.pagemodel.CommonCardWrapperDelegate(lifecycle, callbacks),
            app.pagemodel.CommonCardWrapperDelegate2(lifecycle, callbacks),
            app.pagemodel.GenericButtonCtaAdapter(callbacks),
            app.pagemodel.GenericTitleSubtitleImageDelegate(lifecycle, null, callbacks),
            app.returnview.ReturnViewDelegate(null, callbacks, lifecycle, null),
            app.profile.widget.LiveTickTextDelegate(lifecycle, callbacks),
            app.profile.widget.ProfileAccountsDelegate(),
            app.profile.widget.ProfileActionsDelegate(callbacks),
            app.profile.widget.ProfileHeaderDelegate(callbacks),
            app.profile.widget.ProfileLogoutDelegate(callbacks),
            app.profile.widget.StoplossPositionDelegate(lifecycle, callbacks),
            app.profile.widget.TitleSubtitleLogoWidgetDelegate(callbacks),
            app.profile.widget.TitleWidgetDelegate(callbacks),
            app.slider.SliderWidgetDelegate(callbacks),
            app.sortandfilter.SortAndFilterWidgetDelegate(callbacks),
            app.stocks.widgets2.CompanyInfoWidgetDelegate(),
            app.stocks.widgets2.HoldingWidgetDelegate(),
            app.stocks.widgets2.MyStockParentDelegate(callbacks),
            app.stocks.widgets2.PriceStatsWidgetDelegate(),
            app.story.StoriesWidgetDelegate(callbacks),
            app.story.StoriesWidgetV2Delegate(callbacks),
            app.story.StoriesWidgetV3Adapter(callbacks),
            app.story.StoriesWidgetV4Adapter(callbacks),
            app.story.StoriesWidgetV5Adapter(callbacks),
            app.telvatia.TelvaTiaAdapterDelegate(),
            app.videowidget.VideoWidgetDelegate(lifecycle, callbacks),
            app.widget.cardtitle.CardTitleSubtitleListWidgetDelegate(),
            app.widget.carousel.ContentCarousalWidgetDelegate(lifecycle, callbacks),
            app.widget.delegate.BubbleSelectionWidgetAdapter(callbacks),
            app.widget.delegate.CarouselWidgetDelegate(lifecycle, callbacks),
            app.widget.delegate.CheckboxTitleWidgetDelegate(callbacks),
            app.widget.delegate.CommonImageWidgetDelegate(lifecycle, callbacks),
            app.widget.delegate.CvlStockWidgetAdapter(lifecycle, callbacks),
            app.widget.delegate.DateSelectionDelegate(callbacks),
            app.widget.delegate.DocumentUploadDelegate(callbacks),
            app.widget.delegate.ImageCarouselDelegate(lifecycle, callbacks),
            app.widget.delegate.ImageCtaWidgetDelegate(callbacks),
            app.widget.delegate.ImageTextWidgetDelegate(callbacks),
            app.widget.delegate.ImageUploadWidgetDelegate(callbacks),
            app.widget.delegate.InputAlphaNumericWidgetDelegate(lifecycle, callbacks),
            app.widget.delegate.InputDateWidgetDelegate(callbacks),
            app.widget.delegate.InputDateWidgetV2Delegate(callbacks),
            app.widget.delegate.InputDropDownWidgetDelegate(callbacks),
            app.widget.delegate.NominationWidgetAdapter(callbacks),
            app.widget.delegate.OptionalUploadWidgetAdapter(callbacks),
            app.widget.delegate.ProfileCollapsingWidgetAdapter(callbacks),
            app.widget.delegate.RadioTitleSubtitleWidgetDelegate(callbacks),
            app.widget.delegate.RiskCardDelegate(callbacks),
            app.widget.delegate.SelectableTitleSubtitleDelegate(callbacks),
            app.widget.delegate.SelfieDelegate(callbacks),
            app.widget.delegate.StockAddMoneyWidgetDelegate(lifecycle, callbacks),
            app.widget.delegate.StockWalletCardWidgetDelegate(callbacks),
            app.widget.delegate.TitleSubtitleTimelineWidgetDelegate(callbacks),
            app.widget.delegate.TitleSubtitleToggleWidgetDelegate(callbacks),
            app.widget.delegate.ToastWidgetDelegate(callbacks),
            app.widget.delegate.TransactionStatusWidgetAdapter(statusListener),
            app.widget.delegate.WelneZoDelegate(lifecycle, callbacks),
            app.widget.delegate.YearSelectionWidgetDelegate(callbacks),
            app.widget.delegate2.FamilyDashboardWidgetDelegate(callbacks),
            app.widget.delegate2.ProfileCardWidgetDelegate(callbacks),
            app.widget.dualcard.DualCardAdapterDelegate(callbacks),
            app.widget.liveticker.LiveTickerDelegate(lifecycle, callbacks),
            app.widget.nomination.NominationWidgetDelegate(callbacks),
            app.widget.podsummary.PodSummaryAdapterDelegate(callbacks),
            app.widgets.delegates.ActionButtonsGridDelegate(callbacks),
            app.widgets.delegates.ActionsWidgetDelegate(callbacks),
            app.widgets.delegates.EvraBexCardWidgetDelegate(callbacks),
            app.widgets.delegates.IndFaqWidgetDelegate(),
            app.widgets.delegates.NeoAction2WidgetDelegate(callbacks),
            app.widgets.delegates.NeoActionCardDelegate(callbacks),
            app.widgets.delegates.NeoTransactionDelegate(callbacks),
            app.widgets.delegates.SuperSaverMastheadDelegate(callbacks),
            app.widgets.delegates.TitleSubtitleDelegate(callbacks),
            app.widgets.delegates2.DailyActivePotDetailCardDelegate(callbacks),
            app.widgets.delegates2.DailyActivePotWidgetDelegate(callbacks),
            app.widgets.delegates2.DailyInActivePotWidgetDelegate(callbacks),
            app.widgets.delegates2.IndStockAnalysisButtonDelegate(callbacks),
            app.widgets.delegates2.StockDetailUserPortfolioDelegate(callbacks),
            app.widgets.progressnudge.ProgressNudgeWidgetDelegate(callbacks),
            brivano.CardWidgetDelegate(callbacks),
            brivano.InputVelvaDexDelegate(callbacks),
            brivano.PermissionWidgetDelegate(callbacks),
            brivano.TimerWidgetDelegate(lifecycle, callbacks),
            brivinex.BriviNexWidgetDelegate(callbacks),
            categoryselection.CategoryListSelectionDelegate(callbacks),
            calendar2.CalendarViewWidgetDelegate(callbacks),
            cydefen.CydeFenWidgetDelegate(callbacks),
            cyririo.CyriRioDelegate(callbacks),
            dashboard.actions.DashboardActionsDelegate(callbacks),
            dashboard.masthead.DashboardMastheadAdapter(callbacks),
            AccountDetailsDelegate(callbacks),
            AddBankCtaDelegate(callbacks),
            AddCreditCardDelegate(lifecycle, callbacks),
            HorizontalPaymentMethodDelegate(callbacks),
            SavedOptionsDelegate(callbacks),
            TitleSubtitleCtaV2Delegate(callbacks),
            UpiWidgetDelegate(callbacks),
            dy.PaymentAlertInfoCardDelegate(),
            elralor.MiniAppExploreListDelegate(null, callbacks),
            filterwidget.FilterOptionDelegate(lifecycle, callbacks),
            explore.GenericHoldingsDelegate(lifecycle, callbacks),
            galvotro.CardCtaDelegate(callbacks),
            galvotro.ColdStateWidgetDelegate(callbacks),
            galvotro.CreditCardCategoriesDelegate(callbacks),
            galvotro.CreditCardCategoriesItemDelegate(callbacks),
            galvotro.CreditCardPayWidgetDelegate(callbacks),
            galvotro.CreditCardTransactionsDelegate(callbacks),
            galvotro.CreditCardWidgetDelegate(),
            galvotro.GridLogoWidgetDelegate(callbacks),
            galvotro.HorizontalProgressCardDelegate(callbacks),
            galvotro.InputAmountWidgetDelegate(callbacks),
            galvotro.KeyValueListWidgetDelegate(),
            galvotro.MonthlySpendsCollapsableDelegate(callbacks),
            galvotro.ProgressVerticalSpendsDelegate(),
            galvotro.TitleSubtitleDelegate(callbacks),
            galvotro.TitleSubtitleItemsDelegate(callbacks),
            galvotro.TransactionsDetailWidgetDelegate(),
            garrovel.GarroVelAdapterDelegate(lifecycle, callbacks),
            home.widget.PortfolioWidgetAdapterDelegate(callbacks),
            infographic.InfographicAdapterDelegate(callbacks),
            ixnotec.widget.IxnoTecWidgetDelegate(callbacks),
            lazyloading.LazyLoadingWidgetDelegate(callbacks),
            marketstatus.MarketStatusFlipAdapterDelegate(lifecycle, callbacks),
            ok.TitleImageCtaAdapter(callbacks),
            points.DualLineChartWidgetDelegate(callbacks),
            quarora.QuaroRaAdapterDelegate(callbacks),
            referral.widgets.PelraRelDelegate(callbacks),
            rewards.DashboardRewardsDelegate(callbacks),
            selrotix.StockCompanyDetailDelegate(null),
            selrotix.TopHoldingsDelegate(),
            selrotix.WhatIfInvestedWidgetDelegate(null),
            searchheader.widget.SearchHeaderAdapterDelegate(callbacks),
            syvano.SyvaNoAdapterDelegate(lifecycle, callbacks),
            toggledetail.ToggleDetailDelegate(),
            transaction.stockfilter.StockFilterTabDelegate(null, callbacks),
            torvatra.TorvaTraWidgetAdapterDelegate(callbacks),
            ui.filterdetail.FilterDetailWidgetDelegate(callbacks),
            unnamed.CollapsibleContentAdapterDelegate(callbacks),
            walletbalance.WalletBalanceAdapter(lifecycle, callbacks),
            webview.widget.WebviewWidgetAdapter(),
            welvefen.widget.WelveFenDelegateAdapter(lifecycle, callbacks),
            widget.imagefooter.ImageWithWelneZoAdapterDelegate(callbacks),
            widgets.CheckBoxSelectableViewTypeDelegate(callbacks),
            widgets.IndStockEmptyViewWidgetDelegate(null, callbacks),
            widgets.TechnicalAnalysisViewTypeDelegate(null, callbacks),
            widgets.FnoStrategyPredictionDelegate(callbacks),
            widgets.MyStockItemDelegate(lifecycle, callbacks),
            widgets.MyStocksTransactionDelegate(callbacks),
            widgets.RadioSelectionDelegate(callbacks),
            widgets.StrategiesCardDelegate(lifecycle, callbacks),
            widgets.StrategiesHeroDelegate(callbacks),
            widgets.StrategyOptionDelegate(callbacks),
            widgets.StrategyOptionItemDelegate(callbacks),
            widgets.StrategyPredictionTitleDelegate(callbacks),
            widgets.ToggleGraphDelegate(lifecycle, callbacks),
            widgets.delegates.GridCardListDelegate(callbacks),
            widgets.delegates.ReferralActivityDelegate(),
            widgets.delegates.ReferralCalculatorDelegate(callbacks),
            widgets.delegates.ReferralCardDelegate(callbacks),
            zenrotro.SortAndFilterOptionDelegate(callbacks)
        ).forEach { delegates[it.viewType] = it }
        // The adapter gets the delegate map and the current listener. Calling initAdapter again
        // swaps the adapter field, but the RecyclerView keeps the old adapter until initUi runs.
        adapter = LazyWidgetsAdapter(delegates, viewListener)
    }
    //endregion

    //region Initiate API Call
    fun refreshWidgetsList(
        toSkipLocalResponse: Boolean = false,
        queryParams: HashMap<String, String>? = null,
        enableConfigPolling: Boolean = true,
        toRefreshLazyViewPort: Boolean = false,
        source: String? = null
    ) {
        // Deferred until the fragment is at least started, so a refresh requested while the screen
        // is in the background runs when it returns.
        lifecycleScope.launchWhenStarted {
            // A refresh after a completed load records its start time and re-arms logPageLoad, so
            // the next commit reports a new load event.
            if (viewModel.isPageLoaded()) {
                viewModel.pageLoadEvents["page_refresh_time"] = System.currentTimeMillis()
                onFragmentLoadTimeDataSent = false
            }
            // The lazy-viewport flag is stored on the fragment before the refresh, so code reading
            // it sees this call's value.
            this@BaseWidgetsListFragment.toRefreshLazyViewPort = toRefreshLazyViewPort
            toastWidgetView.hide()
            // The adapter's committed list is passed as the current widgets for the refresh.
            viewModel.refreshWidgets(
                toSkipLocalResponse = toSkipLocalResponse,
                queryParams = queryParams,
                enableConfigPolling = enableConfigPolling,
                currentWidgets = adapter.differ.currentList,
                source = source
            )
        }
    }

    fun refreshPageWithParams(queryParams: HashMap<String, String>?, enableConfigPolling: Boolean = true) {
        // With params, the refresh is sent straight to the view model, not deferred until started,
        // and enableConfigPolling is passed as isParamsRefresh. Without params, this becomes a
        // normal broadcast-tagged refresh.
        if (queryParams != null) {
            viewModel.refreshWidgets(
                toSkipLocalResponse = false,
                queryParams = queryParams,
                isParamsRefresh = enableConfigPolling,
                currentWidgets = adapter.differ.currentList,
                source = "broadcast"
            )
        } else {
            refreshWidgetsList(source = "broadcast")
        }
    }

    fun refreshWithExtractedData(cta: Cta?) {
        // The list snapshot is taken on the calling thread, before the coroutine starts.
        val currentList = adapter.differ.currentList
        viewModel.viewModelScope.launch {
            viewModel.refreshWithCta(cta, currentList)
        }
    }

    fun handleWidgetResponse(response: String) {
        // Ignored when there is no valid view; the response is not queued for later.
        if (isViewValid()) {
            viewModel.packageManager = context?.packageManager
            viewModel.viewModelScope.launch {
                viewModel.parseWidgetsResponse(response)
            }
        }
    }

    fun onInternetConnectivityChanged(isConnected: Boolean) {
        // Guards against connectivity changes that arrive before initAdapter has run.
        if (::adapter.isInitialized) {
            val currentList = adapter.differ.currentList
            if (isConnected) {
                // Only a reconnect with a refresh CTA in the background section triggers work;
                // going offline does nothing.
                viewModel.backgroundSection.value?.bgColorData?.refreshPageCta?.primary?.let { primary ->
                    viewModel.viewModelScope.launch {
                        viewModel.refreshWithCta(primary, currentList)
                    }
                }
            }
        }
    }
    //endregion

    //region Observers
    fun observeState() {
        // The flag paired with each list decides, after commit, whether a page-load event is
        // logged.
        viewModel.widgetsList.observe(viewLifecycleOwner) { (list, toEditConfig) ->
            handleWidgetsView(list, toEditConfig)
        }
        // A missing pair, or a missing collapse flag, is treated as collapsed (true).
        viewModel.navWidget.distinctUntilChanged().observe(viewLifecycleOwner) { pair ->
            handleNavWidgetData(pair?.first, pair?.second ?: true)
        }
        viewModel.carousalWidget.observe(viewLifecycleOwner) {
            handleCarousalWidgetData(it)
        }
        // distinctUntilChanged skips re-emissions of an equal value here and on the other filtered
        // sources, so the same section is not re-applied.
        viewModel.backgroundSection.distinctUntilChanged().observe(viewLifecycleOwner) {
            resetTopOffset()
            handleBackgroundWidgetData(it)
        }
        viewModel.footerWidgetState.distinctUntilChanged().observe(viewLifecycleOwner) {
            handleFooterWidgetConfig(it)
        }
        viewModel.welneZoActivation.observe(viewLifecycleOwner) {
            handleWelneZoActivationData(it)
        }
        viewModel.navigateTo.observe(viewLifecycleOwner) {
            handleNavigateActions(it)
        }
        viewModel.updatedWidgets.observe(viewLifecycleOwner) {
            handleWidgetsView(it)
        }
        // Only the first value of the loader state reaches toggleInitLoader.
        viewModel.loaderState.distinctUntilChanged().observe(viewLifecycleOwner) {
            toggleInitLoader(it.initLoader)
        }
        viewModel.bottomSheetDismissDisabled.observe(viewLifecycleOwner) {
            toggleBottomSheetDismissal(it ?: false)
        }
        viewModel.notificationBanner.distinctUntilChanged().observe(viewLifecycleOwner) {
            showNotificationToastWidget(it)
        }
        viewModel.widgetBottomSheet.observe(viewLifecycleOwner) {
            openWidgetBSActivity(it, activity)
        }
        // Broadcasts are fired with the current activity, which may be null.
        viewModel.broadcast.observe(viewLifecycleOwner) {
            it.fireBroadcast(activity)
        }
        // Each broadcast in the list is fired in order.
        viewModel.broadcastList.observe(viewLifecycleOwner) { list ->
            for (data in list) {
                data.fireBroadcast(activity)
            }
        }
        viewModel.topRightCta.observe(viewLifecycleOwner) {
            handleTopRightImage(it)
        }
        // A toast is dropped when there is no context or no data.
        viewModel.toast.observe(viewLifecycleOwner) { data ->
            val context = context
            if (context != null && data != null) {
                data.showToast(context)
            }
        }
        viewModel.bottomSheetHeight.observe(viewLifecycleOwner) {
            setBottomSheetHeight(it)
        }
    }
    //endregion

    //region WidgetsList View
    private fun handleWidgetsView(newList: List<Any>, toEditConfig: Boolean? = null) {
        // Lists that arrive without a valid view are dropped.
        if (!isViewValid()) return
        // An empty list never clears a populated adapter. Example: 12 items shown and an empty
        // list arrives, so 12 > 0 and the call returns. An empty list on an empty adapter is still
        // submitted.
        if (newList.isEmpty() && adapter.differ.currentList.size > newList.size) return

        // Post-commit work waits for the submit callback, so positions and currentList reflect the
        // new list.
        adapter.submitItems(newList) {
            handleWidgetsViewCommitted(newList, toEditConfig)
        }
    }

    private fun handleWidgetsViewCommitted(newList: List<Any>, toEditConfig: Boolean?) {
        // Timestamp kept with the other load events and sent by logPageLoad.
        viewModel.pageLoadEvents["adapter_commit_called"] = System.currentTimeMillis()
        // Sticky headers are recomputed from the list just submitted.
        handleStickyHeaders(newList)

        viewModel.onWidgetsCommitted()

        // Only one lazy scan is pending at a time; launchWhenStarted holds it until the screen is
        // started.
        lazyRefreshJob?.cancel()
        lazyRefreshJob = lifecycleScope.launchWhenStarted {
            findVisibleViewsAndTriggerLazy(adapter.differ.currentList)
        }

        // Only an explicit false logs the page load; null or true skip it.
        if (toEditConfig == false) {
            logPageLoad()
        }
    }

    private fun handleTopRightImage(ctaDetails: CtaDetails?) {
        // A CTA with an image makes the top-right view visible and clickable. A null CTA, or a
        // missing view, hides it.
        if (ctaDetails != null) {
            topRightImage?.loadUrl(ctaDetails.primary?.imgUrl)
            val topRightImage = this.topRightImage
            if (topRightImage != null) {
                topRightImage.show()
                // Taps closer together than 500 ms are collapsed into one.
                topRightImage.setOnClickListener(object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        handleGenericCta(ctaDetails)
                    }
                })
                return
            }
        }
        topRightImage?.hide()
    }

    private fun handleSmsData(smsData: SMSData) {
        // Nothing is sent unless the activity, number, content and SIM slot are all present.
        val context: Context = activity ?: return
        val smsNumber = smsData.mobileNumber ?: return
        val smsContent = smsData.smsContent ?: return
        val simSlot = smsData.simSlot ?: return
        // Any failure, including a missing permission at send time, is reported as a crash event
        // and does not propagate.
        try {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.SEND_SMS) == PackageManager.PERMISSION_GRANTED
            ) {
                val subscriptionManager =
                    context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
                // Only the subscription whose slot index equals simSlot is used; if none matches,
                // nothing is sent.
                val subs = subscriptionManager.activeSubscriptionInfoList
                for (i in 0 until subs.size) {
                    if (subs[i].simSlotIndex == simSlot) {
                        // the SmsManager of the matching SIM sends the message
                        @Suppress("DEPRECATION")
                        SmsManager.getSmsManagerForSubscriptionId(subs[i].subscriptionId).sendTextMessage(
                            smsNumber,
                            null,
                            smsContent,
                            PendingIntent.getBroadcast(
                                context,
                                0,
                                Intent("INTENT_BROADCAST_SMS_SENT"),
                                PendingIntent.FLAG_IMMUTABLE
                            ),
                            null
                        )
                        // Stops after the first matching SIM, so at most one message is sent per
                        // call.
                        return
                    }
                }
            }
        } catch (e: Exception) {
            // The original exception is wrapped with context text before it is recorded.
            CrashReporter.getInstance().recordException(Exception("SimInfoUtils sendSMS -- $e"))
        }
    }

    private fun handleNavWidgetData(widgetConfig: NavWidgetConfig?, isCollapsed: Boolean) {
        // A dark status bar gets light icons; a colour that does not parse falls back to white.
        activity?.let {
            CoreActivity.setStatusBarColor(
                it,
                widgetConfig?.navWidgetData?.statusBarColor,
                R.color.indcolors_ind_white,
                widgetConfig?.navWidgetData?.isStatusBarDark ?: false
            )
        }
        // The container applies the nav config after the status bar is set.
        viewContainerListener?.applyNavConfig(widgetConfig, isCollapsed)
    }

    private fun handleFooterWidgetConfig(data: WidgetConfig?) {
        // A null config matches the first nullable branch, so null takes the FooterWidgetConfig
        // path and hides the footer widget and the footer container.
        when (data) {
            is FooterWidgetConfig? -> {
                // Showing a footer adds bottom padding equal to its height so that the last list
                // item stays visible above it.
                if (data != null) {
                    footerWidget.root.show()
                    footerView.show()
                    footerWidget.bind(data)
                    contentSectionPadding(isSticky = true)
                } else {
                    footerWidget.root.hide()
                    footerView.hide()
                    contentSectionPadding(isSticky = false)
                }
            }
            is DynamicWelneZoWidgetConfig? -> {
                // The footer background uses the widget's colour when one parses, and transparent
                // otherwise; transparent is also used when no colour is given.
                if (data != null) {
                    dynamicWelneZoWidget.root.show()
                    footerView.show()
                    context?.let { ctx ->
                        val bgColor = data.welneZoWidgetData?.bgColor
                        footerView.setBackgroundColor(
                            if (bgColor != null) {
                                parseColorOrDefault(ContextCompat.getColor(ctx, R.color.transparent), bgColor)
                            } else {
                                ContextCompat.getColor(ctx, R.color.transparent)
                            }
                        )
                    }
                    dynamicWelneZoWidget.bind(data)
                    contentSectionPadding(isSticky = true)
                } else {
                    dynamicWelneZoWidget.root.hide()
                    footerView.hide()
                    contentSectionPadding(isSticky = false)
                }
            }
            is WelneZoWidgetConfig? -> {
                if (data != null) {
                    welneZoWidget.root.show()
                    footerView.show()
                    context?.let { ctx ->
                        val bgColor = data.welneZoWidgetData?.bgColor
                        footerView.setBackgroundColor(
                            if (bgColor != null) {
                                parseColorOrDefault(ContextCompat.getColor(ctx, R.color.transparent), bgColor)
                            } else {
                                ContextCompat.getColor(ctx, R.color.transparent)
                            }
                        )
                    }
                    welneZoWidget.bind(data)
                    contentSectionPadding(isSticky = true)
                } else {
                    welneZoWidget.root.hide()
                    footerView.hide()
                    contentSectionPadding(isSticky = false)
                }
                footerView.show()
            }
            else -> {
                footerView.hide()
                contentSectionPadding(isSticky = false)
            }
        }
    }

    private fun contentSectionPadding(isSticky: Boolean) {
        val footerView = this.footerView
        // Non-sticky footers and bottom-sheet pages get zero padding.
        if (!isSticky || isBottomSheet) {
            recyclerView.setPadding(0, 0, 0, 0)
            return
        }
        // Waits for the footer to be laid out, so its measured height is used as the list's bottom
        // padding. Example: a 180 px footer gives 180 px of padding.
        footerView.doOnLayout { view ->
            recyclerView.setPadding(0, 0, 0, view.height)
        }
    }

    private fun handleWelneZoActivationData(isActive: Boolean) {
        // Any visible toast is cleared when the activation state changes.
        toastWidgetView.hide()
        welneZoWidgetView.setButtonEnabledState(isActive)
        dynamicWelneZoWidgetView.setButtonsEnabled(isActive)
    }

    private fun handleCarousalWidgetData(carousalData: WidgetConfig?) {
        // Only CarousalWidgetConfig is handled; any other value, including null, leaves the
        // current view unchanged.
        if (carousalData is CarousalWidgetConfig) {
            carousalWidgetView?.let { view ->
                carousalWidget = CarousalWidgetHolder(view, viewListener, lifecycle).apply {
                    bind(carousalData)
                }
                // The carousel takes the list's place. Nothing here shows the list again.
                recyclerView.hide()
            }
        }
    }

    private fun toggleInitLoader(loader: Pair<Boolean, String?>) {
        // The pair holds the visibility flag and an optional Lottie URL.
        val lottieUrl = loader.second
        val loaderContainerBinding = this.loaderContainerBinding
        // With a URL and a subclass loader, the Lottie animation is loaded and shown according to
        // the flag. Otherwise the local loader is hidden and visibility is left to the container
        // listener.
        if (lottieUrl != null && loaderContainerBinding != null) {
            context?.let { ctx ->
                loadLottie(
                    loaderContainerBinding.loaderLottie,
                    ctx,
                    lottieUrl,
                    "PageLoadingLottie - ${viewModel.defaultParams?.get("page")}}"
                )
            }
            loaderContainerBinding.root.setVisible(loader.first)
        } else {
            loaderContainerBinding?.root?.hide()
            viewContainerListener?.onVisibilityChanged(loader.first)
        }
    }

    private fun toggleBottomSheetDismissal(isDismissBlocked: Boolean) {
        // The flag is inverted: blocking dismissal means user dismiss is turned off. Nothing
        // happens without a widgets-list bottom sheet.
        WidgetsListNavigator.findWidgetsListBottomSheet(activity)?.toggleUserDismiss(!isDismissBlocked)
    }

    private fun setBottomSheetHeight(heightFraction: Float?) {
        if (heightFraction != null) {
            // The fraction is applied to the screen height in pixels. Example: 0.6 of 2400 px
            // gives 1440 px. A null fraction leaves the height unchanged.
            val heightPx = (heightFraction * resources.displayMetrics.heightPixels).toInt()
            // Only subclasses that expose a NestedScrollView are resized; the change is applied
            // once that view is laid out.
            nestedScrollView?.doOnLayout { view ->
                view.updateLayoutParams { height = heightPx }
            }
        }
    }
    //endregion

    //region Navigate Actions
    private fun handleNavigateActions(actions: WidgetsListNavigateTo) {
        // One event can carry several actions, and they are handled in this fixed order.
        if (actions.showRefreshLoader) {
            handleRefreshLoader(true)
        }

        if (actions.hideRefreshLoader) {
            handleRefreshLoader(false)
        }

        // An empty error message is treated as no error.
        val errorMessage = actions.errorMessage
        if (!errorMessage.isNullOrEmpty()) {
            showError(errorMessage)
        }

        if (!actions.errorDialogMessage.isNullOrEmpty()) {
            // Without an activity this returns, so every action after the dialog in this same
            // event is skipped.
            val activity = activity ?: return
            CommonDialogBuilder(activity) {
                content = actions.errorDialogMessage
                setPositiveButton("Retry", action = { refreshWidgetsList() })
                setNegativeButton("Exit", action = { activity.onBackPressed() })
            }.build().show()
        }

        // Subclasses handle API responses after any error dialog.
        actions.apiResponse?.let {
            handleApiResponse(it)
        }

        val finvuUrl = actions.finvuUrl
        if (!finvuUrl.isNullOrEmpty()) {
            openFinvuWeb(activity, finvuUrl, actions.finvuParams)
        }

        // Deeplinks flagged for a result go through the feature activity's result API; when the
        // host is not a FeatureBaseActivity, that case does nothing.
        val deeplink = actions.deeplink
        if (!deeplink.isNullOrEmpty()) {
            if (actions.openDeeplinkForResult == true) {
                (activity as? FeatureBaseActivity)?.startViewActivityForResult(9999, deeplink)
            } else {
                openDeeplink(deeplink)
            }
        }

        // The generic CTA is wrapped as a primary-only CtaDetails.
        actions.genericCta?.let { genericCta ->
            handleGenericCta(CtaDetails(genericCta))
        }

        actions.trackEvent?.let {
            trackEvent(it.event, it.payload)
        }

        actions.trackEventOld?.let {
            trackEvent(it.event, it.payload)
        }

        // Validation and widget updates each take a snapshot of the committed list before
        // launching in the view model's scope.
        actions.validationResponse?.let { validationResponse ->
            val currentList = adapter.differ.currentList
            viewModel.viewModelScope.launch {
                viewModel.validateWidgets(currentList, validationResponse)
            }
        }

        // Only a non-empty list of updated widgets is applied.
        val updatedWidgets = actions.updatedWidgets
        if (!updatedWidgets.isNullOrEmpty()) {
            val currentList = adapter.differ.currentList
            viewModel.viewModelScope.launch {
                viewModel.updateWidgets(updatedWidgets, currentList)
            }
        }

        // Any non-null value closes the polling sheet; the value itself is not read.
        if (actions.closePollingBottomSheet != null) {
            closePollingBottomSheet()
        }

        actions.widgetBottomSheetData?.let { data ->
            openWidgetBSActivity(data, activity)
        }

        actions.toastData?.let {
            showToast(it)
        }

        // Broadcasts from navigate events are root calls.
        val broadcastPageName = actions.broadcastPageName
        if (!broadcastPageName.isNullOrEmpty()) {
            handleBroadCast(broadcastPageName, actions.broadcastParams, true)
        }

        actions.ctaResponse?.let {
            handleCtaResponse(it, actions.retryCta)
        }

        // The UPI intent is built from the payload; the CTA details are used once the UPI app
        // returns.
        actions.upiConfig?.let {
            handleUpiAppConfig(it.payload, it.packageName, it.ctaDetails)
        }

        // SMS sending is checked further in handleSmsData and silently skipped when data is
        // incomplete.
        actions.smsData?.let { handleSmsData(it) }

        actions.audioPlayback?.let { audioData ->
            if (audioData.default == true) {
                activity?.let {
                    // A default sound comes from a bundled raw resource, and each player frees
                    // itself when playback completes. create returns null on failure, hence the
                    // safe calls.
                    val player = MediaPlayer.create(it, R.raw.ind_success)
                    player?.setOnCompletionListener { mp -> mp.release() }
                    player?.start()
                }
            } else {
                // Audio plays once through the shared player, with no view to show it in.
                videoPlaybackHelper?.playVideo(audioData.url, null, null, false, null)
            }
        }
    }
    //endregion

    //region Banners
    internal fun showObroViaWithData(data: CustomNotificationBannerData) {
        // Banners attach to the activity's content frame through a weak reference, so they do not
        // keep a destroyed view alive.
        val layout = activity?.findViewById<FrameLayout>(android.R.id.content)
        // Only "bottom", in any case, places the banner at the bottom; every other value,
        // including null, means top.
        val gravity = if (data.position.equals("bottom", ignoreCase = true)) Gravity.BOTTOM else Gravity.TOP
        customBanner = CommonNotificationBanner(WeakReference(layout), gravity, data, 0)
        // With autoDismiss the banner hides after that timeout; without it, it stays until hidden.
        if (data.autoDismiss != null) {
            customBanner?.showWithTimeout(data.autoDismiss)
        } else {
            customBanner?.showPopup(null)
        }
    }

    private fun showNotificationToastWidget(config: BannerWidgetConfig?) {
        // Missing banner data hides the current banner, if there is one.
        val bannerData = config?.data?.data
        if (bannerData != null) {
            val layout = activity?.findViewById<FrameLayout>(android.R.id.content)
            trackEvent(config.pageInitEventName, config.pageInitEventData)
            val gravity = if (config.data?.position.equals("bottom", ignoreCase = true)) Gravity.BOTTOM else Gravity.TOP
            val banner = CommonNotificationBanner(WeakReference(layout), gravity, bannerData, 0)
            customBanner = banner
            banner.showPopup(null)
        } else {
            // The banner object stays referenced after hiding, so onDestroyView can call hidePopup
            // on it again.
            customBanner?.hidePopup()
        }
    }
    //endregion

    //region AAFI Linking
    internal fun openPollingBottomSheet(data: CtaBottomSheetData, cancelable: Boolean = false) {
        // The bottom-sheet data is passed on as a JSON string.
        val json = BaseApplication.getJsonParser().toJson(data)
        WidgetsListNavigator.openPollingBottomSheet(activity, json, viewListener as? WidgetsListCtaCallback, cancelable)
    }

    private fun openFinvuWeb(activity: FragmentActivity?, url: String, params: HashMap<String, String>?) {
        // No activity, or a missing or empty key, means nothing opens.
        if (activity != null) {
            val key = getEncryptionKey(StandardCharsets.UTF_8)
            if (!key.isNullOrEmpty()) {
                val encryptedUrl = encrypt(url, key)
                // The encrypted target URL is embedded as a query parameter of a consent URL on
                // the money deeplink host.
                val consentUrl = "https://" + activity.getString(R.string.deeplink_host_money) +
                    "/aa-consent/?url=" + encryptedUrl
                val intent = Intent(activity, AccountAggregatorLinkingWebviewActivity::class.java)
                intent.putExtra("url", consentUrl)
                intent.putExtra("params", params)
                activity.startActivity(intent)
            }
        }
    }

    private fun closePollingBottomSheet() {
        WidgetsListNavigator.dismissPollingBottomSheet(activity)
    }
    //endregion

    //region Utils
    private fun handleUpiAppConfig(upiPayload: UpiPayload?, packageName: String?, ctaDetails: CtaDetails?) {
        val activity = activity
        // Whatever the UPI app returns, and also when launching fails, the primary CTA is handled
        // as a response with no retry CTA.
        val onResult: (ActivityResult?) -> Unit = {
            ctaDetails?.primary?.let { primary -> handleCtaResponse(primary, null) }
        }
        // Nothing happens without an intent URI or an activity.
        if (upiPayload?.intentUri != null && activity != null) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(upiPayload.intentUri)
            // When a package is named, the intent goes only to that app.
            if (!upiPayload.packageName.isNullOrEmpty()) {
                intent.setPackage(upiPayload.packageName)
            }
            // Declared before registration so the result callback can unregister the same
            // launcher. The random key makes each registration unique in the activity's registry.
            var launcher: ActivityResultLauncher<Intent>? = null
            try {
                launcher = activity.activityResultRegistry.register(
                    generateRandomKey(),
                    ActivityResultContracts.StartActivityForResult()
                ) { result ->
                    launcher?.unregister()
                    onResult(result)
                }
                // The info message is shown after the launch, and only on feature activities.
                launcher.launch(intent)
                if (!upiPayload.infoMessage.isNullOrEmpty() && activity is FeatureBaseActivity) {
                    activity.showMessage(upiPayload.infoMessage)
                }
            } catch (e: Exception) {
                // On failure the registration is removed and the result handler still runs, so the
                // flow continues.
                launcher?.unregister()
                onResult(null)
            }
        }
    }

    fun showToast(toastData: ToastErrorObj) {
        // Deferred until the fragment is started, so a toast requested in the background appears
        // on return.
        lifecycleScope.launchWhenStarted {
            // The error's toast is shown in the page's toast widget; an error without one shows nothing.
            toastData.errorObj?.toast?.let {
                toastWidgetView.bindConfig(ToastWidgetConfig(toastWidgetData = it))
                toastWidgetView.show()
            }
        }
    }

    private fun openWidgetBSActivity(data: String, activity: FragmentActivity?) {
        // The JSON data opens a widgets-list bottom sheet through the navigator, with no extra
        // argument.
        navigator.openWidgetsListBottomSheet(data, activity, null)
    }

    private fun logPageLoad() {
        // Reports once per load; refreshWidgetsList clears the flag for the next one.
        if (onFragmentLoadTimeDataSent) {
            return
        }
        onFragmentLoadTimeDataSent = true
        // The container's cache timestamp and this fragment's creation time are added to the
        // events when available.
        viewContainerListener?.getCacheTimestamp()?.let {
            viewModel.pageLoadEvents["activity_init_time"] = it.toLong()
        }
        onFragmentCreatedTimeMs?.let {
            viewModel.pageLoadEvents["fragment_init_time"] = it.toLong()
        }
        context?.let { ctx ->
            logPageLoadEvent(
                ctx,
                viewModel.pageName.orEmpty(),
                viewModel.pageLoadProps,
                LinkedHashMap<String, Any?>(viewModel.pageLoadEvents)
            )
        }
        // The events are copied into a new map for the logger before this clear, so the logged
        // data survives it.
        viewModel.pageLoadEvents.clear()
    }

    fun isViewValid(): Boolean {
        // A view is valid only while the binding exists and the activity is present, not finishing
        // and not destroyed.
        return viewBinding != null && activity != null &&
            activity?.isFinishing == false &&
            activity?.isDestroyed == false
    }

    fun getIndAdapter(): DelegatingAdapter? {
        return if (isWidgetEditorEnabled()) adapter else null
    }

    /**
     * Subclasses override this to provide a Lottie loader; null sends loader visibility to the
     * container listener.
     */
    open val loaderContainerBinding: LottieFrameBinding?
        get() = null

    /**
     * Subclasses override this so that setBottomSheetHeight can resize a scroll view; null makes
     * that a no-op.
     */
    open val nestedScrollView: NestedScrollView?
        get() = null

    /**
     * The page broadcast name comes from the view model and may be null.
     */
    fun getPageBroadcastName(): String? = viewModel.pageBroadcastName

    open fun handleWidgetHelperLongPress(widgetConfig: WidgetConfig) {
        // The helper sheet opens only when the widget editor check passes and an activity is
        // attached.
        if (isWidgetEditorEnabled()) {
            activity?.supportFragmentManager?.let { fragmentManager ->
                val bottomSheet = WidgetHelperBottomsheet()
                bottomSheet.widgetData = widgetConfig
                bottomSheet.show(fragmentManager, WidgetHelperBottomsheet::class.java.simpleName)
            }
        }
    }
    //endregion

    //region Broadcast
    private fun registerBroadcast() {
        // Registration runs in a coroutine because the last action is fetched on the IO
        // dispatcher. Without a context, no receiver is registered.
        lifecycleScope.launch {
            val context = context ?: return@launch
            LocalBroadcastManager.getInstance(context)
                .registerReceiver(refreshBroadcastListener, IntentFilter("intent_broadcast_refresh_profile_widgets"))
            LocalBroadcastManager.getInstance(context)
                .registerReceiver(refreshBroadcastListener, IntentFilter("INTENT_BROADCAST_ACCOUNTS_PROFILES_REFRESH"))
            LocalBroadcastManager.getInstance(context)
                .registerReceiver(refreshBroadcastListener, IntentFilter("intent_broadcast_sms_permission_granted"))
            // The system receiver listens for the action used by handleSmsData's
            // sent-PendingIntent.
            context.registerReceiver(broadcastListener, IntentFilter("INTENT_BROADCAST_SMS_SENT"))
            val refreshAction = withContext(viewModel.ioDispatcher) {
                viewModel.fetchRefreshBroadcastAction()
            }
            // The page-specific refresh action is registered only when the view model returns a
            // non-empty one.
            if (!refreshAction.isNullOrEmpty()) {
                LocalBroadcastManager.getInstance(context)
                    .registerReceiver(refreshBroadcastListener, IntentFilter(refreshAction))
            }
        }
    }

    internal fun handleBroadcast(intent: Intent?) {
        // A null intent is ignored. The handling is launched in lifecycleScope and is not a root
        // call.
        intent ?: return
        lifecycleScope.launch {
            canHandleMPinBroadcast(intent, false)
        }
    }

    internal fun canHandleMPinBroadcast(intent: Intent, isRootCall: Boolean): Boolean {
        // The INTENT_MPIN_DATA extra is read as JSON into a string map. When parsing yields null,
        // the broadcast is not handled and false is returned.
        val params = BaseApplication.getJsonParser().fromJson(
            HashMap<String, String>().javaClass,
            intent.getStringExtra("INTENT_MPIN_DATA")
        )
        // Parsed params go to handleBroadCast under the page's broadcast name.
        if (params != null) {
            handleBroadCast(viewModel.pageBroadcastName ?: "", params, isRootCall)
            return true
        }
        return false
    }

    internal fun closeWidgetBottomSheet() {
        // When the host activity is itself the widgets-list bottom sheet, nothing is dismissed
        // from here.
        if (activity is WidgetsListBottomSheetActivity) {
            return
        }
        WidgetsListNavigator.dismissWidgetsListBottomSheet(activity)
    }
    //endregion

    //region Lazy
    internal fun findVisibleViewsAndTriggerLazy(list: List<Any>) {
        // Both positions are -1 when nothing is laid out, so the loop then makes one pass, with a
        // null item, and fetches nothing.
        val start = layoutManager.findFirstVisibleItemPosition()
        val end = layoutManager.findLastVisibleItemPosition()

        for (i in start..end) {
            // Positions outside the list give null, so a layout that is out of step with the list
            // is skipped and does not throw.
            val item: Any? = if (i >= 0 && i <= list.lastIndex) list[i] else null
            if (item is WidgetConfig) {
                DebugLog.log("LAZY fetching loop - ${item.type} - ${item.loadableType} - ${item.widgetStateType}")
                // Only lazy widgets that are neither inactive nor already in progress are fetched.
                if (item.loadableType == LoadableType.LAZY.value &&
                    item.widgetStateType != WidgetState.INACTIVE.value &&
                    item.widgetStateType != WidgetState.PROGRESS.value
                ) {
                    DebugLog.log("LAZY fetching - ${item.type} - ${item.loadableType} - ${item.widgetStateType}")
                    // The state is set to PROGRESS before launching, so a later scan over the same
                    // item does not start a second fetch.
                    item.widgetStateType = WidgetState.PROGRESS.value
                    // The fetch runs on the view model's IO dispatcher in viewModelScope, so it is
                    // not cancelled with the view.
                    viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
                        viewModel.fetchLazyWidget(item)
                    }
                }
            }
        }
    }
    //endregion

    interface BaseWidgetsListFragmentListener {

        /**
         * Implemented by callers of updateWidgetsState to clear their widgets.
         */
        fun clearWidgets()
    }

    suspend fun BaseWidgetsListFragment.updateWidgetsState(
        widgets: List<WidgetValidationData>,
        listener: BaseWidgetsListFragmentListener
    ) {
        // The view model compares the widgets against the committed list; clearWidgets is called
        // only when it returns true.
        if (viewModel.updateWidgetsState(widgets, adapter.differ.currentList)) {
            listener.clearWidgets()
        }
    }

    /**
     * Argument keys that initFragment and the lazy properties read from the fragment's arguments.
     */
    companion object {
        const val FROM_DASHBOARD = "from_dashboard"
        const val INIT_ON_ATTACH = "init_on_attach"
        const val IS_NESTED_SCREEN = "is_nested_screen"
        const val WIDGET_PAGE_INITIALIZE_EMPTY = "widget_page_initialize_empty"
        const val WIDGET_PAGE_IS_BOTTOM_SHEET = "widget_page_is_bottom_sheet"
        const val WIDGET_PAGE_QUERY_PARAMS = "widget_page_query_params"
        const val WIDGET_PAGE_SKIP_LOCAL = "widget_page_skip_local"
        const val WIDGET_RESPONSE = "widget_reponse"
    }
}
