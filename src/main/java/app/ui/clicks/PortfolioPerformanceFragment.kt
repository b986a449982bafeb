/*
 * Shows a portfolio performance list in a RecyclerView, fed by one of two activity-scoped view
 * models chosen by the integer "type" argument. onCreate reads that argument, onCreateView builds
 * the binding, onViewCreated creates the adapter, and onActivityCreated then subscribes to
 * LiveData. Type 0 observes StocksPortfolioViewModel, and any other value observes
 * BrokerAnalysisViewModel. Each observer edits the adapter's items list directly and sends the
 * matching range notification. A performance-graph result either replaces the existing row of the
 * same view type or is inserted near the top, below any reconnect or sync-progress rows.
 */
package app.ui.clicks

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.BaseFeatureFragment
import app.binding4.PortfolioPerformanceBinding
import app.portfolio.analysis.PortfolioAnalysisState
import app.portfolio.analysis.StocksPortfolioViewModel
import app.resource.UiState
import feature.stocks.ui.portfolio.domestic.analysis.broker.BrokerAnalysisViewModel
import feature.stocks.ui.portfolio.domestic.analysis.broker.BrokerState
import feature.stocks.ui.portfolio.domestic.analysis.broker.BrokerUiState
import feature.stocks.ui.portfolio.domestic.models.PerformanceItem
import `in`.raltanex.R
import kotlinx.coroutines.launch

/**
 * screenName and the observed view model both depend on portfolioType, so that field must be set
 * in onCreate before any view callback runs.
 */
class PortfolioPerformanceFragment : BaseFeatureFragment() {

    /**
     * Assigned in onActivityCreated only when portfolioType is 0, so members that read it rely on
     * that type.
     */
    private lateinit var viewModel: StocksPortfolioViewModel
    private lateinit var brokerAnalysisViewModel: BrokerAnalysisViewModel
    /**
     * Built in onViewCreated, which runs before onActivityCreated, so it exists when the observers
     * first deliver values.
     */
    private lateinit var adapter: PerformanceAdapter

    /**
     * Stays 0 until onCreate overwrites it from the arguments.
     */
    private var portfolioType: Int = OVERVIEW_PORTFOLIO_TYPE

    /**
     * Non-null only between onCreateView and onDestroyView, and the !! reads depend on that
     * window.
     */
    private var binding: PortfolioPerformanceBinding? = null

