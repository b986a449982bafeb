/*
 * Builds an abstract portfolio screen that combines a header of values, a tabbed pager of pages
 * supplied by subclasses, a vertical analysis list and a horizontal action-card strip inside a
 * motion layout that switches between the two lists. onCreateView inflates the layout and binds
 * every child view into a HomeTabsBinding, throwing if any view is absent. onViewCreated then
 * wires the pager, tabs, lists, transition listener and click handlers, so the binding is usable
 * only from onCreateView until onDestroyView clears it. Subclasses provide the pages and the tab
 * and empty-state callbacks, and push data in through bindHeaderItems, addPortfolioItems and
 * updateSeriesData. Taps on cards in the horizontal strip return through onActionCardClick.
 */
package app.jallelio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.t_2
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.actions.BaseFeatureFragment
import app.cards.MarginItemDecoration
import app.cards.SnapToCenterHelper
import app.callbacks2.MultiCallback
import app.ui.setAmountColor
import app.common.format.arrowPrefix
import app.common.format.isValidString
import app.common.format.numberToDp
import app.common.view.DebouncedClickListener
import app.share.delegate.DelegatingAdapter
import app.support.HelpCenterLauncher
import app.ui.binding.HomeTabsBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.investments.model.ActionCardsItem
import com.raltanex.common.investments.model.MaskheadViewItems
import com.raltanex.common.model.Cta
import com.raltanex.common.utils.SwipeRefreshMotionLayout
import `in`.raltanex.R
import stringutils.StringUtils
import app.viewutil.ViewFinder

/**
 * Implements ActionCardListener so that the delegate inside the horizontal adapter can send card
 * taps back to this fragment.
 */
abstract class MiniAppsPortfolioBaseFragment : BaseFeatureFragment(), ActionCardListener {
    companion object {
        const val INITIAL_TAB = 0
    }

    /**
     * Assigned in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var baseMiniappsAdapter: PortfolioPagerAdapter
    /**
     * The adapter is created on first access, and each callback object is given this fragment to
     * act on.
     */
    private val mainAdapterLazy =
        lazy {
            AnalysisAdapter(
                onCloseClicked = RefreshAction(this),
                onTimePeriodClicked = SearchQueryAction(this),
                onInfoCardOneClicked = TabIndexAction(this),
                onHelpClicked = StockAnalysisAction(this),
            )
        }
    /**
     * Because the lazy value belongs to the fragment and not to its view, the same adapter and its
     * items outlive onDestroyView and are attached again to the new RecyclerView in the next
     * onViewCreated.
     */
    val mainAdapter: AnalysisAdapter by mainAdapterLazy
    /**
     * A DelegatingAdapter with a single delegate, keyed by that delegate's viewType. The delegate
     * gets this fragment as its ActionCardListener.
     */
    val horizontalAdapterLazy =
        lazy {
            val delegate = ActionCardViewHolder.ActionCardAdapterDelegate(this@MiniAppsPortfolioBaseFragment)
            DelegatingAdapter(linkedMapOf(delegate.viewType to delegate))
        }
    private val horizontalAdapter: DelegatingAdapter by horizontalAdapterLazy
    /**
     * When false, showAnalysisView returns at once. That makes the three header taps which call it
     * do nothing.
     */
    var expandEnabled = true
    /**
     * Within this class it is only ever set, to true, when the portfolio view is shown.
     */
    var expanded = false
    private var _binding: HomeTabsBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView finishes or after onDestroyView.
     */
    val binding get() = _binding!!

    /**
     * Hides the analysis list and shows the card strip. Progress is reset to 0 before the
     * start-to-expand transition is chosen, so the animation always runs from the start state
     * whatever transition was active before.
     */
    open fun showPortfolioView() {
        binding.analysisRv.visibility = View.GONE
        binding.portfolioHorizontalRv.visibility = View.VISIBLE
        val swipeLayout = binding.bottomSwipeLayout
        swipeLayout.setProgress(0f)
        expanded = true
        swipeLayout.setTransition(R.id.start, R.id.expand)
        swipeLayout.transitionToEnd()
    }

