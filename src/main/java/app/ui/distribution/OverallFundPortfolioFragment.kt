/*
 * Builds the mutual fund portfolio overview as a list of sections, with a separate empty-state
 * view. onCreateView checks that every required child view exists and keeps the needed ones in a
 * binding that lives until onDestroyView. onViewCreated gets an activity-scoped view model and
 * observes its state. It then queues placeholder sections, publishes them as one state, and starts
 * three fetches. Each state change either appends items, inserts a card, replaces a section by its
 * class, or swaps the list for the empty state.
 */
package app.ui.distribution

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.launch
import analytics.AnalyticsHelper
import app.actions.BaseFeatureFragment
import app.binding5.CardActionBinding
import app.binding5.ScrollContentBinding2
import app.cards.SlideItemAnimator
import `in`.raltanex.R
import app.viewutil.ViewLookup
import feature.mutualfunds.ui.talvirex.status.JalraZoStatusActivity
import feature.mutualfunds.ui.portfolio.MutualFundPortfolioViewModel
import feature.mutualfunds.ui.portfolio.PortfolioUiState
import feature.mutualfunds.ui.rebalancing.RebalancingOverviewActivity
import mutualfunds.miniapp.MFFundViewState
import mutualfunds.miniapp.PortfolioDistributionFetch
import mutualfunds.miniapp.PortfolioHoldingsFetch
import mutualfunds.miniapp.PortfolioPerformanceGraphFetch

class OverallFundPortfolioFragment : BaseFeatureFragment() {

