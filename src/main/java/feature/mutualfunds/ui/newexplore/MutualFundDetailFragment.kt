/*
 * Shows one mutual fund's detail screen. It inflates a MotionLayout and binds its required views,
 * takes the fund id from the arguments or from the deep link query params, and asks an
 * activity-scoped FundDetailViewModel to load data. Observers on the view model's LiveData update
 * the screen, while this fragment handles masthead callbacks such as CTA clicks, order-type
 * analytics, fund switches and info messages. A local broadcast receiver is registered in
 * onViewCreated and unregistered in onDestroyView. A pager adapter builds two tab fragments plus
 * widgets list pages, and widgetsListener forwards its calls to the last widgets list page
 * created.
 */
package feature.mutualfunds.ui.newexplore

import app.common.format.onActivityReady
import app.ui.parseIntOrDefault
import app.common.format.showFragmentToast
import analytics.AnalyticsHelper
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.actions.BaseFeatureFragment
import app.actions.FeatureBaseActivity
import app.binding5.MutualFundDetailBinding
import app.mutualfunds.explore.BackClickListener
import app.mutualfunds.explore.DetailPageViewTracker
import app.mutualfunds.explore.ExploreCtaBottomSheet
import app.mutualfunds.explore.ExploreFundDetailStateObserver
import app.mutualfunds.explore.FundDetailViewModel
import app.viewutil.ChildViewFinder
import com.google.android.material.tabs.TabLayout
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.widget.CommonWidgetCtaApiResponse
import com.raltanex.common.widgetslistpage.ui.NoOpWidgetsListListener
import com.raltanex.common.widgetslistpage.ui.WidgetsListFragment
import feature.mutualfunds.models.funddetails.ExploreFundDetailViewState
import feature.mutualfunds.models.funddetails.MfExploreCta
import feature.mutualfunds.ui.customviews.MFDetailMasthead
import infomsg.InfoMsgBottomSheet
import `in`.raltanex.R
import broadcast.LocalBroadcastHelper
import mf.analytics.MfTracker
import app.common.view.LambdaViewModelFactory
import app.common.view.hide
import app.common.view.show

class MutualFundDetailFragment : BaseFeatureFragment() , MFDetailMasthead.MastheadListener {

    /**
     * The last widgets list page that createFragment built; every widgetsListener callback does
     * nothing while this is null.
     */
    var widgetsListFragment: WidgetsListFragment? = null

    /**
     * -1 means no fund id; onViewCreated and onFundTransactionSubmitted skip loading in that case.
     */
    private var fundId = -1
    /** The fund shown now, for the watchlist refresh. */
    val currentFundId: Int get() = fundId
    /**
     * Starts empty; it is sent as mf_fund_name in order-type analytics and as fund_name to the CTA
     * bottom sheet.
     */
    var fundName: String = ""
    /**
     * createFragment compares this with "basket_type"; any other value, null included, gives the
     * tab fragments rvPadding = true.
     */
    var basketType: String? = null
    /**
     * Non-null only between a successful onCreateView and onDestroyView, so the binding!! reads
     * below throw outside that window.
     */
    var binding : MutualFundDetailBinding? = null