    open fun onTabPositionChanged(position: Int) {
    }

    abstract fun onSubTabSelected(tabName: String)

    /**
     * The counterpart of showPortfolioView. It switches to the start-to-collapse transition and
     * leaves both progress and the expanded flag unchanged.
     */
    open fun showAnalysisView() {
        if (!expandEnabled) return
        binding.analysisRv.visibility = View.VISIBLE
        binding.portfolioHorizontalRv.visibility = View.GONE
        binding.bottomSwipeLayout.setTransition(R.id.start, R.id.collapse)
        binding.bottomSwipeLayout.transitionToEnd()
    }

    open fun getPageTitle() = ""

    open fun getPageSubtitle() = ""

    abstract fun onEmptyCtaClick()

    open fun onBottomSheetCta(cta: Cta?) {}

    /**
     * Called once in each onViewCreated. The list order sets the page order, the tab positions
     * passed to onTabPositionChanged, and the tab setup done by MultiCallback.
     */
    abstract fun createPageList(): List<Pair<BaseFeatureFragment, TabClickEvent>>

    /**
     * A null item is ignored. If legacyIconType is non-null and the fragment has a context, the
     * pager jumps to page 0 and the method returns, so no tracking event and no deeplink.
     * Otherwise tracking runs first, then the deeplink checks.
     */
    final override fun onActionCardClick(item: ActionCardsItem?) {
        item?.run {
            when {
                legacyIconType?.toInt() != null -> context?.let {
                    binding.portfolioPager.currentItem = 0
                    return
                }
            }

            cta?.onValidTrackingEvents(TrackingEventAction(this@MiniAppsPortfolioBaseFragment))

            // A navlink containing the marker triggers onBottomSheetCta and is then still opened
            // as a deeplink below. For example, "x?showStocksBottomsheet" does both.
            val hasDeeplink = cta?.request?.navlink?.android?.contains("showStocksBottomsheet") ?: false
            if (hasDeeplink) onBottomSheetCta(cta)
            cta?.request?.navlink?.android?.let {
                // Null and blank navlinks are skipped, so openDeeplink only gets non-blank
                // strings.
                if (!StringUtils.isBlank(it)) {
                    openDeeplink(it)
                }
            }
        }
    }

    /**
     * Updates the graph row in place. The series and the inception date go to the adapter at the
     * position it reports.
     */
    fun updateSeriesData(
        inceptionDate: String,
        list1: List<OverviewItem>,
        list2: List<OverviewItem>,
    ) {
        // A result of -1 means the adapter holds no such graph item, and then the call does
        // nothing.
        val position = getMainAdapter().indexOfGraphItem(1)
        if (position != -1) {
            getMainAdapter().setOverviewGraphData(position, list1, list2, inceptionDate)
        }
    }

    /**
     * Mutates the caller's list by removing every OverviewGraph entry. Looping over a copy made by
     * toList lets items be removed without a ConcurrentModificationException.
     */
    fun addPortfolioItems(items: ArrayList<InfoCard>) {
        val adapter = getMainAdapter()

        // Pull the "OverviewGraph" item from the list and add it explicitly
        items.toList().forEachIndexed { i, item ->
            if (item is InfoCard.OverviewGraph) {
                // Each graph goes in through addItem, ahead of the other items of this batch.
                adapter.addItem(item)
                items.remove(item)
            }
        }

        // Read after the graphs are added, so the range notified covers only the appended items.
        // Example: 2 existing rows and input [Graph, A, B] give 3 rows after addItem, then A and B
        // at positions 3 and 4, and notifyItemRangeInserted(3, 2).
        val nextPosition = adapter.itemCount
        adapter.items.addAll(items)
        adapter.notifyItemRangeInserted(nextPosition, items.size)
    }