    /**
     * Assigned near the end of onViewCreated, after the observer is registered. LiveData only
     * delivers once the view lifecycle is started, which happens after onViewCreated returns, so
     * the observer finds it set.
     */
    private lateinit var adapter: OverallFundAdapter
    override var screenName: String = "InvestmentsMfPortfolioOverview"
    /**
     * Non-null only between onCreateView and onDestroyView, which is what the `!!` uses below rely
     * on.
     */
    private var binding: ScrollContentBinding2? = null
    /**
     * Scoped to the activity, so its state and pendingItems are shared with anything else using
     * the same activity's provider.
     */
    lateinit var viewModel: MutualFundPortfolioViewModel
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_overall_fund_portfolio, container, false)
        // Each lookup fails at once with an exception naming the missing id, rather than crashing
        // later on first use.
        val barBackgroundIv = ViewLookup.findChildView(view, R.id.analysisImageClose) as ImageView?
            ?: throw missingView(view, R.id.analysisImageClose)
        val actionLayout = ViewLookup.findChildView<View>(view, R.id.emptyItemParent)
            ?: throw missingView(view, R.id.emptyItemParent)
        val actionButton = ViewLookup.findChildView(actionLayout, R.id.addStockButton) as MaterialButton?
            ?: throw missingView(actionLayout, R.id.addStockButton)
        // emptyItemParent must itself be a MaterialCardView, or this cast throws
        // ClassCastException.
        val cardView = actionLayout as MaterialCardView
        // the remaining card views are only required to be present
        ViewLookup.findChildView(actionLayout, R.id.emptyItemTitleTv) as MaterialTextView?
            ?: throw missingView(actionLayout, R.id.emptyItemTitleTv)
        ViewLookup.findChildView(actionLayout, R.id.featureOneIconIv) as ImageView?
            ?: throw missingView(actionLayout, R.id.featureOneIconIv)
        ViewLookup.findChildView(actionLayout, R.id.featureOneSubtitleTv) as MaterialTextView?
            ?: throw missingView(actionLayout, R.id.featureOneSubtitleTv)
        ViewLookup.findChildView(actionLayout, R.id.featureOneTitleTv) as MaterialTextView?
            ?: throw missingView(actionLayout, R.id.featureOneTitleTv)
        ViewLookup.findChildView(actionLayout, R.id.featureThreeIconIv) as ImageView?
            ?: throw missingView(actionLayout, R.id.featureThreeIconIv)
        ViewLookup.findChildView(actionLayout, R.id.featureThreeSubtitleTv) as MaterialTextView?
            ?: throw missingView(actionLayout, R.id.featureThreeSubtitleTv)
        ViewLookup.findChildView(actionLayout, R.id.featureThreeTitleTv) as MaterialTextView?
            ?: throw missingView(actionLayout, R.id.featureThreeTitleTv)
        ViewLookup.findChildView(actionLayout, R.id.featureTwoIconIv) as ImageView?
            ?: throw missingView(actionLayout, R.id.featureTwoIconIv)
        ViewLookup.findChildView(actionLayout, R.id.featureTwoSubtitleTv) as MaterialTextView?
            ?: throw missingView(actionLayout, R.id.featureTwoSubtitleTv)
        ViewLookup.findChildView(actionLayout, R.id.featureTwoTitleTv) as MaterialTextView?
            ?: throw missingView(actionLayout, R.id.featureTwoTitleTv)
        // Only the card and its button are kept; the other card children above are checked but not
        // stored.
        val emptyView = CardActionBinding(cardView, actionButton)
        val scrollLayout = ViewLookup.findChildView(view, R.id.emptyStateView) as NestedScrollView?
            ?: throw missingView(view, R.id.emptyStateView)
        val recyclerView = ViewLookup.findChildView(view, R.id.overallList) as RecyclerView?
            ?: throw missingView(view, R.id.overallList)
        val root = view as ConstraintLayout
        binding = ScrollContentBinding2(
            root,
            barBackgroundIv,
            emptyView,
            scrollLayout,
            recyclerView
        )
        return root
    }

    /**
     * The message uses the full resource name, for example "Missing required view with ID:
     * <package>:id/overallList".
     */
    private fun missingView(parent: View, id: Int) =
        NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(id)))

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views, because the fragment instance can outlive its view, for example on
        // the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // AndroidViewModelFactory is given the application so the view model can be built with it.
        val factory = ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        viewModel = ViewModelProvider(requireActivity(), factory).get(MutualFundPortfolioViewModel::class.java)

        // States whose fundPortfolioState is null are ignored entirely.
        viewModel.state.observe(viewLifecycleOwner, { state ->
            state.fundPortfolioState?.let { stateData ->
                when (stateData) {
                    is PortfolioUiState.HorizontalCard -> {
                        val data = stateData.data
                        // isAdded skips adapter updates for a delivery that arrives while the
                        // fragment is not attached.
                        if (isAdded) {
                            val oldSize = adapter.itemCount
                            // With more than one item, the card goes at index 1, for example 7
                            // items gives the card index 1 and shifts the old items 1 to 6 down to
                            // 2 to 7. With 0 or 1 items it is appended at index 0 or 1.
                            if (oldSize > 1) {
                                adapter.items.add(1, data)
                                adapter.notifyItemInserted(1)
                            } else {
                                adapter.items.add(data)
                                adapter.notifyItemInserted(oldSize)
                            }
                        }
                    }
                    is PortfolioUiState.Empty -> {
                        // No isAdded check here, so this relies on binding being non-null while
                        // the observer is active.
                        binding!!.scrollView.visibility = View.VISIBLE
                        binding!!.recyclerView.visibility = View.GONE

                    }

                    is PortfolioUiState.OverallPortfolioData -> {

                        if (isAdded) {
                            // Nulls are dropped before appending. The notified range starts at the
                            // old count, for example 0 old items plus 6 new items notifies
                            // positions 0 to 5.
                            val list = stateData.overallFundItemList.filterNotNull()
                            val oldSize = adapter.itemCount
                            adapter.items.addAll(list)
                            adapter.notifyItemRangeInserted(oldSize, list.size)

                        }
                    }

                    is PortfolioUiState.ChangeOverallPortfolioItem -> {
                        val data = stateData.overallFundItem
                        if (isAdded) {
                            // Items are matched by their kind, not by adapter index, as a card
                            // inserted at 1 shifts the sections.
                            val itemIndex = adapter.items.indexOfFirst {
                                it.javaClass == data.javaClass
                            }
                            adapter.setItemAt(itemIndex, data)
                        }
                    }

                    is PortfolioUiState.RefreshStatus -> {
                        if (isAdded) {
                            // this state carries no item for the adapter
                            adapter
                        }
                    }

                    else -> {}
                }

            }
        })

        viewModel.apply {
            // Six placeholders are added: a subtitle before each of the graph, distribution and
            // holdings sections, each section starting with null data. The order here is the order
            // of the list.
            pendingItems.add(SectionItem.SubtitleItem("Performance summary"))
            pendingItems.add(SectionItem.PerformanceGraphItem(sortKey, null))
            pendingItems.add(SectionItem.SubtitleItem("Fund distribution"))
            pendingItems.add(SectionItem.DistributionItem(null))
            pendingItems.add(SectionItem.SubtitleItem("Top 10 holdings"))
            pendingItems.add(SectionItem.HoldingsItem(null))
            val pendingMutualFundsLatestData =
                PortfolioUiState.OverallPortfolioData(pendingItems)
            // Publishing this state makes the observer append the queued placeholders once the
            // view is started.
            mutableState.value = MFFundViewState(
                fundPortfolioState = pendingMutualFundsLatestData
            )
            // Each fetch is given the view model and runs in viewModelScope, so it is tied to the
            // view model rather than to this fragment's view.
            viewModelScope.launch(block = PortfolioPerformanceGraphFetch(viewModel, null, null))
            viewModelScope.launch(block = PortfolioHoldingsFetch(viewModel))
            viewModelScope.launch(block = PortfolioDistributionFetch(viewModel))
        }
        // The holdings callback stores showingAll and the radio position on the item and re-sets
        // it at the same index. A position outside 0 until itemCount yields null, and the cast to
        // HoldingsItem then throws. Section clicks log an analytics event before opening the
        // rebalancing overview.
        adapter = OverallFundAdapter(
            PortfolioDateRangeHandler(
                this
            ),
            ShowRebalanceOverviewHandler(this),
            onHoldingsButtonClicked = { adapterPosition, showingAll, radioPosition ->
                val item =
                    (if (adapterPosition in 0 until adapter.itemCount) adapter.items[adapterPosition] else null)
                        as SectionItem.HoldingsItem
                item.showingAll = showingAll
                item.radioButtonCheckPosition = radioPosition
                adapter.setItemAt(
                    adapterPosition,
                    item
                )
            },
            onSectionClicked = {
                AnalyticsHelper.trackFragmentPairs(
                    this@OverallFundPortfolioFragment,
                    "Rebalance MF overview Regular",
                    arrayOf(),
                    false
                )
                startActivity(Intent(requireContext(), RebalancingOverviewActivity::class.java))
            },
            onSmallCardClicked = {
                startActivity(JalraZoStatusActivity.IntentBuilder.newIntent(false, requireContext()))
            },
            onSuperBasketClicked = { item ->
                item.navlink?.android?.let {
                    // Opens the deeplink only when both navlink and its android value are
                    // non-null.
                    openDeeplink(it)
                }
            }

        )
        // LinearLayoutManager defaults to a vertical list.
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        // SlideItemAnimator handles the insert and change animations triggered by the notify calls
        // in the observer.
        binding!!.recyclerView.itemAnimator = SlideItemAnimator()
        binding!!.recyclerView.adapter = adapter
        // The button inside the empty-state card is the only click target there; the other card
        // views are static.
        binding!!.includedSection.actionButton.setOnClickListener(AddMutualFundsClickListener(this))
        // Tapping the background image closes the whole activity, not just this fragment.
        binding!!.backgroundImage.setOnClickListener(FinishOnClickListener(this))

    }

}
