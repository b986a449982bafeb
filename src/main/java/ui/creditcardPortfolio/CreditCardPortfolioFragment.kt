/*
 * Builds the credit card portfolio screen. onCreateView binds every required view of the layout
 * into a TabbedScreenBinding, and onViewCreatedLazy then sets up the top bar, insets, tabs and
 * horizontal list before it observes the view model. The masthead and tabs LiveData of
 * CreditCardPortfolioViewModel feed PortfolioStateObserver and PortfolioTabsObserver. A masthead
 * fetch starts from onViewCreatedLazy, from refreshPage, or from RefreshReceiver on either of its
 * two local broadcast actions. binding is set only after onCreateView succeeds, and
 * onViewCreatedLazy dereferences it with !!, so it has to run after view creation; the receiver it
 * registers is unregistered in onDestroy.
 */
package ui.creditcardPortfolio

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.utils.NestedCoordinatorLayout
import com.raltanex.common.widgetslistpage.ui.WidgetsListFragment
import app.actions.BaseFeatureFragment
import app.actions.BaseHomeFragment
import app.creditcard2.BackPressClickListener
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.support.HelpCenterLauncher
import app.ui.binding3.TabbedScreenBinding
import app.common.view.DebouncedClickListener
import app.common.view.LambdaViewModelFactory
import app.common.view.hide
import app.common.view.show
import androidx.core.os.bundleOf
import analytics.AnalyticsHelper
import broadcast.LocalBroadcastHelper
import galvotro.CommodityVerticalBarViewHolder.CommodityVerticalBarDelegate
import `in`.raltanex.R

class CreditCardPortfolioFragment : BaseHomeFragment() {
    var widgetsFragment: WidgetsListFragment? = null

    /**
     * Reads the tab passed to newInstance. Bundle.getString returns the "" default both when the
     * key is missing and when newInstance stored null, and the whole value is null only when the
     * fragment has no arguments.
     */
    val selectedTabArg by lazy { arguments?.getString("selected_tab", "") }

    /**
     * Falls back to false when there are no arguments, which leaves the top navigation shown.
     */
    private val hideTopNavArg by lazy {
        arguments?.getBoolean("key_hide_top_nav", false) ?: false
    }

    /**
     * Holds the same DelegatingAdapter that onViewCreatedLazy sets on the horizontal RecyclerView;
     * it is null before that.
     */
    var adapter: DelegatingAdapter? = null

    /**
     * Any refresh request reloads only the masthead; queryParams and postBody are ignored.
     */
    override fun refreshPage(queryParams: HashMap<String, String>?, postBody: String?) {
        viewModel.fetchPortfolioMasthead()
    }

    companion object{
        /**
         * Arguments are stored under the keys that the lazy readers above use. The defaults here
         * hide the top navigation, while the activity passes false.
         */
        fun newInstance(
            hideToolBar: Boolean = true,
            selectedTab: String? = "mycards",
            fragmentHomeTabId: String? = null
        ) = CreditCardPortfolioFragment().apply {
            arguments = bundleOf(
                "selected_tab" to selectedTab,
                "key_hide_top_nav" to hideToolBar,
                "fragment_home_tab_id_key" to fragmentHomeTabId
            )
        }
    }


