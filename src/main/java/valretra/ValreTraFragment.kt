/*
 * Hosts the mini app screen: it inflates and checks a fixed set of views, sets up a three-page tab
 * pager, passes view model state to MastheadStateHandler and fetches masthead data. Each fetch
 * goes through the view model with an SMS-permission flag (1 or 0) and the fragment's deep-link
 * query. A fetch can start in onViewCreatedLazy, in refreshPage, or in RefreshBroadcastReceiver
 * after the refresh broadcast that onResume sends on return visits. The binding is set in
 * onCreateView and cleared in onDestroyView, so code that uses binding!! must run only while the
 * view exists. Selecting one of the two masthead cards dims the other, binds its summary and may
 * switch the pager page.
 */
package valretra

import android.Manifest.permission.READ_SMS
import android.content.IntentFilter
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.raltanex.common.customview.PortfolioSummaryDetailView
import com.raltanex.common.indwidget.savingspotwidget.views.PotMandateWidgetView
import com.raltanex.common.utils.NestedCoordinatorLayout
import com.raltanex.common.widgetslistpage.ui.WidgetsListListener
import com.raltanex.core.BaseApplication

import analytics.AnalyticsHelper
import app.actions.BaseHomeFragment
import app.binding2.LogoTitleCardBinding
import app.binding2.PortfolioScreenBinding
import app.share.delegate.DelegatingAdapter
import `in`.raltanex.R
import rewards.ui.TechStarHoldingsFragment
import rewards.ui.TechStarMyRewardsFragment
import tabs.TabConfigurationStrategies
import app.common.view.LambdaViewModelFactory
import viewmodel.ValreTraMiniAppViewModel
import feature.rewards.valretra.model.MastHeadCardData
import feature.rewards.valretra.view.ValreTraMiniAppActivity
import androidx.viewbinding.ViewBindings
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Fragment for displaying ValreTra Mini App UI.
 *
 * UI and data are controlled via [ValreTraMiniAppViewModel]
 * */
class ValreTraFragment : BaseHomeFragment() {

    /**
     * Non-null only from a successful onCreateView until onDestroyView. Every binding!! in this
     * class throws NullPointerException outside that window, for example if a card click arrives
     * after the view is destroyed.
     */
    var binding: PortfolioScreenBinding? = null

    @Suppress("UNCHECKED_CAST")
    val deepLinkQuery: HashMap<String, String>? by lazy {
        // Read once, on first access. If the argument is absent or is not a HashMap, the safe cast
        // gives null instead of throwing. Because of erasure, the key and value types are not
        // checked.
        arguments?.getSerializable("deepLinkQuery") as? HashMap<String, String>
    }

    var widgetsPresenter: WidgetsListListener? = null

    /** The action cards list's adapter, rebuilt by MastheadStateHandler on each action cards update. */
    var actionCardsAdapter: DelegatingAdapter? = null
    var rewardsTracker: DelegatingAdapter? = null
    /**
     * A single lazily created receiver per fragment, so the register and unregister calls in
     * onViewCreatedLazy and onDestroyView all act on the same object.
     */
    val refreshReceiver: RefreshBroadcastReceiver by lazy {
        RefreshBroadcastReceiver(this)
    }
    val viewModel: ValreTraMiniAppViewModel by lazy {
        // The factory delegates creation to ValreTraViewModelProvider. Because the provider is
        // scoped to this fragment, it returns the same view model while the fragment's
        // ViewModelStore lives.
        val factory = LambdaViewModelFactory(ValreTraViewModelProvider(this))
        ViewModelProvider(this, factory).get(ValreTraMiniAppViewModel::class.java)
    }

