/*
 * Shows a paged, pull-to-refresh list of TechStar holdings from TechStarMyHoldingsViewModel.
 * onCreateView builds the binding. onViewCreated registers a local refresh receiver, attaches the
 * load-more scroll listener, sets the holdings type and params on the view model, builds a
 * delegating adapter, observes holdings and requests the current page. The scroll listener reads
 * page, loadingMore and paginate. binding is non-null only from onCreateView until onDestroyView,
 * which detaches the listener, observers and receiver again.
 */
package rewards.ui

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.actions.BaseFeatureFragment
import app.binding2.SwipeRefreshRecyclerBinding
import broadcast.LocalBroadcastHelper
import app.common.view.LambdaViewModelFactory
import app.share.delegate.DelegatingAdapter
import feature.rewards.view.activity.techstars.TechStarDetailActivity
import `in`.raltanex.R
import feature.rewards.techstar.TechStarEmptyStateViewHolder
import feature.rewards.techstar.TechStarHoldingViewHolder
import feature.rewards.techstar.TechStarHoldingsLabelViewHolder
import app.viewutil.ViewFinder
import rewards.viewmodel.TechStarMyHoldingsViewModel
import app.cards.ConfigurableLoadMoreListener
import app.cards.setRefreshColors

class TechStarHoldingsFragment : BaseFeatureFragment() {

    val viewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(ApplicationViewModelFactory(this))).get(TechStarMyHoldingsViewModel::class.java)
    }

    var binding: SwipeRefreshRecyclerBinding? = null

    var adapter: DelegatingAdapter? = null

    /**
     * Starts at 1 and grows on every load-more, even when paginate is false. From page 1, a
     * blocked load-more moves it to 2 without a request, and the next allowed one requests page 3.
     */
    var page = 1

    /**
     * Returned by the scroll listener's isLoading().
     */
    var loadingMore = false

    /**
     * When false, scrolling still advances page but no page is requested.
     */
    var paginate : Boolean = true

    private val refreshReceiver by lazy {
        RewardsRefreshReceiver2(this)
    }

    /**
     * A getter, so each read builds a fresh LinearLayoutManager; it is read once, when the
     * recycler is set up.
     */
    private val layoutManager: LinearLayoutManager
        get() = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

    private val scrollListener =
        object : ConfigurableLoadMoreListener(2) {
            override fun isLoading(): Boolean = loadingMore
            override fun loadMore() {
                page += 1
                if (paginate) {
                    viewModel.loadHoldings(page)
                }
            }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_tech_star_my_holdings
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing rvMyTechStar fails here with its resource name rather than as a later null
        // dereference.
        val root = inflater.inflate(R.layout.fragment_tech_star_my_holdings, container, false)
        var id = R.id.rvMyTechStar
        val view = ViewFinder.findChildViewById<RecyclerView>(root, id)
        if (view == null) {
            val missingId = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        // The cast fails if the layout's root is not a SwipeRefreshLayout; root is passed again as
        // the last argument.
        binding = SwipeRefreshRecyclerBinding(
            root as SwipeRefreshLayout, view, root
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding!!.recycler.removeOnScrollListener(scrollListener)
        viewModel.holdings.removeObservers(viewLifecycleOwner)
        LocalBroadcastHelper.getInstance(requireContext()).unregisterReceiver(refreshReceiver)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LocalBroadcastHelper.getInstance(requireContext()).registerReceiver(
            refreshReceiver, (
                    IntentFilter("INTENT_BROADCAST_REWARDS_REFRESH")))

        // Removing first keeps the listener from being attached twice when the view is set up
        // again on the same recycler.
        binding!!.recycler.removeOnScrollListener(scrollListener)

        binding!!.recycler.addOnScrollListener(scrollListener)

        binding!!.swipeRefresh.setRefreshColors()

        binding!!.swipeRefresh.setOnRefreshListener(RewardsRefreshListener(this))

        // Falls back to "valretra" when there is no "source" argument.
        viewModel.holdingsType = arguments?.getString("source") ?: "valretra"

        viewModel.holdingsParams = deepLinkQueryParams

        with(binding!!.recycler) {
            itemAnimator = null
            // Prepares the list and returns the map of its view-type delegates
            val viewTypeDelegates = com.google.android.gms.internal.firebase_auth_api.a_2.h(this, this@TechStarHoldingsFragment.layoutManager)
            val labelViewDelegate = TechStarHoldingsLabelViewHolder.TechStarHoldingsLabelDelegate()
            // A null or empty deep link opens TechStarDetailActivity with the name as the TICKER
            // extra; otherwise the deep link is opened.
            val holdingViewDelegate = TechStarHoldingViewHolder.TechStarHoldingDelegate { name, deepLinkUrl ->
                if(deepLinkUrl.isNullOrEmpty()){
                    startActivity(Intent(activity, TechStarDetailActivity::class.java).putExtra("TICKER",name))
                } else {
                    openDeeplink(deepLinkUrl)
                }
            }
            val emptyViewDelegate = TechStarEmptyStateViewHolder.TechStarEmptyStateDelegate()
            // Set after the prepared map is returned, so these three delegates replace any
            // existing entry for their item class.
            viewTypeDelegates[emptyViewDelegate.itemClass] = emptyViewDelegate
            viewTypeDelegates[labelViewDelegate.itemClass] = labelViewDelegate
            viewTypeDelegates[holdingViewDelegate.itemClass] = holdingViewDelegate
            this@TechStarHoldingsFragment.adapter = DelegatingAdapter(viewTypeDelegates)
            adapter = this@TechStarHoldingsFragment.adapter
        }

        viewModel.holdings.observe(viewLifecycleOwner, Observer(RewardsDetailStateObserver(this)))

        // Loads whatever page holds, which is 1 on a new instance but keeps its advanced value if
        // the view is recreated on the same instance.
        viewModel.loadHoldings(page)
    }

    companion object {
        /** The first holdings page. */
        const val INITIAL_VALUE = 1
    }
}