    /**
     * Each text field is shown with its value when isValidString passes and hidden otherwise. The
     * label checks run before the value checks, so a missing value can still hide a label that was
     * made visible just above.
     */
    fun bindHeaderItems(items: MaskheadViewItems) {
        binding.run {
            // Set Heading Label
            if (items.heading.isValidString()) {
                headingTv.text = items.heading
                headingTv.visibility = View.VISIBLE
            } else headingTv.visibility = View.GONE

            // Set Investment Value
            if (items.investmentValue.isValidString()) {
                investmentValueTv.text = items.investmentValue
                investmentValueTv.visibility = View.VISIBLE
            } else investmentValueTv.visibility = View.GONE

            if (items.info1Value.isValidString()) {
                info1ValueTv.text = items.info1Value
                info1ValueTv.visibility = View.VISIBLE
            } else info1ValueTv.visibility = View.GONE

            // A numeric field with 0.0 as its hide value. The color comes from setAmountColor by
            // the value, and the text joins the arrow prefix, the number and a percent sign with
            // no space. Example: 2.5 gives arrowPrefix() + "2.5%".
            if (items.info1Subvalue != 0.0) {
                setAmountColor(info1SubvalueTv, items.info1Subvalue)
                info1SubvalueTv.text = items.info1Subvalue.arrowPrefix() + items.info1Subvalue + "%"
                info1SubvalueTv.visibility = View.VISIBLE
            } else info1SubvalueTv.visibility = View.GONE

            if (items.info2Value.isValidString()) {
                info2ValueTv.text = items.info2Value
                info2ValueTv.visibility = View.VISIBLE
            } else info2ValueTv.visibility = View.GONE

            if (items.label1.isValidString()) {
                label1Tv.text = items.label1
                label1Tv.visibility = View.VISIBLE
            } else label1Tv.visibility = View.GONE

            if (items.label2.isValidString()) {
                label2Tv.text = items.label2
                label2Tv.visibility = View.VISIBLE
            } else label2Tv.visibility = View.GONE

            if (items.label3.isValidString()) {
                label3Tv.text = items.label3
                label3Tv.visibility = View.VISIBLE
            } else label3Tv.visibility = View.GONE

            // A missing value also hides its label
            if (items.value1.isValidString()) {
                value1Tv.text = items.value1
                value1Tv.visibility = View.VISIBLE
            } else {
                label1Tv.visibility = View.GONE
                value1Tv.visibility = View.GONE
            }

            // A missing value2 also hides label2 and subvalue2. subvalue2Tv is then set again by
            // its own check below.
            if (items.value2.isValidString()) {
                value2Tv.text = items.value2
                value2Tv.visibility = View.VISIBLE
            } else {
                label2Tv.visibility = View.GONE
                value2Tv.visibility = View.GONE
                subvalue2Tv.visibility = View.GONE
            }

            if (items.subvalue2.isValidString()) {
                subvalue2Tv.text = items.subvalue2
                subvalue2Tv.visibility = View.VISIBLE
            } else subvalue2Tv.visibility = View.GONE

            if (items.value3.isValidString()) {
                value3Tv.text = items.value3
                value3Tv.visibility = View.VISIBLE
            } else {
                label3Tv.visibility = View.GONE
                value3Tv.visibility = View.GONE
                subvalue3Tv.visibility = View.GONE
            }

            // Same rule as info1Subvalue, but with a space after the prefix. Example: 2.5 gives
            // arrowPrefix() + " 2.5%".
            if (items.subvalue3 != 0.0) {
                setAmountColor(subvalue3Tv, items.subvalue3)
                subvalue3Tv.text = items.subvalue3.arrowPrefix() + " " + items.subvalue3 + "%"
                subvalue3Tv.visibility = View.VISIBLE
            } else subvalue3Tv.visibility = View.GONE

            // Empty state texts
            if (items.emptyTitle.isValidString()) {
                emptyViewTitleTv.text = items.emptyTitle
                emptyViewTitleTv.visibility = View.VISIBLE
            } else emptyViewTitleTv.visibility = View.GONE

            if (items.emptySubtitle.isValidString()) {
                emptyViewSubtitleTv.text = items.emptySubtitle
                emptyViewSubtitleTv.visibility = View.VISIBLE
            } else emptyViewSubtitleTv.visibility = View.GONE

            if (items.emptyCta.isValidString()) {
                emptyViewCta.text = items.emptyCta
                emptyViewCta.visibility = View.VISIBLE
            } else emptyViewCta.visibility = View.GONE
        }
    }