    /**
     * The provider is scoped to the activity, so the same instance outlives this fragment's view;
     * first access needs an attached fragment because requireActivity throws otherwise.
     */
    internal val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            LambdaViewModelFactory(FundDetailViewModelCreator(this))
        )[FundDetailViewModel::class.java]
    }

    val activityHelper by lazy {
        // Built on first use from the activity at that moment, which is null if first read while
        // detached.
        MfTracker(activity)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val newView =  inflater.inflate(R.layout.fragment_new_fund_details, container, false)
        // Binds every required view; the first one that is missing ends the block with its id
        val missingId = run {
            val backBtn = ChildViewFinder.findChildViewById<AppCompatImageView>(newView, R.id.backBtn)
                ?: return@run R.id.backBtn
            ChildViewFinder.findChildViewById<Guideline>(newView, R.id.bottomGuide)
                ?: return@run R.id.bottomGuide
            val buttonsLayoutBottom = ChildViewFinder.findChildViewById<LinearLayout>(newView, R.id.buttonsLayoutBottom)
                ?: return@run R.id.buttonsLayoutBottom
            val compareBtn = ChildViewFinder.findChildViewById<AppCompatImageView>(newView, R.id.compareBtn)
                ?: return@run R.id.compareBtn
            val contentGroup = ChildViewFinder.findChildViewById<MFDetailMasthead>(newView, R.id.contentGroup)
                ?: return@run R.id.contentGroup
            val detailTabs = ChildViewFinder.findChildViewById<TabLayout>(newView, R.id.detailTabs)
                ?: return@run R.id.detailTabs
            ChildViewFinder.findChildViewById<NestedScrollView>(newView, R.id.detailTabsParent)
                ?: return@run R.id.detailTabsParent
            val fundDetailPager = ChildViewFinder.findChildViewById<ViewPager2>(newView, R.id.fundDetailPager)
                ?: return@run R.id.fundDetailPager
            val header = ChildViewFinder.findChildViewById<AppCompatTextView>(newView, R.id.header)
                ?: return@run R.id.header
            val headerGroup = ChildViewFinder.findChildViewById<LinearLayout>(newView, R.id.headerGroup)
                ?: return@run R.id.headerGroup
            val headerImage = ChildViewFinder.findChildViewById<AppCompatImageView>(newView, R.id.headerImage)
                ?: return@run R.id.headerImage
            ChildViewFinder.findChildViewById<View>(newView, R.id.highlighter)
                ?: return@run R.id.highlighter
            ChildViewFinder.findChildViewById<HorizontalScrollView>(newView, R.id.horizontalBtn)
                ?: return@run R.id.horizontalBtn
            // The cast throws ClassCastException unless the layout root is a MotionLayout.
            val root = newView as MotionLayout
            val shareBtn = ChildViewFinder.findChildViewById<AppCompatImageView>(newView, R.id.shareBtn)
                ?: return@run R.id.shareBtn
            val wishlistBtn = ChildViewFinder.findChildViewById<AppCompatImageView>(newView, R.id.wishlistBtn)
                ?: return@run R.id.wishlistBtn
            binding = MutualFundDetailBinding(
                root, backBtn, buttonsLayoutBottom, compareBtn,
                contentGroup, detailTabs, fundDetailPager, header, headerGroup,
                headerImage, root, shareBtn, wishlistBtn
            )
            // This returns from onCreateView itself, so the throw below is reached only when a
            // lookup returned early with a missing id.
            return root
        }
        // getResourceName turns the int id into its full resource name for the message.
        throw NullPointerException("Missing required view with ID: " + newView.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        // The context is null once detached, and then the unregister call is skipped.
        context?.let { ctx ->
            LocalBroadcastHelper.getInstance(ctx)
                .unregisterReceiver(watchlistReceiver)
        }
        super.onDestroyView()
        // Cleared after super so the views are not held once the view is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bundle.getInt returns 0 for an absent key, so fundId stays -1 only when there are no
        // arguments at all, and 0 falls through to the deep link lookup.
        fundId = arguments?.getInt("fund id") ?: -1
        extractQueryParamsFromDeepLink()
        // The params are extracted first because both the view model and the fund_id fallback
        // below read deepLinkQueryParams.
        viewModel.queryParams = deepLinkQueryParams
        if (fundId == 0) {
            // Runs only when the argument gave 0. If parsing also yields 0, fundId stays 0, which
            // is not -1, so the loading block still runs.
            fundId = parseIntOrDefault(0, deepLinkQueryParams["fund_id"])
        }


        if( fundId != -1 ) {
            // The loader state is posted before any fetch starts, so the observer shows a loader
            // first.
            viewModel.mutableViewState2.value = ExploreFundDetailViewState(showLoader = true)
            viewModel.fetchPrimaryData(fundId)
            viewModel.fundId = fundId
            viewModel.refreshSections()
            viewModel.refreshWidgets()
        }
        else {
            showFragmentToast("no fund Id", 0)
        }

        // Throws ClassCastException if the host activity is not a FeatureBaseActivity.
        activity?.let { (it as FeatureBaseActivity).onActivityReady(null) }

        // All three observers are bound to viewLifecycleOwner, so they are removed with the view
        // and attached again on each new view.
        viewModel.viewState2.observe(viewLifecycleOwner, ExploreFundDetailStateObserver(this))

        viewModel.fundDetailEvent.observe(viewLifecycleOwner, DetailPageViewTracker(this))

        viewModel.actionLiveData.observe(viewLifecycleOwner, FundDetailActionObserver(this))


        // This is safe here because onCreateView either set binding or threw.
        binding!!.backBtn.setOnClickListener(BackClickListener(this))

        // Listens for "refresh_watchlist_state"; the lazy receiver is the same instance that
        // onDestroyView unregisters.
        context?.let { ctx ->
            LocalBroadcastHelper.getInstance(ctx)
                .registerReceiver(watchlistReceiver, IntentFilter("refresh_watchlist_state"))
        }

    }

    /**
     * When false, handleTabSelected ignores exactly one selection and sets this back to true.
     */
    var tabListenerReady = true

    /**
     * Returns the lazy activity-scoped view model; handleTabSelected assigns it to a
     * CaldaRioTabViewModel.
     */
    fun getViewModel(): FundDetailViewModel {
        return viewModel
    }

    /**
     * Logs the open-page event with whatever fundId holds at call time, which can be -1.
     */
    fun trackOpenFundPage() {
        AnalyticsHelper.trackFragmentPairs(
            this,
            "MF_Open_Fund_Page",
            arrayOf (
                "fund_id" to fundId
            ),
            false
        )
    }

    override fun setHeaderVisible(visible: Boolean) {
        // binding!! throws if called while no view exists.
        val headerGroup = binding!!.headerGroup
        if (visible) headerGroup.show() else headerGroup.hide()
    }

    override fun onOrderTypeClicked(orderType: String?) {
        // orderType may be null and is sent as is.
        val parameters = arrayOf(
            "mf_fund_name" to fundName,
            "mf_order_type" to orderType
        )
        AnalyticsHelper.trackFragmentPairs(this, "mf_funddetail_cta_clicked", parameters, true)
    }

    object DetailFragmentFactory {
        fun newInstance(fundId: Int): MutualFundDetailFragment {
            return MutualFundDetailFragment().apply {
                // Uses the "fund id" key that onViewCreated reads back.
                arguments = bundleOf(
                    "fund id" to fundId
                )
            }
        }
    }

    /**
     * Lazy, so registration and unregistration use one instance.
     */
    private val watchlistReceiver by lazy { WatchlistRefreshReceiver(this) }

    override fun onExploreCtaClicked(widgetIndex: Int?, cta: MfExploreCta) {

        // The CTA's own event is tracked first, for disabled CTAs too; a null name becomes an
        // empty string.
        AnalyticsHelper.trackFragmentEvent(this, cta.eventName.orEmpty(), cta.eventProps?.toList().orEmpty())

        // Only an explicit false counts as disabled; a null enable falls through and acts as
        // enabled.
        val disabled = cta.enable
        if (disabled == false) {
            cta.disabledDescription?.let { description ->
                if (description.title == null && description.subtitle == null) {
                    return
                }
                val infoSheet = InfoMsgBottomSheet()
                infoSheet.arguments = bundleOf(
                    "info_msg_title" to description.title,
                    "info_msg_body" to description.subtitle
                ).apply {
                    putBoolean("info_is_html", false)
                }
                infoSheet.show(childFragmentManager, InfoMsgBottomSheet::class.java.simpleName)
            }
            return
        }

        val type = cta.type

        if (type != null && type == "bottomsheet") {
            // The bottom sheet needs the widget index, passed as alert_index; without it only an
            // error toast appears.
            if (widgetIndex != null) {
                val bottomSheet = ExploreCtaBottomSheet()
                bottomSheet.arguments = Bundle().apply {
                    putString("fund_name", fundName)
                    putInt("alert_index", widgetIndex)
                }
                bottomSheet.show(
                    childFragmentManager, ExploreCtaBottomSheet::class.java.simpleName
                )
            } else showFragmentToast("Error, no index value", 0)
        } else {
            val path = cta.navlink
            if (!path.isNullOrBlank()) {
                // When a navlink exists, eventName is tracked a second time, now with no params.
                cta.eventName?.let { AnalyticsHelper.trackFragmentPairs(this, it, emptyArray(), false) }
                // STP fund-selection links prefer navlink2 when it is non-empty. Otherwise the
                // non-blank navlink is opened; for example, an empty navlink2 with navlink
                // ".../mutual-fund/stp/fund-selection" opens that navlink.
                if (path.contains("/mutual-fund/stp/fund-selection")) {
                    val navLink2 = cta.navlink2
                    val navLink = cta.navlink
                    if (navLink2 != null && navLink2.isNotEmpty()) {
                        openDeeplink(navLink2)
                    } else if (navLink != null && navLink.isNotEmpty()) {
                        openDeeplink(path)
                    }
                } else {
                    openDeeplink(path)
                }
            } else {
                // With no usable navlink, the request's Android link is opened when present;
                // otherwise nothing happens.
                cta.request?.navlink?.android?.let {
                    openDeeplink(it)
                }
            }
        }
    }

    override fun onFundTransactionSubmitted(orderId: String?, orderStatus: String?, refreshWidgets: Boolean?) {
        // Reloads only when a fund id is known; the nullable refreshWidgets flag is passed through
        // unchanged.
        if( fundId != -1 ) {
            viewModel.mutableViewState2.value = ExploreFundDetailViewState(showLoader = true)
            viewModel.reloadFundDetails(refreshWidgets, fundId, orderId, orderStatus)
        }
    }

    override fun onFundIdChanged(id: Int) {
        // The view model's fundId is set after loadFundDetails and before the refresh and extras
        // calls; the fragment's own fundId changes last, so pages created afterwards use the new
        // id.
        viewModel.run {
            loadFundDetails(id)
            this.fundId = id
            refreshSections()
            refreshWidgets()
            loadFundExtras()
        }
        fundId = id
    }

    /**
     * Each callback forwards to widgetsListFragment; shouldShowDetails and canOpenCta return true
     * even when that page is null.
     */
    private val widgetsListener: NoOpWidgetsListListener = object : NoOpWidgetsListListener() {

        override fun onParamsUpdated(params: HashMap<String, String>?, isPolling: Boolean) {
            widgetsListFragment?.refreshWithParams(params, isPolling)
        }

        override fun onResume() {
            widgetsListFragment?.refreshWidgetsList(true)
        }

        override fun onVisibilityChanged(visible: Boolean) {
            widgetsListFragment?.toggleSwipeRefreshVisibility(visible)
        }

        override fun onCtaResponse(apiResponse: CommonWidgetCtaApiResponse) {
            widgetsListFragment?.handleApiResponse(apiResponse)
        }

        override fun shouldShowDetails(details: CtaDetails?): Boolean {
            widgetsListFragment?.handleGenericCta(details)
            return true
        }

        override fun canOpenCta(cta: Cta?): Boolean {
            widgetsListFragment?.refreshWithExtractedData(cta)
            return true
        }

        override fun onCtaSelected(cta: Cta) {
            widgetsListFragment?.handleCtaResponse(cta, null)
        }

    }

    /**
     * Inner, so createFragment reads the outer fundId, basketType and widgetsListFragment when
     * each page is created.
     */
    inner class FundDetailPagerAdapter(
        fragment: MutualFundDetailFragment,
        pageTitles: LinkedHashMap<Int, String>
    ) : FragmentStateAdapter(fragment) {
        /**
         * Only the size is used here, and it sets the page count.
         */
        val pageTitles: Map<Int, String> = pageTitles

        override fun getItemCount(): Int {
            return pageTitles.size
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                // tabNo is one-based: position 0 gives tab 1 and position 1 gives tab 2.
                0, 1 -> ExploreFundDetailTabFragment.Factory.newInstance(fundId = fundId, tabNo = position + 1, rvPadding =  basketType != "basket_type")
                else -> {
                    // Every position from 2 up builds a widgets list page, and each one overwrites
                    // widgetsListFragment, so the listener reaches only the newest.
                    WidgetsListFragment.newInstance(
                        hashMapOf("page" to "mfTransactions", "fund_id" to fundId.toString())
                    ).apply {
                        setViewContainerListener(widgetsListener)
                        widgetsListFragment = this
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            handleTabSelected(tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) { /* no-op */ }

        // A reselect is handled like a select, so tapping the current tab posts its index again.
        override fun onTabReselected(tab: TabLayout.Tab?) {
            handleTabSelected(tab)
        }
    }

    // While tabListenerReady is false one selection is skipped and the listener is re-armed
    private fun handleTabSelected(tab: TabLayout.Tab?) {
        if (tabListenerReady) {
            // Tabs without a tag are ignored, and a tag that is not an Int yields a null index,
            // which is ignored too.
            val tag = tab?.tag ?: return
            val index = tag as? Int
            val tabViewModel: CaldaRioTabViewModel = getViewModel()
            if (index != null && tabViewModel.tabsEnabled) {
                // The index is posted only while tabsEnabled is true.
                tabViewModel.tabsLiveData.value = CaldaRioTabViewModel.DetailTabsData(index)
            }
        } else {
            tabListenerReady = true
        }
    }

    override fun showInfoMessage(
        title: String?
    ) {
        // Shows only a title; the body is passed as null.
        val infoSheet = InfoMsgBottomSheet()
        infoSheet.arguments = bundleOf(
            "info_msg_title" to title,
            "info_msg_body" to null
        ).apply {
            putBoolean("info_is_html", false)
        }
        infoSheet.show(childFragmentManager, InfoMsgBottomSheet::class.java.simpleName)
    }
}
