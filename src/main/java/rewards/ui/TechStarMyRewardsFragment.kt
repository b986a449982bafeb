/*
 * Shows the user's claimed rewards as a two-column grid that refreshes and pages through the view
 * model. onViewCreated registers a local refresh receiver, wires pull-to-refresh, and passes the
 * source argument and deeplink query parameters to the view model. It then builds a
 * DelegatingAdapter for label, reward and banner rows, observes state and fetches from position 0.
 * Paging, deeplinks and span sizes are handled by helper classes that receive this fragment.
 * onDestroyView removes the observers and the receiver before dropping the binding.
 */
package rewards.ui

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager

import com.raltanex.common.model.Cta

import app.actions.BaseFeatureFragment
import app.cards.setRefreshColors
import app.miniapp.widgets.MastHeadActionListener
import app.binding2.SwipeRefreshListBinding
import `in`.raltanex.R
import app.ui.AnalyticsTracker
import app.common.view.LambdaViewModelFactory
import feature.rewards.techstar.MyRewardsBannerDelegate
import feature.rewards.techstar.MyRewardsLabelViewHolder
import rewards.TechStarRewardViewHolder
import app.share.delegate.DelegatingAdapter
import rewards.viewmodel.TechStarMyRewardsViewModel
import kotlin.jvm.internal.FunctionAdapter

class TechStarMyRewardsFragment: BaseFeatureFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the helpers dereference it with !!, so
     * they must not run outside that window.
     */
    var binding: SwipeRefreshListBinding? = null
    /**
     * Created on first access through ClaimedRewardViewModelFactory; ViewModelProvider returns the
     * same instance for this fragment across view recreations.
     */
    val viewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(ClaimedRewardViewModelFactory(this)))
            .get(TechStarMyRewardsViewModel::class.java)
    }
    /**
     * Position passed to fetchRewards; reset to 0 by pull-to-refresh and by the refresh broadcast.
     */
    var scrollPosition = INITIAL_POSITION
    var adapter: DelegatingAdapter? = null
    var isFirstLoad = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_tech_star_my_rewards, container, false)
        binding = SwipeRefreshListBinding.bind(view)
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.state.removeObservers(viewLifecycleOwner)
        // Pairs with the registration in onViewCreated; the receiver writes to binding, so it must
        // be unregistered before binding is nulled.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshReceiver)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // broadcast receiver to handle refresh
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            refreshReceiver, IntentFilter("INTENT_BROADCAST_REWARDS_REFRESH")
        )

        binding!!.apply {
            // setup refresh
            swipeRefresh.setRefreshColors()
            swipeRefresh.setOnRefreshListener {
                scrollPosition = INITIAL_POSITION // launch the refresh from the 0 position
                // The built-in spinner is turned off right away rather than left running during
                // the fetch.
                binding?.swipeRefresh?.isRefreshing = false
                viewModel.fetchRewards(scrollPosition)
            }

            // view model
            viewModel.userId = arguments?.getString("source") ?: "valretra"
            viewModel.queryParams = deepLinkQueryParams

            // setup the views
            rvMyTechStar.itemAnimator = null
            rvMyTechStar.layoutManager = GridLayoutManager(context, 2).also {
                it.spanSizeLookup = GridSpanLookup(this@TechStarMyRewardsFragment)
            }
            // adapter may still be null here; it is reassigned to the newly built adapter below.
            rvMyTechStar.adapter = adapter
            val labelDelegate = MyRewardsLabelViewHolder.MyRewardsLabelDelegate()
            val bannerDelegate = MyRewardsBannerDelegate(ctaListener)
            val deeplinkOpener = DeeplinkOpener(this@TechStarMyRewardsFragment)
            val listScrollPaginator = ListScrollPaginator(this@TechStarMyRewardsFragment)
            val rewardDelegate = TechStarRewardViewHolder.RewardsDelegate(
                deeplinkOpener, listScrollPaginator
            )
            // A new adapter, keyed by each delegate's item class, replaces any earlier one each
            // time the view is created.
            adapter = DelegatingAdapter(
                mapOf(
                    labelDelegate.itemClass to labelDelegate,
                    rewardDelegate.itemClass to rewardDelegate,
                    bannerDelegate.itemClass to bannerDelegate
                )
            )
            rvMyTechStar.adapter = adapter
            // observations
            viewModel.state.observe(
                viewLifecycleOwner, CallbackObserver(DetailStateObserver(this@TechStarMyRewardsFragment))
            )
            viewModel.fetchRewards(scrollPosition) // load first set
        }
    }

    private val ctaListener = object : MastHeadActionListener {
        override fun onHeaderClicked() {}

        override fun onStockClicked(cta: String) {}

        override fun onToggleVisibility(hidden: Boolean) {}

        override fun onRefresh() {}

        override fun onCtaClicked(cta: Cta?) {
            cta ?: return
            AnalyticsTracker.track(this@TechStarMyRewardsFragment, cta.eventName, cta.eventProps?.toMutableMap())
            cta.request?.navlink?.android?.let {
                openDeeplink(it)
            }
        }

        override fun onLinkClicked(link: String) {}
    }

    private val refreshReceiver by lazy {
        RewardsRefreshReceiver3(this)
    }

    /**
     * Wraps a lambda as an Observer. equals and hashCode defer to the wrapped function, so two
     * wrappers of the same callback compare equal.
     */
    private class CallbackObserver<A>(private val callback: (A) -> Unit):
        Observer<A>,
        FunctionAdapter {
        override fun onChanged(value: A) {
            callback.invoke(value)
        }

        override fun getFunctionDelegate(): Function<*> = callback
        override fun equals(other: Any?): Boolean {
            if (other !is Observer<*> || other !is FunctionAdapter) {
                return false
            }

            val functionDelegate = other.getFunctionDelegate()
            return callback == functionDelegate
        }

        override fun hashCode(): Int = callback.hashCode()
    }
    companion object {
        private const val INITIAL_POSITION = 0
    }
}