    /**
     * Final, so every subclass uses this manual binding. Each lookup first records its id in
     * missingId. The first null result leaves the run block through return@bind, and missingId
     * then names the view that was not found.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Uses the fragment's layoutInflater property and not the inflater parameter, and does not
        // attach to the container.
        val view = layoutInflater.inflate(R.layout.fragment_mini_apps_portfolio_base, container, false)
        // Every child view is required; the id of the first missing one is reported
        var missingId = R.id.analysisCta
        run bind@{
            val analysisCta = ViewFinder.findChildViewById<MaterialTextView>(view, R.id.analysisCta) ?: return@bind
            missingId = R.id.analysisRv
            val analysisRv = ViewFinder.findChildViewById<RecyclerView>(view, R.id.analysisRv) ?: return@bind
            missingId = R.id.anchor
            // Several views are only checked for presence and are not stored in the binding.
            ViewFinder.findChildViewById<View>(view, R.id.anchor) ?: return@bind
            missingId = R.id.backButton
            val backButton = ViewFinder.findChildViewById<AppCompatImageView>(view, R.id.backButton) ?: return@bind
            missingId = R.id.barrier1
            ViewFinder.findChildViewById<Barrier>(view, R.id.barrier1) ?: return@bind
            missingId = R.id.cta1Btn
            ViewFinder.findChildViewById<AppCompatTextView>(view, R.id.cta1Btn) ?: return@bind
            missingId = R.id.emptyViewCta
            val emptyViewCta = ViewFinder.findChildViewById<MaterialTextView>(view, R.id.emptyViewCta) ?: return@bind
            missingId = R.id.emptyViewSubtitleTv
            val emptyViewSubtitleTv =
                ViewFinder.findChildViewById<MaterialTextView>(view, R.id.emptyViewSubtitleTv) ?: return@bind
            missingId = R.id.emptyViewTitleTv
            val emptyViewTitleTv =
                ViewFinder.findChildViewById<MaterialTextView>(view, R.id.emptyViewTitleTv) ?: return@bind
            missingId = R.id.graphTemplateIv
            ViewFinder.findChildViewById<ImageView>(view, R.id.graphTemplateIv) ?: return@bind
            missingId = R.id.headingTv
            val headingTv = ViewFinder.findChildViewById<MaterialTextView>(view, R.id.headingTv) ?: return@bind
            missingId = R.id.help
            val help = ViewFinder.findChildViewById<AppCompatImageView>(view, R.id.help) ?: return@bind
            missingId = R.id.highlighter
            ViewFinder.findChildViewById<View>(view, R.id.highlighter) ?: return@bind
            missingId = R.id.info1SubvalueTv
            val info1SubvalueTv =
                ViewFinder.findChildViewById<MaterialTextView>(view, R.id.info1SubvalueTv) ?: return@bind
            missingId = R.id.info1ValueTv
            val info1ValueTv = ViewFinder.findChildViewById<MaterialTextView>(view, R.id.info1ValueTv) ?: return@bind
            missingId = R.id.info2ValueTv
            val info2ValueTv = ViewFinder.findChildViewById<MaterialTextView>(view, R.id.info2ValueTv) ?: return@bind
            missingId = R.id.investmentValueTv
            val investmentValueTv =
                ViewFinder.findChildViewById<MaterialTextView>(view, R.id.investmentValueTv) ?: return@bind
            missingId = R.id.label1Tv
            val label1Tv = ViewFinder.findChildViewById<MaterialTextView>(view, R.id.label1Tv) ?: return@bind
            missingId = R.id.label2Tv
            val label2Tv = ViewFinder.findChildViewById<MaterialTextView>(view, R.id.label2Tv) ?: return@bind
            missingId = R.id.label3Tv
            val label3Tv = ViewFinder.findChildViewById<MaterialTextView>(view, R.id.label3Tv) ?: return@bind
            missingId = R.id.miniAppsOverviewView
            ViewFinder.findChildViewById<FrameLayout>(view, R.id.miniAppsOverviewView) ?: return@bind
            // The root itself must be the motion layout. A different root type throws
            // ClassCastException here, not the missing-view exception.
            val swipeLayout = view as SwipeRefreshMotionLayout
            missingId = R.id.portfolioHorizontalRv
            val portfolioHorizontalRv =
                ViewFinder.findChildViewById<RecyclerView>(view, R.id.portfolioHorizontalRv) ?: return@bind
            missingId = R.id.portfolioPager
            val portfolioPager = ViewFinder.findChildViewById<ViewPager2>(view, R.id.portfolioPager) ?: return@bind
            missingId = R.id.portfolioTabs
            val portfolioTabs = ViewFinder.findChildViewById<TabLayout>(view, R.id.portfolioTabs) ?: return@bind
            missingId = R.id.portfolioTabsParent
            ViewFinder.findChildViewById<NestedScrollView>(view, R.id.portfolioTabsParent) ?: return@bind
            missingId = R.id.rightArrow
            val rightArrow = ViewFinder.findChildViewById<ImageView>(view, R.id.rightArrow) ?: return@bind
            missingId = R.id.search
            val search = ViewFinder.findChildViewById<AppCompatImageView>(view, R.id.search) ?: return@bind
            missingId = R.id.subvalue2Tv
            val subvalue2Tv = ViewFinder.findChildViewById<MaterialTextView>(view, R.id.subvalue2Tv) ?: return@bind
            missingId = R.id.subvalue3Tv
            val subvalue3Tv = ViewFinder.findChildViewById<MaterialTextView>(view, R.id.subvalue3Tv) ?: return@bind
            missingId = R.id.tabLayoutBackgroundView
            ViewFinder.findChildViewById<View>(view, R.id.tabLayoutBackgroundView) ?: return@bind
            missingId = R.id.value1Tv
            val value1Tv = ViewFinder.findChildViewById<MaterialTextView>(view, R.id.value1Tv) ?: return@bind
            missingId = R.id.value2Tv
            val value2Tv = ViewFinder.findChildViewById<MaterialTextView>(view, R.id.value2Tv) ?: return@bind
            missingId = R.id.value3Tv
            val value3Tv = ViewFinder.findChildViewById<MaterialTextView>(view, R.id.value3Tv) ?: return@bind
            _binding =
                HomeTabsBinding(
                    swipeLayout,
                    analysisCta,
                    analysisRv,
                    backButton,
                    emptyViewCta,
                    emptyViewSubtitleTv,
                    emptyViewTitleTv,
                    headingTv,
                    help,
                    info1SubvalueTv,
                    info1ValueTv,
                    info2ValueTv,
                    investmentValueTv,
                    label1Tv,
                    label2Tv,
                    label3Tv,
                    swipeLayout,
                    portfolioHorizontalRv,
                    portfolioPager,
                    portfolioTabs,
                    rightArrow,
                    search,
                    subvalue2Tv,
                    subvalue3Tv,
                    value1Tv,
                    value2Tv,
                    value3Tv,
                )
            // Because run is inline, this return leaves onCreateView itself. The throw below is
            // reached only after a failed lookup.
            return swipeLayout
        }
        // Turns the recorded id into its resource name so the exception names the view that is
        // absent.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val pageList = createPageList()
        // The pager adapter reads viewLifecycleOwner when it is built, which is why it is created
        // here and not during construction.
        baseMiniappsAdapter = PortfolioPagerAdapter(pageList)
        // The adapter has to be set before TabLayoutMediator.attach, which needs the ViewPager2 to
        // have one.
        binding.portfolioPager.adapter = baseMiniappsAdapter
        val tabStrategy = MultiCallback(pageList, 8)
        TabLayoutMediator(binding.portfolioTabs, binding.portfolioPager, tabStrategy).attach()
        binding.portfolioTabs.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                // The position is reported before the tab name. tab.text!! throws if a tab has no
                // text.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    onTabPositionChanged(tab.position)
                    onSubTabSelected(tab.text!!.toString())
                }

                override fun onTabReselected(tab: TabLayout.Tab?) = Unit
                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            },
        )

        // The vertical analysis list. itemAnimator is null, so updates such as
        // setOverviewGraphData are not animated.
        val leftLayoutManager = LinearLayoutManager(requireActivity())
        with(binding.analysisRv) {
            layoutManager = leftLayoutManager
            itemAnimator = null
            // The first two margins are 8 converted with numberToDp and truncated to Int, and the
            // other two are 0.
            addItemDecoration(
                MarginItemDecoration(
                    8.numberToDp(requireContext()).toInt(),
                    8.numberToDp(requireContext()).toInt(),
                    0,
                    0,
                ),
            )
            adapter = mainAdapter
        }

        // The horizontal card strip. SnapToCenterHelper is attached to it below.
        val rightLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        with(binding.portfolioHorizontalRv) {
            layoutManager = rightLayoutManager
            itemAnimator = null
            adapter = horizontalAdapter
        }
        SnapToCenterHelper().attachToRecyclerView(binding.portfolioHorizontalRv)

        // The listener gets both this fragment and the current binding, so a new one is set for
        // each view.
        binding.bottomSwipeLayout.setTransitionListener(MotionStateListener(this, binding))

        with(binding) {
            // Each handler is wrapped in a DebouncedClickListener built with 500L.
            emptyViewCta.setOnClickListener(
                object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        onEmptyCtaClick()
                    }
                },
            )

            backButton.setOnClickListener(
                object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        requireActivity().onBackPressed()
                    }
                },
            )

            // The investment value, the right arrow and the analysis CTA all call
            // showAnalysisView, so all three respect expandEnabled.
            investmentValueTv.setOnClickListener(
                object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        showAnalysisView()
                    }
                },
            )
            rightArrow.setOnClickListener(
                object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        showAnalysisView()
                    }
                },
            )
            analysisCta.setOnClickListener(
                object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        showAnalysisView()
                    }
                },
            )
            search.setOnClickListener(
                object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        // The host comes from a string resource. The query asks for the IN_STOCKS
                        // filter and gives stocks_dashboard as the source.
                        openDeeplink("https://${getString(R.string.deeplink_host)}/global-search/dashboard?filter=IN_STOCKS&source=stocks_dashboard")
                    }
                },
            )
            help?.setOnClickListener(
                object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        // Does nothing when the fragment has no context.
                        context?.let {
                            t_2.h("page", "Nova Equities Home page", HelpCenterLauncher(it), "in_stock_home")
                        }
                    }
                },
            )
        }
    }

    /**
     * Dropping the binding releases the destroyed views. The adapters kept in the lazy fields are
     * not cleared.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @JvmName("getMainAdapterOf") // the property mainAdapter holds the JVM name getMainAdapter
    fun getMainAdapter() = mainAdapter

    /**
     * The pager hosts its pages under this fragment's child fragment manager, tied to the view
     * lifecycle, and returns the instances
     * from the given list instead of creating new ones.
     */
    inner class PortfolioPagerAdapter(
        val list: List<Pair<BaseFeatureFragment, TabClickEvent>>,
    ) : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
        /**
         * The page count always equals the size of the list given by createPageList.
         */
        override fun getItemCount() = list.size

        /**
         * Returns the fragment already stored at that position.
         */
        override fun createFragment(position: Int) = list[position].first
    }
}