    fun hasReadSmsPermission(): Boolean {
        // Must run while attached to an activity whose application is a BaseApplication, because
        // the cast throws otherwise. The result becomes the 1/0 flag for fetchMastHeadData.
        return ContextCompat.checkSelfPermission(activity?.application as BaseApplication, READ_SMS) == PERMISSION_GRANTED
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container. The container only supplies layout params.
        val root = inflater.inflate(R.layout.fragment_mini_save_mini_app, container, false)

        // Id of the required child view that is looked up next; reported if it is missing
        var missingId = R.id.circularProgress
        // Each required view is looked up in turn. missingId is moved ahead before each lookup, so
        // when a lookup returns null the exception below names the first missing view. For
        // example, if group2 is absent, the chain stops with missingId set to R.id.group2.
        val progressBar: ProgressBar? = ViewBindings.findChildViewById(root, R.id.circularProgress)
        if (progressBar != null) {
            missingId = R.id.group1
            val group1: Group? = ViewBindings.findChildViewById(root, R.id.group1)
            if (group1 != null) {
                missingId = R.id.group2
                val group2: Group? = ViewBindings.findChildViewById(root, R.id.group2)
                if (group2 != null) {
                    missingId = R.id.highlighter
                    // highlighter and mast_head_root are only checked for presence. Neither is
                    // passed into the binding.
                    if (ViewBindings.findChildViewById<View>(root, R.id.highlighter) != null) {
                        missingId = R.id.mast_head_root
                        if (ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.mast_head_root) != null) {
                            missingId = R.id.masthead_card1
                            val card1View: View? = ViewBindings.findChildViewById(root, R.id.masthead_card1)
                            if (card1View != null) {
                                // Each card layout is bound as its own LogoTitleCardBinding, which
                                // later becomes firstCard and secondCard.
                                val firstCard = LogoTitleCardBinding.bind(card1View)
                                missingId = R.id.masthead_card2
                                val card2View: View? = ViewBindings.findChildViewById(root, R.id.masthead_card2)
                                if (card2View != null) {
                                    val secondCard = LogoTitleCardBinding.bind(card2View)
                                    missingId = R.id.potMandateView
                                    val potMandateView: PotMandateWidgetView? = ViewBindings.findChildViewById(root, R.id.potMandateView)
                                    if (potMandateView != null) {
                                        missingId = R.id.rv_action_cards
                                        val actionCards: RecyclerView? = ViewBindings.findChildViewById(root, R.id.rv_action_cards)
                                        if (actionCards != null) {
                                            missingId = R.id.summary_detail
                                            val summaryDetail: PortfolioSummaryDetailView? =
                                                ViewBindings.findChildViewById(root, R.id.summary_detail)
                                            if (summaryDetail != null) {
                                                missingId = R.id.summary_detail_new
                                                val summaryDetailNew: PortfolioSummaryDetailView? =
                                                    ViewBindings.findChildViewById(root, R.id.summary_detail_new)
                                                if (summaryDetailNew != null) {
                                                    missingId = R.id.tab_layout_valretra
                                                    val tabLayout: TabLayout? = ViewBindings.findChildViewById(root, R.id.tab_layout_valretra)
                                                    if (tabLayout != null) {
                                                        missingId = R.id.view_pager_valretra
                                                        val viewPager: ViewPager2? =
                                                            ViewBindings.findChildViewById(root, R.id.view_pager_valretra)
                                                        if (viewPager != null) {
                                                            // The root must be a NestedCoordinatorLayout, or
                                                            // this cast throws ClassCastException. The arguments
                                                            // follow the constructor's parameter order.
                                                            val newBinding = PortfolioScreenBinding(
                                                                root as NestedCoordinatorLayout,
                                                                progressBar,
                                                                group1,
                                                                group2,
                                                                firstCard,
                                                                secondCard,
                                                                potMandateView,
                                                                actionCards,
                                                                summaryDetail,
                                                                summaryDetailNew,
                                                                tabLayout,
                                                                viewPager
                                                            )

                                                            binding = newBinding
                                                            return newBinding.root
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The resource name makes the error point to
        // the exact view.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        // Unregistering first stops refresh broadcasts from reaching a fragment whose binding is
        // about to be cleared.
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(refreshReceiver) }
        val currentBinding = binding!!
        // The listener is detached before the binding goes away. onViewCreatedLazy adds it again
        // when a new view is created.
        currentBinding.tabs.removeOnTabSelectedListener(tabSelectedListener)
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Clearing firstLoad marks the screen as already shown, which allows the next onResume to
        // send the refresh broadcast.
        viewModel.firstLoad = false
    }

    override fun onResume() {
        super.onResume()
        // The refresh action is sent only on a return visit and only when hosted by
        // ValreTraMiniAppActivity. The receiver then refetches with isLoading set to true.
        if (!viewModel.firstLoad && (context is ValreTraMiniAppActivity)) {
            context?.let {
                androidx.activity.result.c_2.g("INTENT_BROADCAST_REWARDS_REFRESH", LocalBroadcastManager.getInstance(it))
            }
        }
    }

    /**
     * Sets up the screen once the view exists: receiver registration, source, pager, tabs, state
     * observation and the first fetch. viewModel.source is set before the pager adapter is
     * assigned because createFragment reads it for each page's arguments.
     */
    override fun onViewCreatedLazy() {

        AnalyticsHelper.trackEvent(this, "valretra_app_viewed", arrayOf(), false)
        // Unregistering before registering keeps a single registration even if this method runs
        // more than once.
        context?.let { localBroadcastManager ->
            LocalBroadcastManager.getInstance(localBroadcastManager).unregisterReceiver(refreshReceiver)
            LocalBroadcastManager.getInstance(localBroadcastManager).registerReceiver(
                refreshReceiver,
                IntentFilter("INTENT_BROADCAST_REWARDS_REFRESH")
            )
        }
        // With no deep-link query, source stays null. With a query lacking flow_type, source is
        // "valretra"; with {flow_type=x} it is "x".
        val source = deepLinkQuery?.let { queryMap ->
            queryMap["flow_type"] ?: "valretra"
        }
        viewModel.source = source

        // The first load starts with isLoading false. refreshPage and the refresh receiver set it
        // to true instead.
        viewModel.isLoading = false
        val rippleBinding = binding!!
        // A null ripple color removes the press ripple from the tabs.
        rippleBinding.tabs.setTabRippleColor(null)

        val inputBinding = binding!!
        // Swiping is turned off, so pages change only through tab taps or selectCard1 and
        // selectCard2.
        inputBinding.pager.isUserInputEnabled = false

        val adapter = TabPagerAdapter()

        val adapterBinding = binding!!
        adapterBinding.pager.adapter = adapter

        val mediatorTabsBinding = binding!!
        val mediatorPagerBinding = binding!!
        // The mediator keeps the tabs and pager in step and creates one tab per adapter page,
        // three here. TabConfigurationStrategies(8) configures each tab.
        com.google.android.material.tabs.TabLayoutMediator(
            mediatorTabsBinding.tabs,
            mediatorPagerBinding.pager,
            TabConfigurationStrategies(8)
        ).attach()

        val removeBinding = binding!!
        val removeTabs = removeBinding.tabs
        val addBinding = binding!!
        // Removing before adding keeps tabSelectedListener attached only once if this code runs
        // again.
        removeTabs.removeOnTabSelectedListener(tabSelectedListener)
        val addTabs = addBinding.tabs
        addTabs.addOnTabSelectedListener(tabSelectedListener)

        val stateData = viewModel.state
        val owner = viewLifecycleOwner
        val function = MastheadStateHandler(this)
        // The observation is tied to viewLifecycleOwner, not to the fragment itself, so it ends
        // when the view is destroyed.
        stateData.observe(owner, function)


        // Initial fetch: the flag is 1 if READ_SMS is granted and 0 otherwise, and the deep-link
        // query is passed unchanged, even when null.
        viewModel.fetchMastHeadData(if (hasReadSmsPermission()) 1 else 0, deepLinkQuery)



    }

    /**
     * Three fixed pages: position 0 is holdings, 1 is my rewards, and any other position is
     * activity. Each page gets a new Bundle that contains "source" only when viewModel.source is
     * non-null. The source is read when the page is created, so later changes do not reach pages
     * that already exist.
     */
    inner class TabPagerAdapter : FragmentStateAdapter(this) {
        override fun getItemCount(): Int {
            // Must match the positions handled in createFragment and the 0..2 range checked in
            // selectCard1 and selectCard2.
            return 3
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    val source = viewModel.source
                    val fragment = TechStarHoldingsFragment()
                    val b = Bundle()
                    source?.let { b.putString("source", it) }
                    fragment.arguments = b
                    fragment
                }

                1 -> {
                    val source = viewModel.source
                    val fragment = TechStarMyRewardsFragment()
                    val b = Bundle()
                    source?.let { b.putString("source", it) }
                    fragment.arguments = b
                    fragment
                }
                else -> {
                    val source = viewModel.source
                    val fragment = ValreTraMyActivityFragment()
                    val b = Bundle()
                    source?.let { b.putString("source", it) }
                    fragment.arguments = b
                    fragment
                }
            }
        }
    }

    /**
     * Stores the selected position in the view model. Only tabs 0 and 2 log analytics, and any
     * position outside 0..2 changes nothing.
     */
    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            when (tab.position) {
                0 -> {
                    viewModel.selectedTab = 0
                    AnalyticsHelper.trackEvent(this@ValreTraFragment, "valretra_investment_viewed", arrayOf(), false)
                }
                1 -> {
                    viewModel.selectedTab = 1
                }

                2 -> {
                    viewModel.selectedTab = 2
                    AnalyticsHelper.trackEvent(this@ValreTraFragment, "valretra_activity_viewed", arrayOf(), false)
                }
            }

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }

    /**
     * Does nothing when card1 is null. selectedTab is converted with toInt, and only values in
     * 0..2 move the pager; for example, 3 leaves the current page as it is. The card is then shown
     * at full opacity with the second card at 0.6, and its summary details, if any, are bound into
     * firstSummary.
     */
    fun selectCard1(card1: MastHeadCardData?) {
        card1?.run {
            selectedTab?.let {
                val pageInt = it.toInt()
                if (pageInt in 0..2) {
                    binding!!.pager.currentItem = pageInt
                }
            }
            binding!!.firstCard.root.alpha = 1.0f
            binding!!.secondCard.root.alpha = 0.6f
            summaryDetails?.let { binding!!.firstSummary.bind(it) }

        }
    }

    /**
     * Same steps as selectCard1 with the two cards swapped. The summary still goes into
     * firstSummary, the same view that card 1 uses.
     */
    fun selectCard2(card2: MastHeadCardData?) {
        card2?.run {
            selectedTab?.let {
                val pageInt = it.toInt()
                if (pageInt in 0..2) {
                    binding!!.pager.currentItem = pageInt
                }
            }
            binding!!.secondCard.root.alpha = 1.0f
            binding!!.firstCard.root.alpha = 0.6f

            summaryDetails?.let { binding!!.firstSummary.bind(it) }

        }
    }

    /**
     * Both parameters are ignored. The refetch always uses the fragment's own deepLinkQuery and
     * the current SMS flag, and marks the view model as loading first.
     */
    override fun refreshPage(queryMap: HashMap<String, String>?, source: String?) {
        viewModel.isLoading = true
        viewModel.fetchMastHeadData(if (hasReadSmsPermission()) 1 else 0, deepLinkQuery)
    }
}
