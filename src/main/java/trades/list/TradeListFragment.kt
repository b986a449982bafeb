/*
 * Shows a list of stock trades in one of two modes, chosen by the integer "type" argument. A value
 * of 0 drives the screen from an activity-scoped StocksPortfolioViewModel, and any other value
 * uses a BrokerAnalysisViewModel built from the brokerId and isPMS arguments. onCreateView binds
 * the layout, onViewCreated attaches a TradeListAdapter to the RecyclerView, and
 * onActivityCreated, which runs after both, picks the view model and observes its LiveData on the
 * view lifecycle. In the default mode, sync states swap the list for a zero-state or sync-progress
 * card, while trade states refill the adapter and can clear it first. A TradeEditReceiver stays
 * registered for local broadcasts from onCreate to onDestroy.
 */
package trades.list

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.BaseFeatureFragment
import app.broker.analysis.BrokerAnalysisViewModelFactory
import app.cards.MarginItemDecoration
import app.common.format.loadImageUrl
import app.common.format.loadLottieUrlSimple
import app.common.format.numberToDp
import app.common.view.ViewUtils
import app.databinding.FragmentStocksPortfolioTradeslistBinding
import app.databinding.StockSyncCardBinding
import app.databinding.StockZeroStateCardBinding
import app.portfolio.analysis.StocksPortfolioViewModel
import app.portfolio.analysis.StocksPortfolioViewModel.SyncState
import app.portfolio.analysis.StocksPortfolioViewModel.SyncState.HideProgress
import app.portfolio.analysis.StocksPortfolioViewModel.SyncState.NoData
import app.portfolio.analysis.StocksPortfolioViewModel.SyncState.NotOnboarded
import app.portfolio.analysis.StocksPortfolioViewModel.SyncState.SyncProgress
import app.portfolio.analysis.StocksPortfolioViewModel.TradeListState
import app.portfolio.analysis.StocksPortfolioViewModel.TradeListState.IdleState
import app.portfolio.analysis.StocksPortfolioViewModel.TradeListState.LatestTrade
import app.resource.UiState
import app.viewutil.ViewBindings
import broadcast.LocalBroadcastHelper
import feature.stocks.ui.portfolio.domestic.analysis.broker.BrokerAnalysisViewModel
import feature.stocks.ui.portfolio.domestic.analysis.broker.BrokerUiState
import feature.stocks.ui.portfolio.domestic.analysis.broker.TradeState
import `in`.raltanex.R
import stocks.tracking.AddStocksTracker

class TradeListFragment : BaseFeatureFragment() {

    companion object {
        const val DEFAULT_FLAG =
            0 // If the value is 0 then it is a default trade list otherwise broker analysis trade list
    }

    /**
     * Returns the "type" argument, which onActivityCreated compares with DEFAULT_FLAG to choose
     * the view model.
     */
    fun getType(): Int {
        return typeArg
    }

    /**
     * Non-null only between onCreateView and onDestroyView, which is the window in which
     * onViewCreated and the observers dereference it.
     */
    private var binding: FragmentStocksPortfolioTradeslistBinding? = null

    /**
     * Each argument is read once, on first use. requireArguments throws IllegalStateException if
     * the fragment has no Bundle, and a missing key yields 0; for "type", 0 selects the default
     * mode.
     */
    private val typeArg by lazy { requireArguments().getInt("type") }
    private val brokerIdArg by lazy { requireArguments().getInt("brokerId") }
    private val isPmsArg by lazy { requireArguments().getInt("isPMS") }

