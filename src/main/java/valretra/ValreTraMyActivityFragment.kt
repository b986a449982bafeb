/*
 * Shows a paged list of rewards activity in a RecyclerView, fed by a view model whose state
 * ViewStateObserver draws. onViewCreated registers a refresh receiver and swipe-refresh listener,
 * attaches the scroll listener, builds a delegating adapter, starts observing state and asks for
 * page 1. The scroll listener and the observer share the view model's page, hasMore and
 * isFirstRequest flags, which drive paging. onDestroyView undoes the registrations and clears
 * binding, so binding is set only between onCreateView and onDestroyView.
 */
package valretra

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.BaseFeatureFragment
import broadcast.LocalBroadcastHelper
import com.raltanex.common.model.Cta
import app.binding2.TechStarsMyActivityBinding
import feature.rewards.valretra.model.ValreTraMyActivityViewState
import app.common.format.numberToDp
import kotlinx.coroutines.launch
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import drarano.CtaListener
import valretra.DailyTransactionsViewHolder.DailyTransactionsDelegate
import valretra.TopBannerViewHolder.TopBannerAdapter
import scopes.viewModelCoroutineScope
import feature.rewards.techstar.TechStarEmptyStateViewHolder.TechStarEmptyStateDelegate
import app.common.view.LambdaViewModelFactory
import viewmodel.ValreTraMyActivityViewModel
import app.cards.ConfigurableLoadMoreListener
import app.cards.MarginItemDecoration
import app.cards.setRefreshColors
import `in`.raltanex.R

class ValreTraMyActivityFragment : BaseFeatureFragment() {

    /**
     * Public so ViewStateObserver can reach the swipe-refresh view through the fragment.
     */
    var binding: TechStarsMyActivityBinding? = null
    var adapter: DelegatingAdapter? = null
    /**
     * Created lazily from context, so its first use must come after the fragment is attached.
     */
    private val layoutManager by lazy { LinearLayoutManager(context) }

    /**
     * Scoped to this fragment's ViewModelStore, with ViewModelFactory supplying the instance the
     * first time it is needed.
     */
    val viewModel: ValreTraMyActivityViewModel by lazy {
        ViewModelProvider(
                this,
                LambdaViewModelFactory(
                        ViewModelFactory(this)
                )
        ).get(ValreTraMyActivityViewModel::class.java)
    }

    private val refreshReceiver by lazy {
        RewardsRefreshReceiver(this)
    }

    private val scrollListener by lazy {
        object : ConfigurableLoadMoreListener(DEFAULT_VALUE) {
            /**
             * Reports loading while isFirstRequest is true, which the observer sets whenever a
             * state has loading == true.
             */
            override fun isLoading(): Boolean {
                return viewModel.isFirstRequest
            }

            override fun loadMore() {
                // page is raised before hasMore is checked, so page 1 becomes 2 and loads page 2;
                // once hasMore is false, page still rises but nothing is requested.
                viewModel.page++
                if (viewModel.hasMore)
                    viewModel.loadActivityPage(viewModel.page)
            }
        }
    }

    private val ctaListener by lazy {
        object : CtaListener {
            override fun onCtaClicked(cta: Cta) {
                // "api" CTAs fire a request; any other CTA navigates via its navlink.
                if (cta.type.equals("api", ignoreCase = false)) {
                    // Missing request parts fall back to an empty url and POST; null data becomes
                    // the string "null" through toString.
                    val url = cta.request?.url ?: ""
                    val data = cta.request?.data.toString()
                    val method = cta.request?.method ?: "POST"
                    // Runs in the view model's coroutine scope rather than the view's.
                    viewModel.viewModelCoroutineScope().launch {
                        viewModel.sendCtaRequest(url, data, method)
                    }
                } else {
                    // Navigation goes through state: the observer opens any non-empty navlink it
                    // receives.
                    viewModel.mutableState.value =
                            ValreTraMyActivityViewState(navlink = cta.request?.navlink?.android)
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_tech_stars_my_activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must run before onViewCreated, which reads binding with !!.
        binding = TechStarsMyActivityBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Done before binding is nulled, since the recycler is reached through it.
        binding!!.recycler.removeOnScrollListener(scrollListener)
        LocalBroadcastHelper.getInstance(requireContext()).unregisterReceiver(refreshReceiver)
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on each view creation and unregistered in onDestroyView, so registrations
        // stay paired.
        LocalBroadcastHelper.getInstance(requireContext())
                .registerReceiver(refreshReceiver, IntentFilter("INTENT_BROADCAST_REWARDS_REFRESH"))
        with(binding!!) {
            swipeRefresh.setRefreshColors()
            swipeRefresh.setOnRefreshListener(RewardsRefreshListener(this@ValreTraMyActivityFragment))

            // The listener is one lazy instance, so removing it first keeps it from being attached
            // twice.
            recycler.removeOnScrollListener(scrollListener)
            recycler.addOnScrollListener(scrollListener)
        }
        // Set before page 1 is requested so the first load carries the source and deep-link
        // filters.
        viewModel.source = arguments?.getString("source")
        viewModel.filters = deepLinkQueryParams

        binding!!.recycler.apply {
            val hPadding = 16f.numberToDp(context).toInt()
            val vPadding = 16f.numberToDp(context).toInt()
            setPadding(hPadding, vPadding, hPadding, vPadding)
            layoutManager = this@ValreTraMyActivityFragment.layoutManager
            // The 20dp margin decoration is added at index -1, which appends it after any existing
            // decorations.
            addItemDecoration(
                    MarginItemDecoration(
                            20.numberToDp(context).toInt(),
                            0,
                            0,
                            0,
                            true
                    ), -1
            )
            // With no item animator, appended items show at once without change animations.
            itemAnimator = null
            // Each delegate is keyed by its own key; a second delegate with the same key would
            // replace the first.
            val delegates = LinkedHashMap<Any?, ViewTypeDelegate<*, *>>()
            val dailyTransactionsDelegate = DailyTransactionsDelegate(ctaListener)
            val topBannerDelegate = TopBannerAdapter(ctaListener)
            val emptyStateDelegate = TechStarEmptyStateDelegate()
            delegates[emptyStateDelegate.key] = emptyStateDelegate
            delegates[dailyTransactionsDelegate.key] = dailyTransactionsDelegate
            delegates[topBannerDelegate.key] = topBannerDelegate
            // Inside apply, this sets the recycler's adapter; also stores the same instance on the
            // fragment for the observer.
            adapter = DelegatingAdapter(delegates).also { this@ValreTraMyActivityFragment.adapter = it }
        }

        // Tied to the view lifecycle, so states stop arriving after onDestroyView.
        viewModel.state.observe(viewLifecycleOwner, ViewStateObserver(this))

        // Starts at page 1; later pages come from the scroll listener, starting from
        // viewModel.page.
        viewModel.loadActivityPage(1)
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
