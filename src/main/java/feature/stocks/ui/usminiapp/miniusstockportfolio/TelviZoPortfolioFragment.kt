/*
 * Hosts a portfolio page made of a masthead and a strip of tabbed child fragments. It reads its
 * launch arguments lazily from the Bundle built by newInstance. onViewCreatedLazy then tracks a
 * screen event, builds the masthead delegate and shows a progress bar. It asks the view model to
 * load widgets, or opens the dashboard when no page name was given, and starts observing the view
 * model's LiveData; each masthead config swaps the progress bar for the content. A realtime
 * market-status listener is attached through snapshotRegistration in onResume and detached in
 * onPause and onDestroyView. Local broadcasts registered in onViewCreatedLazy are unregistered in
 * onDestroyView, and refreshPage forwards a refresh only to the selected tab's fragment.
 */
package feature.stocks.ui.usminiapp.miniusstockportfolio

import app.actionmodel.CardsListWidgetConfig
import analytics.trackEvent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.actions.BaseFeatureFragment
import app.actions.BaseHomeFragment
import app.actions.FeatureBaseActivity
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioMarketStatusResponse
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioMastHeadWidgetConfig
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.Request
import com.raltanex.common.model.ShareAppContentData
import com.raltanex.common.model.UserCacheData
import com.raltanex.common.model.WidgetValidationData
import com.raltanex.common.model.dashboard.PortfolioToggleResponse
import com.raltanex.common.story.model.StoryAction
import com.raltanex.common.widgetslistpage.ui.NoOpWidgetsListListener
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.common.view.LambdaViewModelFactory
import app.common.view.ViewUtils
import databinding.FragmentUsMiniAppPortfolioBinding
import app.obrovia.CommonObroViaViewModel
import app.miniapp.widgets.MastHeadActionListener
import app.miniapp.widgets.MastHeadWidgetViewDelegate
import app.investments.mystocks.MyStocksFragment
import app.banner.notification.CommonNotificationBanner
import app.pagemodel.ProfileCollapsingWidgetConfig
import realtimedb.DataError
import com.google.firebase.database.DataSnapshot
import realtimedb.FirebaseListenerRegistration
import realtimedb.FirebaseValueListener
import app.widget2.SelfieWidgetConfig
import tracking.trackScreenEvent
import miniapp.portfolio.transactions.TradeListFragment
import app.investments.stockdetail.CtaNavigator
import app.investments.stockdetail.ForeignStocksPortfolioFragment
import app.investments.stockdetail.PortfolioTracker
import app.investments.stockdetail.UsStocksPortfolioViewModel
import app.investments.stockdetail.GetStockPortfolioWidgetsUseCase
import app.investments.stockdetail.WidgetsStocksDataSource
import app.investments.stockdetail.WidgetsStocksRepo
import com.raltanex.core.BaseApplication
import java.lang.ref.WeakReference
import app.resource.UiState
import com.raltanex.common.investments.model.NotificationBannerResponse
import android.view.Gravity
import app.video.VideoPlaybackHelper
import app.bankdetails.DispatchObserver
import app.config.WidgetConfig
import java.util.Date

open class TelviZoPortfolioFragment : BaseHomeFragment() {

    companion object {
        /**
         * Writes each argument under the key that the matching lazy property reads back, so a key
         * renamed here must also be renamed there. The params map travels as a Serializable and
         * must hold serializable values.
         */
        fun newInstance(
            fragmentIdentifier: String?,
            params: HashMap<String, Any?>?,
            showNavView: Boolean,
            fragmentHomeTabIdKey: String? = null
        ): TelviZoPortfolioFragment {
            return TelviZoPortfolioFragment().apply {
                arguments = Bundle().also {
                    it.putString("page_name", fragmentIdentifier)
                    // A null params map is stored as null, and paramsArg then yields null because
                    // the value is not a HashMap.
                    it.putSerializable("param", params)
                    it.putBoolean(
                        "show_nav_view",
                        showNavView
                    )
                    it.putString(
                        "fragment_home_tab_id_key",
                        fragmentHomeTabIdKey
                    )
                }
            }
        }
    }