    private val addStocksTracker by lazy { AddStocksTracker(activity) }
    lateinit var viewModel: StocksPortfolioViewModel
    /**
     * Lazy, so onCreate and onDestroy register and unregister the same receiver instance.
     */
    private val tradeEditReceiver by lazy { TradeEditReceiver(this) }
    /**
     * Created in onViewCreated, which runs before onActivityCreated, so the observers can use it.
     */
    private lateinit var adapter: TradeListAdapter
    lateinit var brokerAnalysisViewModel: BrokerAnalysisViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to the fragment lifecycle rather than the view's, so the receiver stays registered
        // while the view is destroyed and recreated.
        LocalBroadcastHelper.getInstance(requireContext())
            .registerReceiver(tradeEditReceiver, IntentFilter("INTENT_BROADCAST_TRADE_EDIT"))
    }

    /**
     * binding and adapter already exist here. The type argument decides which of the two lateinit
     * view models is initialised, so only that one may be read afterwards.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (getType() == DEFAULT_FLAG) {
            // Scoped to the activity, so the same instance is shared with other fragments of that
            // activity and outlives this fragment's view.
            viewModel =
                ViewModelProvider(
                    requireActivity(),
                    ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
                ).get(StocksPortfolioViewModel::class.java)

            // A fetch starts here only once sync has finished; otherwise the list fills only when
            // tradeListState emits later.
            if (viewModel.isSyncComplete) {
                viewModel.getPortfolioTradeList(true)
            }

            // Observed with viewLifecycleOwner, so updates stop after onDestroyView and never
            // reach a null binding.
            viewModel.tradeListState.observe(viewLifecycleOwner) {
                if (it is UiState.Success) {
                    hideProgress()
                    val tradeListState = it.data as TradeListState
                    hideProgress()
                    when (tradeListState) {
                        is LatestTrade -> {
                            ViewUtils.hide(binding!!.syncProcessNewViewTradesListParent)
                            ViewUtils.show(binding!!.tradesList)
                            // On refresh, size is read before clearing so that the removed range
                            // covers the old rows. For example, with 20 rows, positions 0 to 19
                            // are reported removed before the new list is submitted.
                            if (tradeListState.isRefresh) {
                                val size = adapter.itemCount
                                adapter.trades.clear()
                                adapter.notifyItemRangeRemoved(0, size)
                            }
                            adapter.submitList(tradeListState.data)
                            binding!!.tradesList.visibility = View.VISIBLE
                        }
                        is IdleState -> {
                            hideProgress()
                        }
                        else -> {}
                    }
                } else if (it is UiState.Failure) {
                    // A failed load only stops the progress indicator; the list keeps whatever it
                    // showed before.
                    hideProgress()
                }
            }

            // Idle shows the progress indicator. Success switches the screen from the list to the
            // sync container, then picks which card that container shows.
            viewModel.syncState.observe(viewLifecycleOwner) {
                when (it) {
                    is UiState.Idle -> {
                        showProgress()
                    }
                    is UiState.Failure -> {
                        hideProgress()
                        showError(it.message)
                    }
                    is UiState.Success -> {
                        hideProgress()
                        ViewUtils.show(binding!!.syncProcessNewViewTradesListParent)
                        ViewUtils.hide(binding!!.tradesList)
                        val syncState = it.data as SyncState
                        when (syncState) {
                            is NotOnboarded -> {
                                val syncContentData = syncState.content
                                val footer = syncState.footer
                                ViewUtils.show(binding!!.syncProcessNewViewTradesListParent)
                                ViewUtils.hide(binding!!.stockSync.root)
                                ViewUtils.show(binding!!.stockZeroState.root)
                                ViewUtils.hide(binding!!.tradesList)
                                binding!!.stockZeroState.apply {
                                    contentIv.loadImageUrl(syncContentData?.gmailImage?.png)
                                    actionButton.text = footer?.cta?.primary?.label
                                    actionButton.setOnClickListener(
                                        ViewAllTradesClickListener(this@TradeListFragment)
                                    )
                                }
                            }
                            is NoData -> {
                                val content = syncState.content
                                val footer = syncState.footer
                                ViewUtils.show(binding!!.syncProcessNewViewTradesListParent)
                                ViewUtils.hide(binding!!.stockSync.root)
                                ViewUtils.show(binding!!.stockZeroState.root)
                                ViewUtils.hide(binding!!.tradesList)
                                binding!!.stockZeroState.apply {
                                    contentIv.loadImageUrl(content?.image?.png)
                                    actionButton.text =
                                        footer?.cta?.primary?.label
                                    // Unlike NotOnboarded, the whole card and the button each get
                                    // their own listener.
                                    root.setOnClickListener(ViewAllTradesTapListener(this@TradeListFragment))
                                    actionButton.setOnClickListener(ViewAllTradesListener(this@TradeListFragment))
                                }
                            }
                            is SyncProgress -> {
                                val content = syncState.content
                                val footer = syncState.footer
                                ViewUtils.show(binding!!.syncProcessNewViewTradesListParent)
                                ViewUtils.hide(binding!!.tradesList)
                                ViewUtils.hide(binding!!.stockZeroState.root)
                                ViewUtils.show(binding!!.stockSync.root)
                                binding!!.stockSync.apply {
                                    // Images are only loaded when a non-blank url is present
                                    if (!content?.indLogo?.png.isNullOrBlank()) {
                                        cardLogoIv.loadImageUrl(content?.indLogo?.png)
                                    }
                                    headingTv.text = content?.heading
                                    if (!content?.syncImage?.png.isNullOrBlank()) {
                                        syncIv.loadImageUrl(content?.syncImage?.png)
                                    }
                                    titleTv.text = content?.title
                                    descriptionTv.text = content?.description
                                    if (!footer?.logo?.png.isNullOrBlank()) {
                                        footerLogoIv.loadImageUrl(footer?.logo?.png)
                                    }
                                    footerTv.text = footer?.text
                                    // The Lottie coin animation loads only for a non-blank url and
                                    // only when the view has a context.
                                    if (!content?.coinIcon.isNullOrBlank()) {
                                        val context = coinIcon.context
                                        if (context != null) {
                                            coinIcon.loadLottieUrlSimple(
                                                context,
                                                content?.coinIcon,
                                                TradeListFragment::class.java.simpleName
                                            )
                                        }
                                        // -1 makes the animation repeat without end; onDestroyView
                                        // cancels it.
                                        coinIcon.repeatCount = -1
                                    }
                                }
                            }
                            is HideProgress -> hideProgress()
                            else -> {}
                        }
                    }
                    else -> {}
                }
            }

            // A successful navigation event carries the value handed to openDeeplink, and a
            // failure shows its message as an error.
            viewModel.navigationEvent.observe(viewLifecycleOwner) {
                when (it) {
                    is UiState.Failure -> showError(it.message)
                    is UiState.Success -> openDeeplink(it.data)
                    is UiState.Idle -> {}
                    else -> {}
                }
            }

            // The view model is shared across the activity, so only events tagged with this
            // screen's name are sent to the tracker.
            viewModel.analyticsEvent.observe(viewLifecycleOwner) {
                if (it.screen == "InvestmentsStocksTradesList") {
                    addStocksTracker.trackEvent(it.eventName, it.eventParam)
                }
            }
        } else {
            // ViewModelProvider returns this activity's existing BrokerAnalysisViewModel if one
            // exists. The broker id and isPMS values therefore reach the factory only when no
            // instance exists yet.
            brokerAnalysisViewModel =
                ViewModelProvider(
                    requireActivity(),
                    BrokerAnalysisViewModelFactory(
                        brokerIdArg,
                        isPmsArg,
                        requireActivity().application
                    )
                )[BrokerAnalysisViewModel::class.java]
            // Unlike the default mode, the fetch here starts unconditionally.
            brokerAnalysisViewModel.getBrokerTradeList(true)
            // A broker LatestTrade state empties the adapter; rows arrive through the tradeList
            // observer below.
            brokerAnalysisViewModel.brokerData.observe(viewLifecycleOwner) {
                if (it is UiState.Success) {
                    val data = it.data as BrokerUiState
                    hideProgress()
                    when (data) {
                        is BrokerUiState.LatestTrade -> {
                            adapter.submitList(emptyList())
                        }
                        else -> {}
                    }
                }
            }
            // Follows the same refresh handling as the default mode but leaves the sync
            // container's visibility unchanged.
            brokerAnalysisViewModel.tradeList.observe(viewLifecycleOwner) {
                if (it is UiState.Success) {
                    val tradeState = it.data as TradeState
                    hideProgress()
                    when (tradeState) {
                        is TradeState.LatestTrade -> {
                            ViewUtils.show(binding!!.tradesList)
                            if (tradeState.isRefresh) {
                                val size = adapter.itemCount
                                adapter.trades.clear()
                                adapter.notifyItemRangeRemoved(0, size)
                            }
                            adapter.submitList(tradeState.data)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the fragment manager adds the returned root to the
        // container.
        val view = inflater.inflate(R.layout.fragment_stocks_portfolio_tradeslist, container, false)
        // Id of the view that is checked next, reported if it is missing
        var missingId = R.id.stockSyncCardParent
        // Each required child is looked up in turn, and missingId is advanced just before each
        // lookup so the exception below names the first absent view. For example, if the sync card
        // is present but stockZeroStateCard is absent, the message names stockZeroStateCard.
        val stockSyncView: View? = ViewBindings.findChildViewById(view, R.id.stockSyncCardParent)
        if (stockSyncView != null) {
            val stockSync = StockSyncCardBinding.bind(stockSyncView)
            missingId = R.id.stockZeroStateCard
            val stockZeroStateView: View? = ViewBindings.findChildViewById(view, R.id.stockZeroStateCard)
            if (stockZeroStateView != null) {
                val stockZeroState = StockZeroStateCardBinding.bind(stockZeroStateView)
                missingId = R.id.syncProcessNewViewTradesListParent
                val syncProcessNewViewTradesListParent: NestedScrollView? =
                    ViewBindings.findChildViewById(view, R.id.syncProcessNewViewTradesListParent)
                if (syncProcessNewViewTradesListParent != null) {
                    missingId = R.id.tradesList
                    val tradesList: RecyclerView? = ViewBindings.findChildViewById(view, R.id.tradesList)
                    if (tradesList != null) {
                        // The cast requires the layout root to be a ConstraintLayout; any other
                        // root type throws ClassCastException.
                        val root = view as ConstraintLayout
                        binding = FragmentStocksPortfolioTradeslistBinding(
                            root,
                            stockSync,
                            stockZeroState,
                            syncProcessNewViewTradesListParent,
                            tradesList
                        )
                        return root
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate; both use the same lazy receiver.
        LocalBroadcastHelper.getInstance(requireContext()).unregisterReceiver(tradeEditReceiver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The looping coin animation is cancelled while its view is still reachable through the
        // binding.
        binding!!.stockSync.coinIcon.cancelAnimation();
        binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = TradeListAdapter(NoOpAction, TradeDetailOpener(this))
        binding!!.tradesList.apply {
            layoutManager = LinearLayoutManager(context)
            // With no item animator, the removal reported on refresh and the new rows appear at
            // once instead of animating.
            itemAnimator = null
            // All four margins are 0, so this decoration adds no spacing around rows.
            addItemDecoration(
                MarginItemDecoration(
                    top = 0.numberToDp(requireContext()).toInt(),
                    bottom = 0.numberToDp(requireContext()).toInt(),
                    left = 0.numberToDp(requireContext()).toInt(),
                    right = 0.numberToDp(requireContext()).toInt()
                )
            )
            this.adapter = this@TradeListFragment.adapter

            // TradeListPaginator is given this fragment and receives every scroll of the list.
            addOnScrollListener(TradeListPaginator(this@TradeListFragment))
        }
    }
}