    fun trackTabView(selectedTab : String){
        // Any value that isn't listed, including "", logs the same event as mycards.
        when(selectedTab){
            "mycards" -> {
                AnalyticsHelper.trackFragment(this, "CC_my_credit_cards_screen_viewed")
            }
            "rewards" -> {
                AnalyticsHelper.trackFragment(this, "CC_rewards_screen_viewed")
            }
            "statements" -> {
                AnalyticsHelper.trackFragment(this, "CC_statements_screen_viewed")
            }
            else -> {
                AnalyticsHelper.trackFragment(this, "CC_my_credit_cards_screen_viewed")
            }
        }

    }

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider, so the
     * instance survives this fragment's configuration changes. The factory builds it from
     * PortfolioViewModelInitializer.
     */
    val viewModel: CreditCardPortfolioViewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(PortfolioViewModelInitializer(this)))
            .get(CreditCardPortfolioViewModel::class.java)
    }

    /**
     * Set only when onCreateView finds every required view; otherwise it stays null, because that
     * method throws.
     */
    var binding: TabbedScreenBinding? = null
    var pagerAdapter: TabsPagerAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_credit_card_portfolio, container, false)
        // id of the view being looked up, reported if it is missing
        var id = R.id.appBar
        // do/while(false) lets each lookup break out to the throw below. id is updated before
        // every lookup, so the error names the exact view that is missing; for example, a layout
        // without zeroStateCta reports that resource name.
        do {
            val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, id) ?: break
            id = R.id.circular_progress
            // Checked for presence only; the result isn't passed to the binding.
            ViewBindings.findChildViewById<ProgressBar>(view, id) ?: break
            id = R.id.creditCardPortfolioBackIv
            val creditCardPortfolioBackIv = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: break
            id = R.id.creditCardPortfolioHelpTv
            val creditCardPortfolioHelpTv = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: break
            id = R.id.creditCardPortfolioHorizontalRv
            val creditCardPortfolioHorizontalRv = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: break
            id = R.id.creditCardPortfolioMastheadDueValueTv
            val creditCardPortfolioMastheadDueValueTv = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: break
            id = R.id.creditCardPortfolioMastheadInfoTv
            val creditCardPortfolioMastheadInfoTv = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: break
            id = R.id.creditCardPortfolioMastheadLabelTv
            val creditCardPortfolioMastheadLabelTv = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: break
            id = R.id.creditCardPortfolioPager
            val creditCardPortfolioPager = ViewBindings.findChildViewById<ViewPager2>(view, id) ?: break
            id = R.id.creditCardPortfolioTabs
            val creditCardPortfolioTabs = ViewBindings.findChildViewById<TabLayout>(view, id) ?: break
            id = R.id.fragmentView
            val fragmentView = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: break
            id = R.id.help
            val help = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: break
            id = R.id.highlighter
            // Like circular_progress, this view is required but not stored.
            ViewBindings.findChildViewById<View>(view, id) ?: break
            id = R.id.navigation_view
            val navigationView = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: break
            id = R.id.progress
            val progress = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: break
            id = R.id.rvPlaceHolder
            val rvPlaceHolder = ViewBindings.findChildViewById<View>(view, id) ?: break
            id = R.id.zeroStateCta
            val zeroStateCta = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: break
            id = R.id.zeroStateSubtitleTv
            val zeroStateSubtitleTv = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: break
            id = R.id.zeroStateTitleTv
            val zeroStateTitleTv = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: break
            // The root must be a NestedCoordinatorLayout, or this cast throws.
            val root = view as NestedCoordinatorLayout
            binding = TabbedScreenBinding(
                root,
                appBar, creditCardPortfolioBackIv, creditCardPortfolioHelpTv, creditCardPortfolioHorizontalRv,
                creditCardPortfolioMastheadDueValueTv, creditCardPortfolioMastheadInfoTv,
                creditCardPortfolioMastheadLabelTv, creditCardPortfolioPager, creditCardPortfolioTabs,
                fragmentView, help, navigationView, progress, rvPlaceHolder, zeroStateCta,
                zeroStateSubtitleTv, zeroStateTitleTv
            )
            return root
        } while (false)
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }



    /**
     * A single lazily created receiver is used for both registrations and for the unregister call,
     * so it must stay the same instance.
     */
    val broadcastReceiver by lazy { RefreshReceiver(this) }
    override fun onDestroy() {
        super.onDestroy()
        context?.let { LocalBroadcastHelper.getInstance(it).unregisterReceiver(broadcastReceiver) }
    }

    override fun onViewCreatedLazy() {

        // When the top navigation is hidden, the help icon gets no click listener.
        if(hideTopNavArg)
            binding!!.navigationView.hide()
        else {
            binding!!.navigationView.show()
            binding!!.help.setOnClickListener(object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {
                    HelpCenterLauncher(context).openHelpCenter("cc_homepage", "page" to "cc_homepage")
                }
            })
        }

        // Assigned before the analytics call and the fetch below, which read these parameters.
        viewModel.queryParams = deepLinkQueryParams


        // Pads only the top of the root by the status bar height and keeps the other paddings. It
        // returns the insets unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root) { root, insets ->
            val topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            root.setPadding(root.paddingLeft, topInset, root.paddingRight, root.paddingBottom)
            insets
        }

        // Both actions go to RefreshReceiver, which fetches the masthead again.
        context?.let { LocalBroadcastHelper.getInstance(it).registerReceiver(broadcastReceiver, IntentFilter("INTENT_BROADCAST_REFRESH_CC_MINIAPP"))
            LocalBroadcastHelper.getInstance(it).registerReceiver(broadcastReceiver, IntentFilter("refreshCCDash")) }

        // remove the tab ripple
        binding!!.creditCardPortfolioTabs.tabRippleColor = null
        // Swiping between pages is turned off, so pages change only through code.
        binding!!.creditCardPortfolioPager.isUserInputEnabled = false

        // set up the horizontal list
        binding!!.creditCardPortfolioHorizontalRv.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Delegates are keyed by their viewType so the adapter can choose one for each item;
            // only CommodityVerticalBarDelegate is registered.
            val delegates = LinkedHashMap<Any, ViewTypeDelegate<*, *>>()
            val delegate: ViewTypeDelegate<*, *> = CommodityVerticalBarDelegate()
            delegates[delegate.viewType] = delegate
            // The qualifier is needed because inside run, adapter means RecyclerView.adapter. This
            // line stores the adapter on the fragment, and the next line gives the same instance
            // to the list.
            this@CreditCardPortfolioFragment.adapter = DelegatingAdapter(delegates)
            adapter = this@CreditCardPortfolioFragment.adapter
        }

        binding!!.creditCardPortfolioBackIv.setOnClickListener(BackPressClickListener(this))

        // source is "" when there are no query parameters or no source key.
        AnalyticsHelper.trackFragment(this, "cc_detail_screen_viewed",
            "source" to viewModel.queryParams?.get("source").orEmpty())

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. Both observers
        // are attached before the fetch below starts.
        viewModel.masthead.observe(viewLifecycleOwner, Observer(PortfolioStateObserver(this)))
        viewModel.tabs.observe(viewLifecycleOwner, Observer(PortfolioTabsObserver(this)))
        viewModel.fetchPortfolioMasthead()
    }

    /**
     * Supplies the pager's pages from a list of fragment and title pairs; positions run from 0 to
     * tabs.size - 1.
     */
    inner class TabsPagerAdapter(
        fragmentManager: FragmentManager,
        tabs: ArrayList<Pair<BaseFeatureFragment, String>>
    ) : FragmentStateAdapter(this@CreditCardPortfolioFragment) {

        val tabs: List<Pair<BaseFeatureFragment, String>> = tabs

        override fun getItemCount(): Int {
            return tabs.size
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the fragment instance already in the list for that position rather than
            // creating a new one.
            return tabs[position].first
        }
    }
}
