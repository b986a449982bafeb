/*
 * Renders a technical analysis card from TechnicalAnalysisWidgetConfig with three RecyclerViews
 * that share one set of view-type delegates. recyclerViewOne lists the timelines as
 * GraphOptionsItem entries, recyclerViewTop pages through the analyses of the selected timeline
 * with a snap helper and dot indicator, and recyclerViewTwo lists the indicators of the selected
 * analysis. render stores the config, builds the recyclers once, binds the header and toggle, then
 * calls refreshLists, which derives every list from the selected flags inside widgetConfig. A
 * timeline pick arrives through onAction, rewrites those flags in place and refreshes again.
 */
package widgets

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener
import app.action.CtaAction
import app.cards.DividerDecoration
import app.cards.MarginItemDecoration
import app.graph.GraphOptionViewHolder
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.graphModel.GraphOptionsItem
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import strategies.AnalysisItems
import strategies.TechnicalAnalysisWidgetConfig
import viewhelpers.setupIndicator
import app.common.view.updateList
import app.config.WidgetRenderer
import app.common.format.numberToDp
import app.ui.bindImageUrlWithDefaults

class DorreViaView(context: Context) :
    MaterialCardView(context, null, 0),
    WidgetRenderer<TechnicalAnalysisWidgetConfig>, ActionListener {

    var viewListener: WidgetCallbacks? = null
    var widgetConfig: TechnicalAnalysisWidgetConfig? = null

    private var cardsAdapter: DelegatingAdapter? = null
    private var optionsAdapter: DelegatingAdapter? = null
    private var itemsAdapter: DelegatingAdapter? = null

    /**
     * Expanded state; when false, updatePortfolioList cuts the indicator list to
     * minimumIndicatorsToShow.
     */
    var toggleOn = false
    var selectedIndex = -1

    private val binding by lazy(TechnicalAnalysisBinder(context))
    /**
     * Holding setupRecyclers in a lazy makes repeated render calls build adapters, decorations and
     * scroll listeners only once; without it each render would stack another decoration and scroll
     * listener on every recycler.
     */
    private val initRecyclerLazy = lazy {
        setupRecyclers()
    }

    private val snapHelperLazy =
        lazy { PagerSnapHelper() }
    private val snapHelper by snapHelperLazy

    init {
        radius = numberToDp(12, context)

        // First access of binding runs its lazy initializer, so the layout exists before the click
        // listeners below are attached.
        addView(binding.root)
        binding.toggleCta.setOnClickListener(ToggleClickListener(this))
        binding.header.ivInfoIcon.setOnClickListener(CtaClickListener(this))
    }

    private fun initRecycler() {
        initRecyclerLazy.value
    }


    internal fun setupRecyclers() {

        // One LinkedHashMap keyed by each delegate's itemClass is shared by all three adapters, so
        // any adapter can bind any of the three item types; the graph option delegate receives
        // this view, which implements ActionListener.
        val factories = LinkedHashMap<Any, ViewTypeDelegate<*, *>>().apply {
            val graphOptionViewHolderDelegate = GraphOptionViewHolder.GraphOptionDelegate(this@DorreViaView)
            put(graphOptionViewHolderDelegate.itemClass, graphOptionViewHolderDelegate)
            val technicalAnalysisDelegate = TechnicalAnalysisDelegate()
            put(technicalAnalysisDelegate.itemClass, technicalAnalysisDelegate)
            val technicalAnalysisPropertiesDelegate = TechnicalAnalysisPropertiesDelegate()
            put(technicalAnalysisPropertiesDelegate.itemClass, technicalAnalysisPropertiesDelegate)
        }

        cardsAdapter = DelegatingAdapter(factories)
        optionsAdapter = DelegatingAdapter(factories)
        itemsAdapter = DelegatingAdapter(factories)

        binding.recyclerViewOne.apply {
            // A GridLayoutManager with span count 1 laid out horizontally gives a single row.
            layoutManager = GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
            isNestedScrollingEnabled = true
            adapter = cardsAdapter
            numberToDp(4, context).toInt().let { addItemDecoration(MarginItemDecoration(it, removeFirstTop = true)) }
        }

        binding.recyclerViewTop.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            isNestedScrollingEnabled = true
            adapter = optionsAdapter
            binding.indicatorDorreVia.setSelectedDotColor(ContextCompat.getColor(context, R.color.indcolors_ind_blue))
            binding.indicatorDorreVia.attachToRecyclerView(this)
            setupIndicator(binding.indicatorDorreVia)
            // PagerSnapHelper makes flings settle on one analysis; programmatic scrolls move the
            // indicator through scrollToSelected instead.
            snapHelper.attachToRecyclerView(this)
            addOnScrollListener(PortfolioScrollListener(recyclerView = this, owner = this@DorreViaView))
        }

        binding.recyclerViewTwo.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = true

            addItemDecoration(DividerDecoration(context, false).apply {
                // setDrawable is called only when the resource resolves to a drawable; otherwise
                // it is skipped.
                ContextCompat.getDrawable(context, R.drawable.bg_item_payments_options)?.let { drawableDivider ->
                    setDrawable(drawableDivider)
                }
            })
            adapter = itemsAdapter
        }
    }

    override fun render(widgetConfig: TechnicalAnalysisWidgetConfig) {
        // widgetConfig must be stored first because setToggle and refreshLists read the field, not
        // the parameter; initRecycler must precede them because the adapters stay null until setup
        // and the updates through ?. would do nothing.
        this.widgetConfig = widgetConfig
        initRecycler()

        widgetConfig.widgetData?.title.applyToTextView(binding.header.tvTitle)
        widgetConfig.widgetData?.disclaimer.applyToTextView(binding.disclaimer)

        // A null isExpanded counts as collapsed.
        setToggle(widgetConfig.widgetData?.isExpanded == true)

        refreshLists()
    }

    /**
     * The payload is ignored, so every partial update becomes a full render.
     */
    override fun renderWithPayload(widgetConfig: TechnicalAnalysisWidgetConfig, payload: Any) {
        render(widgetConfig)
    }

    internal fun setToggle(expanded: Boolean) {
        toggleOn = expanded
        val cta = if (toggleOn) widgetConfig?.widgetData?.toggleCta?.expandedCta else widgetConfig?.widgetData?.toggleCta?.collapsedCta
        cta?.title.applyToTextView(binding.toggleCta)
        binding.toggleIc.bindImageUrlWithDefaults(cta?.imgUrl)
        // Only the first timeline flagged selected counts, and within it the first analysis
        // flagged selected; if none is flagged, updateList receives null for the indicators.
        val selectedTimeline = widgetConfig?.widgetData?.timelines?.find { it.selected == true }
        val selectedAnalysis = selectedTimeline?.analyses?.find { it.selected == true }
        updatePortfolioList(selectedAnalysis)
    }

    override fun onAction(event: CtaAction) {
        when (event) {
            is CtaAction.BarGraphOptionSelected -> {
                // The analysis position selected in the current timeline carries over to the newly selected one
                val list = widgetConfig?.widgetData
                // Example: with analysis 2 selected in the old timeline, picking a timeline with
                // five analyses selects its analysis 2; if the new one has only two, or nothing
                // was selected before (indexOfFirst gives -1), none is selected. Only a null
                // timelines or analyses list falls back to 0.
                val selectedIndex = list?.timelines?.let { graphList->
                    val selectable = graphList.find { it.selected == true }
                    (selectable?.analyses?.indexOfFirst { it.selected == true }) ?: 0
                } ?: 0
                widgetConfig?.widgetData?.timelines?.let { graphOptionList->
                    for (item in graphOptionList) {
                        // Timelines are matched by selectedTitle text, so every timeline whose
                        // text equals the event's becomes selected and the rest are cleared;
                        // analyses in unselected timelines keep their flags.
                        item.selected = item.selectedTitle?.text == event.data?.selectedTitle?.text
                        if (item.selected == true) {
                            item.analyses?.forEachIndexed { i, item -> item.selected = selectedIndex == i }
                        }
                    }
                }
                refreshLists()
            }
            else -> {
                // do nothing
            }
        }
    }

    private fun refreshLists() {
        val data = widgetConfig?.widgetData

        val options = data?.timelines?.map { GraphOptionsItem(isSelected = it.selected, selectedTitle = it.selectedTitle, unSelectedTitle = it.unSelectedTitle) }

        val selectedTimeline = data?.timelines?.find { it.selected == true }

        val lists = selectedTimeline?.analyses

        val selectedListItem = lists?.find { it.selected == true }

        // cardsAdapter shows the timeline options and optionsAdapter the selected timeline's
        // analyses; scrollToSelected is handed to updateList as its callback to move the pager and
        // indicator to the selected analysis.
        cardsAdapter?.updateList(options, null)

        optionsAdapter?.updateList(lists) {
            scrollToSelected(lists)
        }

        selectedTimeline?.subtitle.applyToTextView(binding.header.tvSubtitle)

        updatePortfolioList(selectedListItem)
    }

    fun updatePortfolioList(selected: AnalysisItems?) {
        itemsAdapter?.updateList(selected?.indicators?.let {
            // Collapsed shows the first minimumIndicatorsToShow indicators, or 100 when that is
            // null, and take returns the whole list when the count is larger; example: 12
            // indicators with minimum 5 shows 5 collapsed and 12 expanded.
            val size = if (toggleOn) it.size else (selected?.minimumIndicatorsToShow ?: 100)
            it.take(size)
        }, null) // update list items
    }

    internal fun scrollToSelected(lists: List<AnalysisItems>?) {
        // indexOfFirst yields -1 when no analysis is flagged; only a null list gives 0.
        val selectedPosition = lists?.indexOfFirst { it.selected == true } ?: 0
        binding.recyclerViewTop.scrollToPosition(selectedPosition)
        binding.indicatorDorreVia.setCurrentPosition(selectedPosition)
    }
}
