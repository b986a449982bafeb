/*
 * Shows the TechStar rewards home, a view-model-driven screen with a masthead, action cards, tabs
 * and a pager. onCreateView requires every looked-up view and builds the binding.
 * onViewCreatedLazy registers the local refresh receiver, chooses the request params, observes the
 * masthead and action cards, fetches holdings and logs the entry event. Holdings are fetched again
 * when that receiver gets a refresh broadcast and whenever refreshPage is called. binding lives
 * from onCreateView to onDestroyView, which also unregisters the receiver.
 */
package rewards.ui

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.actions.BaseFeatureFragment
import app.actions.BaseHomeFragment
import bindings.TechStarHomeBinding
import broadcast.LocalBroadcastHelper
import com.google.android.material.tabs.TabLayout
import com.raltanex.common.utils.NestedCoordinatorLayout
import app.common.view.LambdaViewModelFactory
import app.share.delegate.DelegatingAdapter
import `in`.raltanex.R
import app.ui.AnalyticsTracker
import app.viewutil.ViewFinder
import rewards.viewmodel.TechStarHomeViewModel

class TechStarHomeFragment : BaseHomeFragment() {

    var binding: TechStarHomeBinding? = null
    var adapter: DelegatingAdapter? = null
    var isDirty = false
    /**
     * Starts true so the first onResume requests no refresh. onPause clears it and nothing in this
     * class sets it back, so every resume after the first pause does.
     */
    private var resumed = true
    var page = 1
    /**
     * Created on first use and scoped to this fragment's ViewModelStore, so it outlives view
     * recreation while the fragment lives.
     */
    val viewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(ViewModelFactoryProvider(this))).get(TechStarHomeViewModel::class.java)
    }

    /**
     * Read once, on first use. as? gives null when the entry is missing or not a HashMap, and
     * newInstance always stores null there.
     */
    private val deepLinkQuery by lazy {
        arguments?.getSerializable("deepLinkQuery") as? HashMap<String,String>
    }

    /**
     * A single lazy instance, so the object unregistered in onDestroyView is the one registered in
     * onViewCreatedLazy.
     */
    private val refreshReceiver by lazy {
        HoldingsRefreshReceiver(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each lookup below throws NullPointerException naming the missing id, so the layout must
        // contain all of these views before any binding is created.
        val root = inflater.inflate(R.layout.fragment_tech_star_home, container, false)
        var id = R.id.actionCardsRv
        val view = ViewFinder.findChildViewById<RecyclerView>(root, id)
        if (view == null) {
            val missingId = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        id = R.id.detailRoot
        val linearLayout = ViewFinder.findChildViewById<ConstraintLayout>(root, id)
        if (linearLayout == null) {
            val missingId = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        id = R.id.highlighter
        val view2 = ViewFinder.findChildViewById<View>(root, id)
        if (view2 == null) {
            val missingId = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        id = R.id.mast_head_root
        val linearLayout2 = ViewFinder.findChildViewById<ConstraintLayout>(root, id)
        if (linearLayout2 == null) {
            val missingId = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        id = R.id.tabLayoutTechStar
        val tabLayout = ViewFinder.findChildViewById<TabLayout>(root, id)
        if (tabLayout == null) {
            val missingId = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        id = R.id.tvCurrentReturnGain
        val view4 = ViewFinder.findChildViewById<TextView>(root, id)
        if (view4 == null) {
            val missingId = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        id = R.id.tvCurrentReturnLabel
        val view5 = ViewFinder.findChildViewById<TextView>(root, id)
        if (view5 == null) {
            val missingId = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        id = R.id.tvCurrentReturnValue
        val view6 = ViewFinder.findChildViewById<TextView>(root, id)
        if (view6 == null) {
            val missingId = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        id = R.id.tvCurrentReturnValueRoot
        val linearLayout3 = ViewFinder.findChildViewById<LinearLayout>(root, id)
        if (linearLayout3 == null) {
            val missingId = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        id = R.id.tvHoldingsLabel
        val view8 = ViewFinder.findChildViewById<TextView>(root, id)
        if (view8 == null) {
            val missingId = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        id = R.id.tvHoldingsValue
        val view9 = ViewFinder.findChildViewById<TextView>(root, id)
        if (view9 == null) {
            val missingId = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        id = R.id.tvTerms
        val appCompatTextView = ViewFinder.findChildViewById<AppCompatTextView>(root, id)
        if (appCompatTextView == null) {
            val missingId = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        id = R.id.tvTotalRewardsLabel
        val view10 = ViewFinder.findChildViewById<TextView>(root, id)
        if (view10 == null) {
            val missingId = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        id = R.id.tvTotalRewardsValue
        val appCompatTextView2 = ViewFinder.findChildViewById<AppCompatTextView>(root, id)
        if (appCompatTextView2 == null) {
            val missingId = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        id = R.id.tvWithdrawValueRoot
        val linearLayout4 = ViewFinder.findChildViewById<LinearLayout>(root, id)
        if (linearLayout4 == null) {
            val missingId = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        id = R.id.tvWithdrawalLabel
        val view12 = ViewFinder.findChildViewById<TextView>(root, id)
        if (view12 == null) {
            val missingId = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        id = R.id.tvWithdrawalValue
        val view13 = ViewFinder.findChildViewById<TextView>(root, id)
        if (view13 == null) {
            val missingId = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        id = R.id.tvWithdrawalValuePercent
        val view14 = ViewFinder.findChildViewById<TextView>(root, id)
        if (view14 == null) {
            val missingId = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        id = R.id.viewPagerTechStar
        val viewPager2 = ViewFinder.findChildViewById<ViewPager2>(root, id)
        if (viewPager2 == null) {
            val missingId = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        // Arguments are positional and several share the TextView type, so a swap would still
        // compile but bind the wrong view. The cast fails unless the root is a
        // NestedCoordinatorLayout.
        binding = TechStarHomeBinding(
            root as NestedCoordinatorLayout,
            view,
            tabLayout,
            view4,
            view5,
            view6,
            view8,
            view9,
            appCompatTextView,
            view10,
            appCompatTextView2,
            view12,
            view13,
            view14,
            viewPager2
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastHelper.getInstance(requireContext()).unregisterReceiver(refreshReceiver)
        // Only the masthead observer is removed explicitly; the action-cards observer is bound to
        // viewLifecycleOwner as well.
        viewModel.mastHead.removeObservers(viewLifecycleOwner)
        // Cleared so the fragment holds no views after they are destroyed; binding must not be
        // used until onCreateView runs again.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()

        // Skipped on the first resume because resumed starts true; context?.let skips the request
        // when the fragment has no context.
        if (!resumed) {
            // Requests a rewards refresh when coming back to this screen
            context?.let {
                androidx.activity.result.c_2.g("INTENT_BROADCAST_REWARDS_REFRESH", LocalBroadcastHelper.getInstance(it))
            }
        }
    }

    /**
     * Registration happens here, so refresh broadcasts reach this fragment only after the lazy
     * setup has run.
     */
    override fun onViewCreatedLazy() {
        LocalBroadcastHelper.getInstance(requireContext()).registerReceiver(
                refreshReceiver, (
                        IntentFilter("INTENT_BROADCAST_REWARDS_REFRESH")))

        // A non-empty deepLinkQuery argument wins. Null or empty falls back to
        // deepLinkQueryParams, which is always the case for fragments built by newInstance.
        viewModel.requestParams = if( deepLinkQuery.isNullOrEmpty()){
            deepLinkQueryParams
        } else {
            deepLinkQuery
        }

        // The observers receive this fragment and are tied to viewLifecycleOwner, so they stop
        // with the view.
        viewModel.mastHead.observe(viewLifecycleOwner, Observer(TechStarMastHeadObserver(this)))

        viewModel.actionCards.observe(viewLifecycleOwner, Observer(ActionCardsObserver(this)))

        // Initial fetch; later fetches come from the refresh receiver and refreshPage.
        viewModel.getHoldingsData()

        // Event properties are the chosen params copied with toMap; null params send a null map.
        AnalyticsTracker.trackEvent(
            this, "RR_bottom_navbar_rew_dash_entered",viewModel.requestParams?.toMap())
    }

    /**
     * Both arguments are ignored; a refresh reloads holdings the same way as the initial fetch.
     */
    override fun refreshPage(initialParams : HashMap<String,String>?, selectedType: String?) {
        viewModel.getHoldingsData()
    }

    companion object Factory {
        /**
         * The home tab id is optional; a fragment opened outside home has none.
         */
        fun newInstance(tabId: String? = null): TechStarHomeFragment {
            val bundle = Bundle()
            bundle.putSerializable("deepLinkQuery", null)
            bundle.putString("fragment_home_tab_id_key", tabId)
            // apply sets arguments before the fragment is returned, so the lazy argument reads see
            // this bundle.
            return TechStarHomeFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Pager positions are used directly as map keys. With keys 0, 1 and 2 each position finds its
     * fragment, but with keys 1, 2 and 3 position 0 gets a new RewardsActivityFragment and key 3
     * is never shown.
     */
    inner class HomeTabsAdapter(val tabFragments: LinkedHashMap<Int, Pair<String, BaseFeatureFragment>>) : FragmentStateAdapter(this@TechStarHomeFragment) {
        override fun getItemCount(): Int {
            return tabFragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return tabFragments[position]?.second ?: RewardsActivityFragment()
        }
    }
}