    /**
     * Accessing this before it is assigned throws UninitializedPropertyAccessException, as with
     * any lateinit property.
     */
    lateinit var pagerAdapter: PortfolioPagerAdapter
    /**
     * Created in onViewCreatedLazy; every caller uses a safe call, so market-status, label and
     * switch updates that arrive before that are dropped.
     */
    var mastHeadPresenter: MastHeadWidgetViewDelegate? = null
    /** One dispatcher per fragment, so it registers the view observers once per view. */
    private val mastheadDispatch = DispatchObserver(this, 5)
    var widgetConfig: MiniAppPortfolioMastHeadWidgetConfig? = null

    val tabFragments = mutableListOf<BaseFeatureFragment>()
    val tabTitles = mutableListOf<String>()
    /** The tabs' analytics event names, in tab order (filled with tabTitles). */
    val tabEventNames = mutableListOf<String>()

    var deepLinkPage: String? = null
    /**
     * Holds the banner from the most recent notification emission.
     */
    var subscription: CommonNotificationBanner? = null
    /**
     * Set in onViewCreatedLazy from the "type" param, or "" when that is missing or not a String;
     * reading it earlier throws.
     */
    lateinit var pageType: String

    /**
     * Decodes each snapshot into a market-status response and hands it to the masthead view; a
     * cancelled read is ignored.
     */
    val snapshotListener = object : FirebaseValueListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            val value = snapshot.getValue<MiniAppPortfolioMarketStatusResponse>()
            mastHeadPresenter?.view?.bindMarketStatus(value)
        }

        override fun onCancelled(error: DataError) {
            // No-op
        }
    }

    /**
     * Attached in onResume and detached in onPause and onDestroyView; once nulled in
     * onDestroyView, later resumes attach nothing until a new registration is assigned.
     */
    var snapshotRegistration: FirebaseListenerRegistration? = null

    // region: View
    var binding: FragmentUsMiniAppPortfolioBinding? = null

    /**
     * A null value makes onViewCreatedLazy skip the widget load and call
     * clearStackAndOpenDashboard instead.
     */
    val pageNameArg: String? by lazy {
        arguments?.getString("page_name")
    }

    private val showNavViewArg: Boolean by lazy {
        // The true fallback applies only when there is no arguments Bundle at all; a Bundle
        // without the key yields false, because Bundle.getBoolean defaults to false.
        arguments?.getBoolean("show_nav_view") ?: true
    }

    @Suppress("UNCHECKED_CAST")
    private val paramsArg: HashMap<String, Any?>? by lazy {
        var params: HashMap<String, Any?>? = null
        val paramsObject = arguments?.run {
            if (containsKey("param")) {
                getSerializable("param")
            } else {
                null
            }
        }
        if (paramsObject is HashMap<*, *>) {
            params = paramsObject as HashMap<String, Any?>
        }
        params
    }

    //region: ViewModel
    val portfolioViewModel: UsStocksPortfolioViewModel by lazy {
        // Scoped to this fragment through ViewModelProvider, so the factory lambda runs only when
        // no instance exists yet. It needs an attached activity whose application is a
        // BaseApplication, and the repo gets the page name, or "" when there is none.
        ViewModelProvider(
            this,
            LambdaViewModelFactory {
                val application = requireActivity().application as BaseApplication
                UsStocksPortfolioViewModel(
                    application,
                    GetStockPortfolioWidgetsUseCase(
                        WidgetsStocksRepo(application, WidgetsStocksDataSource(application), application.tracker, pageNameArg ?: "")
                    )
                )
            }
        )[UsStocksPortfolioViewModel::class.java]
    }

    val widgetViewModel: CommonObroViaViewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory(PortfolioViewModelProvider(this))
        )[CommonObroViaViewModel::class.java]
    }
    // endregion

    //region: Broadcast
    private val broadcastReceiver: PortfolioBroadcastReceiver by lazy {
        // A single receiver instance is registered for three actions;
        // LocalBroadcastManager.unregisterReceiver in onDestroyView removes all of its filters at
        // once.
        PortfolioBroadcastReceiver(this)
    }
    //endregion

    //region: Widget
    private val progressListener = object : NoOpWidgetsListListener() {
        override fun onVisibilityChanged(show: Boolean) {
            if (show) this@TelviZoPortfolioFragment.showProgress() else this@TelviZoPortfolioFragment.hideProgress()
        }

        override fun consumeBack(show: Boolean): Boolean {
            if (show) this@TelviZoPortfolioFragment.showProgress() else this@TelviZoPortfolioFragment.hideProgress()
            return true
        }
    }

    /**
     * Only the currency toggle, the header and CTA clicks act; refresh, link and stock clicks are
     * ignored.
     */
    private val ctaListener = object : MastHeadActionListener {
        override fun onToggleVisibility(switchDollarToRupee: Boolean) {
            // Toggling to rupees, for example, sends the event with {switchDollarToRupee=true} and
            // then calls currencySwitch(true), so tracking happens before the view model changes.
            val paramsMap  = mapOf("switchDollarToRupee" to switchDollarToRupee)

            trackEvent(
                "usstocks_dashboard_currency_switch",
                paramsMap
            )
            portfolioViewModel.currencySwitch(switchDollarToRupee)

        }

        override fun onRefresh() {
            // No-op
        }

        override fun onLinkClicked(link: String) {
            // No-op
        }

        override fun onHeaderClicked() {
            // The masthead header works as a back button for the host activity.
            requireActivity().onBackPressed()
        }

        override fun onCtaClicked(cta: Cta?) {
            ctaNavigator.handleCta(cta, false)
        }

        override fun onStockClicked(symbol: String) {
            // No-op
        }

    }

    /**
     * Only triggerCta acts, through the shared ctaNavigator; every other callback is ignored, and
     * getVideoPlaybackHelper returns null.
     */
    private val widgetListener = object : WidgetCallbacks {
        override fun navigateBack() {
            // No-op
        }

        override fun onCountUpdated(count: Int?) {
            // No-op
        }

        override fun onWidgetUpdated(
            widget: WidgetConfig?,
            updatedWidget: ProfileCollapsingWidgetConfig?
        ) {
            // No-op
        }

        override fun onCtaHighlighted(cta: Cta?) {
            // No-op
        }

        override fun onCtaReplaced(buttonData: Cta, cta: Cta?) {
            // No-op
        }

        override fun onCtaLongPressed(ctaDetails: Cta?) {
            // No-op
        }

        override fun showValidationErrors(validationErrors: List<WidgetValidationData>?) {
            // No-op
        }

        override fun showMessage(title: String?, message: String?, ctaDetails: Cta?) {
            // No-op
        }

        override fun saveUserCache(data: List<UserCacheData>?) {
            // No-op
        }

        override fun sendRequest(request: Request) {
            // No-op
        }

        override fun updateWidgetParams(
            clickedWidget: WidgetConfig?,
            paramsMap: Map<String, String>?
        ) {
            // No-op
        }

        override fun onNavigate(newRoute: CardsListWidgetConfig?) {
            // No-op
        }

        override fun triggerCta(
            cta: Cta?,
            textToBeCopied: String,
            showConfirmationDialog: Boolean,
            paramsMap: Map<String, Any?>?,
            clickedWidget: Cta?
        ) {
            // The copy text, confirmation flag, params map and clicked widget are ignored; the CTA
            // goes through the same call as masthead CTAs, also with false.
            ctaNavigator.handleCta(cta, false)
        }

        override fun onCtaClicked(ctaDetails: Cta?, showConfirmationDialog: Boolean) {
            // No-op
        }

        override fun onCtaSuccess(ctaDetails: Cta?) {
            // No-op
        }

        override fun onCtaCancelled(cta: Cta?) {
            // No-op
        }

        override fun updateWidgetDates(
            config: WidgetConfig,
            selectedFromDate: Date?,
            selectedToDate: Date?,
            calendarRange: Date?
        ) {
            // No-op
        }

        override fun setRefreshing(isRefreshing: Boolean) {
            // No-op
        }

        override fun hideProgress() {
            // No-op
        }

        override fun shareContent(data: ShareAppContentData?) {
            // No-op
        }

        override fun setPadding(
            paddingLeft: Int?,
            paddingTop: Int?,
            paddingRight: Int?,
            paddingBottom: Int?
        ) {
            // No-op
        }

        override fun showNotificationBanner(data: CustomNotificationBannerData?) {
            // No-op
        }

        override fun onCtaFallback(
            cta: Cta?,
            fallbackPath: String?,
            fallbackCta: Cta?
        ) {
            // No-op
        }

        override fun showCtaDetails(ctaDetails: CtaDetails?) {
            // No-op
        }

        override fun openCta(cta: Cta?) {
            // No-op
        }

        override fun openCtaWithParams(
            cta: Cta?,
            additionalParams: Map<String, Any?>?,
            showConfirmationDialog: Boolean
        ) {
            // No-op
        }

        override fun onPageAction(config: SelfieWidgetConfig) {
            // No-op
        }

        override fun onCtaLoaded(cta: Cta?) {
            // No-op
        }

        override fun toggleCta(
            pollingResponse: Cta,
            show: Boolean
        ) {
            // no-op
        }

        override fun onCtaFailed(cta: Cta?) {
            // No-op
        }

        override fun onCtaDismissed(cta: Cta?) {
            // No-op
        }

        override fun scrollToPosition(position: Int) {
            // No-op
        }

        override fun getVideoPlaybackHelper(): VideoPlaybackHelper? = null

        override fun clearWidgets() {
            // No-op
        }

        override fun dismissLoader() {
            // No-op
        }

        override fun openStory(action: StoryAction?) {
            // No-op
        }

        override fun onPortfolioOptionSelected(option: PortfolioToggleResponse.Option?) {
            // no-op
        }
    }

    private val viewModelFactory: PortfolioTracker by lazy {
        // Built from the application and passed to ctaNavigator below as its second argument.
        PortfolioTracker(
            requireActivity().application
        )
    }

    private val ctaNavigator: CtaNavigator by lazy {
        // Built on the first CTA, when an activity is normally attached. A null activity passes
        // through as null, but an attached activity of another type makes the cast throw
        // ClassCastException.
        CtaNavigator(
            activity as FeatureBaseActivity?, viewModelFactory, progressListener
        )
    }

    /**
     * refreshPage matches entries to tabs by index, so this list must be in the same order as the
     * tab strip.
     */
    val tabPairs = mutableListOf<Pair<BaseFeatureFragment, String>>()
    //endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, so the fragment system attaches the root to the
        // container itself.
        return FragmentUsMiniAppPortfolioBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here pairs with the registrations made in onViewCreatedLazy, so a
        // recreated view registers afresh instead of twice.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
        subscription?.hidePopup()
        snapshotRegistration?.removeListener(snapshotListener)
        // Flags the view model before the binding is dropped; the view model itself survives this
        // view.
        portfolioViewModel.isError = true
        // Nulling the registration means onResume of a later view attaches nothing until a new
        // registration is assigned.
        snapshotRegistration = null
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Detaching here stops market-status updates from reaching the masthead while the fragment
        // is paused.
        snapshotRegistration?.removeListener(snapshotListener)
    }

    override fun onResume() {
        super.onResume()
        // Remove first so the listener is never attached twice
        snapshotRegistration?.removeListener(snapshotListener)
        snapshotRegistration?.addListener(snapshotListener)
    }

    override fun onViewCreatedLazy() {
        // Only an Int is accepted: {"selected_tab" to 2} gives 2, while "2" as a String or a
        // missing key gives -1.
        portfolioViewModel.selectedIndex = paramsArg?.get("selected_tab") as? Int ?: -1

        val screenEventName = paramsArg?.get("screen_event_name") as? String ?: ""
        pageType = paramsArg?.get("type") as? String ?: ""
        // The "us-stocks" type always logs a fixed event name; other types log screen_event_name,
        // which can be "".
        if (pageType == "us-stocks") {
            trackScreenEvent("usstocks_dashboard_page_viewed")
        } else {
            trackScreenEvent(screenEventName)
        }


        binding!!.apply {
            // region: Edge to Edge
            ViewCompat.setOnApplyWindowInsetsListener(viewWidgetPortfolioMasthead) { view, insets ->
                view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
                insets
            }
            // endregion
            portfolioTabs.tabRippleColor = null
            // Swiping is disabled, so pages change only through the tabs or through code.
            portfolioPager.isUserInputEnabled = false
            // Keeps up to three pages on each side of the current one alive, so their state
            // survives tab switches.
            portfolioPager.offscreenPageLimit = 3

            // region: MastHead
            mastHeadPresenter = MastHeadWidgetViewDelegate(
                viewWidgetPortfolioMasthead,
                ctaListener,
                widgetListener
            )
            mastHeadPresenter?.view?.setNavigationVisible(showNavViewArg)
            // endregion
        }

        // The page starts in a loading state; showContentState reverses these four calls when the
        // first masthead config arrives.
        ViewUtils.show(binding!!.progressBar)
        ViewUtils.hide(binding!!.viewWidgetPortfolioMasthead)
        ViewUtils.hide(binding!!.highlighterParent)
        ViewUtils.hide(binding!!.portfolioTabs)

        if (pageNameArg != null) {
            // The view model gets the page id and nav flag before refreshWidgets, which loads with
            // the deep-link query params.
            portfolioViewModel.portfolioId = pageNameArg!!
            portfolioViewModel.showNavView = showNavViewArg
            portfolioViewModel.refreshWidgets(this.deepLinkQueryParams)
        } else {
            clearStackAndOpenDashboard()
        }

        // distinctUntilChanged compares configs with equals, so an equal re-emission neither
        // re-runs the dispatcher nor rebuilds the tabs.
        portfolioViewModel.mastheadConfigLiveData.distinctUntilChanged().observe(viewLifecycleOwner) {
            showContentState()
            // Binds the masthead and builds the tabs from its tab list and the page's widgets.
            mastheadDispatch.onChanged(it)
        }

        portfolioViewModel.updateLabelLiveData.distinctUntilChanged().observe(viewLifecycleOwner) {
            mastHeadPresenter?.view?.bindLabel(it)
        }
        // This observer has no distinct filter, so every emission reapplies the switch state, even
        // one equal to the last.
        portfolioViewModel.mastheadSwitchLiveData.observe(viewLifecycleOwner) { state ->
            mastHeadPresenter?.view?.setSwitchChecked(state)
        }

        // region: Observe Broadcast
        widgetViewModel.notificationLiveData.observe(viewLifecycleOwner) { data ->
            data?.let {
                // Each emission replaces the held banner. Only the latest one is hidden in
                // onDestroyView.
                // Only a Success with a non-empty list shows a banner, built from its first entry.
                val first = (it as? UiState.Success<NotificationBannerResponse>)?.data?.data?.firstOrNull()
                // A banner is built only for a non-null first entry; other states leave the
                // current banner as it is.
                if (first != null) {
                    subscription = CommonNotificationBanner(
                        WeakReference(binding!!.highlighterParent),
                        Gravity.TOP,
                        CustomNotificationBannerData(
                            message = first.message,
                            messageColor = first.textColor,
                            title = first.title,
                            titleColor = first.titleColor,
                            bgColor = first.bgColor
                        ),
                        0
                    )
                    subscription?.showPopup(null)
                }
            }
        }
        // The banner is requested with the page name, or "" when there is none; its result arrives
        // through the observer above.
        widgetViewModel.fetchNotificationBannerMessage(pageNameArg ?: "")

        // All three actions reach the same receiver, which holds this fragment.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastReceiver, IntentFilter("intent_broadcast_added_trade"))
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastReceiver, IntentFilter("intent_broadcast_account_created"))
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastReceiver, IntentFilter("intent_broadcast_added_fund"))
        // endregion
    }

    fun showContentState() {
        // Uses binding!!, so it must run only while the view exists; the masthead observer calls
        // it on every emission.
        binding!!.apply {
            ViewUtils.hide(progressBar)
            ViewUtils.show(viewWidgetPortfolioMasthead)
            ViewUtils.show(highlighterParent)
            ViewUtils.show(portfolioTabs)
        }
    }

    override fun refreshPage(overRiddenDeepLinkQueryParams: HashMap<String, String>?, overridenDeepLinkSource: String?) {
        // TabLayout reports -1 when no tab is selected, and then no entry matches and nothing
        // refreshes.
        val currentTabIndex = binding!!.portfolioTabs.selectedTabPosition
        // Both parameters are ignored. Only the selected entry is refreshed, and only if it is one
        // of the three types below; with position 1 holding a TradeListFragment, for example, only
        // that fragment's onRefresh runs.
        tabPairs.forEachIndexed { index, (fragment, _) ->
            if (index == currentTabIndex) {
                when (fragment) {
                    is MyStocksFragment -> {
                        fragment.onRefresh()
                    }
                    is ForeignStocksPortfolioFragment -> {
                        fragment.onRefresh()
                    }
                    is TradeListFragment -> {
                        fragment.onRefresh()
                    }
                }
            }
        }
    }

    /**
     * Serves the given fragment instances in list order and is tied to this fragment's lifecycle.
     * createFragment returns the stored instance for a position instead of creating a new one.
     */
    inner class PortfolioPagerAdapter(
        fm: FragmentManager,
        list: ArrayList<Pair<BaseFeatureFragment, String>>
    ) : FragmentStateAdapter(fm, lifecycle) {
        /**
         * Holds the passed list itself, so the item count follows that list's size.
         */
        private val tabs: List<Pair<BaseFeatureFragment, String>> = list

        override fun getItemCount() = tabs.size
        override fun createFragment(position: Int) = tabs[position].first
    }
}