    /**
     * Appends at the current end. With 3 rows and a list of 2, it notifies an insert at start 3
     * for count 2, covering positions 3 and 4. An empty list notifies a zero-length range.
     */
    private fun addPerformanceItems(list: List<PerformanceItem>) {
        val start = adapter.itemCount
        adapter.items.addAll(list)
        adapter.notifyItemRangeInserted(start, list.size)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (portfolioType == OVERVIEW_PORTFOLIO_TYPE) {
            // Activity scope means every fragment in the same activity shares this instance and
            // its state.
            viewModel = ViewModelProvider(
                requireActivity(),
                ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
            ).get(StocksPortfolioViewModel::class.java)

            // Only Success states change the list, and other states leave the progress indicator
            // as it is.
            viewModel.summaryState.observe(viewLifecycleOwner) { summaryState ->
                when(summaryState) {
                    is UiState.Success -> {
                        hideProgress()
                        when(summaryState.data) {
                            is PortfolioAnalysisState.BrokerData -> {
                                addPerformanceItems(summaryState.data.data as List<PerformanceItem>)
                            }
                            is PortfolioAnalysisState.PerformanceGraph -> {
                                adapter.indexOfViewType((summaryState.data.performanceItem as PerformanceItem).viewType)
                            }
                            else -> Unit
                        }
                    }
                    else -> Unit
                }
            }

            viewModel.performanceState.observe(viewLifecycleOwner) { performanceState ->
                when(performanceState) {
                    is UiState.Success -> {
                        hideProgress()
                        when(performanceState.data) {
                            is StocksPortfolioViewModel.PerformanceState.BrokerData -> {
                                addPerformanceItems(performanceState.data.data)
                            }
                            is StocksPortfolioViewModel.PerformanceState.PerformanceGraph -> {
                                // Looks for an existing row with the same view type, so each graph
                                // type has at most one row.
                                val index = adapter.indexOfViewType(performanceState.data.performanceItem.viewType)

                                val performanceItem = performanceState.data.performanceItem

                                // Replacing in place keeps a repeated result from adding a
                                // duplicate row.
                                if (index != RecyclerView.NO_POSITION) {
                                    adapter.upsertPerformance(index, performanceItem)
                                } else {
                                    val indexOfBrokerReconnect = adapter.indexOfViewType(
                                        R.layout.item_enable_nsdl_ideas)
                                    val syncProgressIndex = adapter.indexOfViewType(
                                        R.layout.layout_stock_sync_progress)

                                    // Only the presence of the reconnect and sync rows is checked.
                                    // With both present the graph goes to position 2, with one
                                    // present it goes to 1, and with neither it goes to 0.
                                    if (indexOfBrokerReconnect != RecyclerView.NO_POSITION &&
                                        syncProgressIndex != RecyclerView.NO_POSITION) {
                                        adapter.insertPerformance(2, performanceItem)
                                    } else if (
                                        indexOfBrokerReconnect != RecyclerView.NO_POSITION && syncProgressIndex == RecyclerView.NO_POSITION ||
                                        indexOfBrokerReconnect == RecyclerView.NO_POSITION && syncProgressIndex != RecyclerView.NO_POSITION) {
                                        adapter.insertPerformance(1, performanceItem)
                                    } else {
                                        adapter.insertPerformance(0, performanceItem)
                                        // Scrolls so that the row just placed at the top becomes
                                        // visible.
                                        binding!!.recyclerView.smoothScrollToPosition(0)
                                    }
                                }
                            }
                            else -> Unit
                        }
                    }
                    else -> Unit
                }
            }
        } else {
            // For any non-overview type this branch uses BrokerAnalysisViewModel instead.
            brokerAnalysisViewModel = ViewModelProvider(
                requireActivity(),
                ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
            ).get(BrokerAnalysisViewModel::class.java)

            brokerAnalysisViewModel.brokerData.observe(viewLifecycleOwner) { brokerDataState ->
                when(brokerDataState) {
                    is UiState.Success -> {
                        hideProgress()
                        when(brokerDataState.data) {
                            is BrokerUiState.Loading -> {
                                // The count is read before clearing so that the removed range
                                // matches what was shown. For example, 5 rows give a removal of 0
                                // to 5.
                                val itemCount = adapter.itemCount
                                adapter.items.clear()
                                adapter.notifyItemRangeRemoved(0, itemCount)
                            }
                            is BrokerUiState.BrokerData -> {
                                // A null list is treated as empty, so the adapter is notified of
                                // no insertions.
                                addPerformanceItems(brokerDataState.data.data.orEmpty())
                            }
                            is BrokerUiState.PerformanceGraph -> {
                                adapter.indexOfViewType(brokerDataState.data.performance?.firstOrNull()?.viewType ?: RecyclerView.NO_POSITION)
                            }
                            else -> Unit
                        }
                    }
                    else -> Unit
                }
            }

            // Mirrors the overview performance observer, but works with BrokerState values.
            brokerAnalysisViewModel.performanceGraph.observe(viewLifecycleOwner) { performanceGraphState ->
                when(performanceGraphState) {
                    is UiState.Success -> {
                        hideProgress()
                        when(performanceGraphState.data) {
                            is BrokerState.Loading -> {
                                val itemCount = adapter.itemCount
                                adapter.items.clear()
                                adapter.notifyItemRangeRemoved(0, itemCount)
                            }
                            is BrokerState.BrokerData -> {
                                addPerformanceItems(performanceGraphState.data.data)
                            }
                            is BrokerState.PerformanceGraph -> {
                                val index = adapter.indexOfViewType(performanceGraphState.data.
                                performance.viewType)

                                val performanceItem = performanceGraphState.data.performance

                                if (index != RecyclerView.NO_POSITION) {
                                    adapter.upsertPerformance(index, performanceItem)
                                } else {
                                    val indexOfBrokerReconnect = adapter.indexOfViewType(
                                        R.layout.item_enable_nsdl_ideas)
                                    // Only the reconnect row is considered here, so the graph goes
                                    // to position 1 below it or to 0 otherwise.
                                    if (indexOfBrokerReconnect != RecyclerView.NO_POSITION) {
                                        adapter.insertPerformance(1, performanceItem)
                                    } else {
                                        adapter.insertPerformance(0, performanceItem)
                                        binding!!.recyclerView.smoothScrollToPosition(0)
                                    }
                                }
                            }
                            else -> Unit
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For request code 10002, only RESULT_OK triggers a reset. Any other result code for it is
        // ignored, and other request codes go to the superclass.
        when(requestCode) {
            10002 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.reset()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when the fragment has no arguments. A missing "type" key reads
        // as 0, which selects the overview type.
        portfolioType = requireArguments().getInt("type")

        // The screen name is chosen by the same type check that picks the view model.
        screenName = if (portfolioType == OVERVIEW_PORTFOLIO_TYPE) {
            "InvestmentsStocksPortfolioOverview"
        } else {
            "InvestmentsStocksPortfolioBrokerDetailOverview"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_stocks_portfolio_performance, container,
            false).let { view ->

        val recyclerView: RecyclerView? = view.findViewById(R.id.performanceList)
        // Fails fast with the resource name of the missing list view instead of leaving a null
        // binding.
        if (recyclerView == null) {
            val missingId = view.resources.getResourceName(R.id.performanceList)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        // The cast requires the inflated root to be a FrameLayout, and any other root type throws
        // ClassCastException.
        binding = PortfolioPerformanceBinding(view as FrameLayout, recyclerView)
        return@let view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing the binding here means no reference to the destroyed view outlives it.
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The third callback receives an item argument and routes the fetch to whichever view
        // model matches portfolioType.
        adapter = PerformanceAdapter(
            { onViewMoreClicked() },
            BrokerClickListener(this),
            {
                if (portfolioType == OVERVIEW_PORTFOLIO_TYPE) {
                    viewModel.fetchStockPerformance(it)
                } else {
                    // The fetch runs in the view model's coroutine scope, so it is cancelled when
                    // that view model is cleared, not when this fragment's view goes away.
                    brokerAnalysisViewModel.viewModelScope.launch {
                        brokerAnalysisViewModel.fetchStockPerformanceOverview(it)
                    }
                }
            }
        )

        val layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.layoutManager = layoutManager
        binding!!.recyclerView.adapter = adapter
    }

    private fun onViewMoreClicked() {
        // setValue delivers synchronously and must be called on the main thread. This fragment's
        // own summary observer reaches its else branch for SelectTab.
        viewModel.mutableSummaryState.setValue(UiState.Success(PortfolioAnalysisState.SelectTab()))
    }

    companion object {
        /**
         * The only type value that selects the overview path and its view model.
         */
        private const val OVERVIEW_PORTFOLIO_TYPE = 0
    }
}
