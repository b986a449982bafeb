/*
 * Shows a paged list of reward activity. The view model's activity stream feeds
 * RewardsStateHandler, which writes loading and hasMore back into this fragment and submits rows
 * to the adapter. The scroll listener reads those flags before it asks for the next page.
 * Pull-to-refresh and a local broadcast both reset pageNumber to 1 and reload. The receiver,
 * scroll listener and observer are attached in onViewCreated and detached in onDestroyView before
 * binding is cleared.
 */
package rewards.ui

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.actions.BaseFeatureFragment
import app.binding2.TechStarsMyActivityBinding
import app.cards.ConfigurableLoadMoreListener
import app.cards.setRefreshColors
import app.common.view.LambdaViewModelFactory
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import feature.rewards.techstar.MyActivityViewHolder
import feature.rewards.techstar.TechStarEmptyStateViewHolder
import `in`.raltanex.R
import rewards.viewmodel.TechStarMyActivityViewModel

internal class RewardsActivityFragment : BaseFeatureFragment() {

    override fun getLayout(): Int = R.layout.fragment_tech_stars_my_activity

    /**
     * Set from onCreateView until onDestroyView; RewardsRefreshReceiver dereferences it with !!.
     */
    var binding: TechStarsMyActivityBinding? = null
    var adapter: DelegatingAdapter? = null
    /**
     * loading and hasMore are written by RewardsStateHandler and read by the load-more listener.
     */
    var loading = false
    var pageNumber = 1
    var hasMore = true

    val viewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory { TechStarMyActivityViewModel(requireActivity().application) },
        ).get(TechStarMyActivityViewModel::class.java)
    }
    /**
     * This is a getter, so each read builds a new LinearLayoutManager instead of reusing one.
     */
    private val layoutManager: LinearLayoutManager
        get() = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    private val refreshReceiver by lazy { RewardsRefreshReceiver(this) }
    private val loadMoreListener = object : ConfigurableLoadMoreListener(2) {
        override fun isLoading() = loading

        // pageNumber grows even when hasMore is false. For example, at page 3 with no more data,
        // the next call leaves it at 4 without loading.
        override fun loadMore() {
            pageNumber++
            if (hasMore) {
                viewModel.loadActivities(pageNumber)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = TechStarsMyActivityBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Everything registered in onViewCreated is detached while binding is still set, because
        // the recycler is reached through it.
        viewModel.activity.removeObservers(viewLifecycleOwner)
        binding!!.recycler.removeOnScrollListener(loadMoreListener)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(refreshReceiver)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(refreshReceiver, IntentFilter("INTENT_BROADCAST_REWARDS_REFRESH"))

        binding!!.swipeRefresh.run {
            val refreshListener = SwipeRefreshLayout.OnRefreshListener {
                pageNumber = 1
                isRefreshing = false
                // pageNumber restarts at 1 for the load-more listener, while the request itself
                // uses the view model's initialPage.
                viewModel.loadActivities(viewModel.initialPage)
            }
            setRefreshColors()
            setOnRefreshListener(refreshListener)
        }

        binding!!.recycler.run {
            // Removing before adding means the listener is registered at most once on this
            // recycler.
            removeOnScrollListener(loadMoreListener)
            addOnScrollListener(loadMoreListener)
            itemAnimator = null
            layoutManager = this@RewardsActivityFragment.layoutManager
            val myActivityDelegate = MyActivityViewHolder.MyActivityDelegate()
            val emptyStateDelegate = TechStarEmptyStateViewHolder.TechStarEmptyStateDelegate()
            // Each delegate is keyed by its own viewType, and the linked map keeps the empty-state
            // delegate first.
            val delegates = linkedMapOf<Any, ViewTypeDelegate<*, *>>(
                emptyStateDelegate.viewType to emptyStateDelegate,
                myActivityDelegate.viewType to myActivityDelegate,
            )
            // The same adapter is kept in the fragment field, which RewardsStateHandler submits
            // into.
            adapter = DelegatingAdapter(delegates)
                .also {
                    this@RewardsActivityFragment.adapter = it
                }
        }

        viewModel.activity.observe(viewLifecycleOwner, Observer(RewardsStateHandler(this)))
    }
}
