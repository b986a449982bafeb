/*
 * Shows a fund-analysis screen as a RecyclerView list of SectionItem rows, using each row's layout
 * resource id as its view type. onCreateViewHolder maps that id to a view binding and a holder,
 * and hands each holder the constructor callback it needs. onBindViewHolder casts the row to the
 * SectionItem subtype for its layout and fills the holder: a performance line chart with timeline
 * buttons, a top-holdings list with filter radio buttons, a category and subcategory distribution
 * breakdown, and a horizontal carousel served by a nested DashboardAdapter. The items list and the
 * showFlagIcons flag are adapter state that every holder reads. setItemAt is the method that
 * changes items and also notifies the adapter.
 */
package app.ui.distribution

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.actionmodel.ActionClickListener
import app.binding5.CardContainerBinding
import app.binding5.CardsBinding
import app.binding5.ConstraintOnlyBinding
import app.binding5.DualCardBinding
import app.binding5.RadioCardBinding
import app.binding5.RadioSectionBinding
import app.binding5.UsStocksApi
import app.cards.HorizontalSmallCardData
import app.cards.ListSpacingDecoration
import app.cards.SmallCardViewHolder
import app.common.format.formatDouble
import app.common.format.inflateView
import app.common.format.loadImageDrawable
import app.common.format.parseColorOrDefault
import app.common.format.setTextSizeDimen
import app.common.view.DebouncedClickListener
import app.common.view.finishChartSetup
import app.home.views.CheckedChangeRouter
import app.ui.LegendMarkerView
import app.ui.binding.PrimePaywallBinding
import app.ui.binding.SmallCardBinding
import app.ui.click.ClickHandler
import app.ui.snap.CenterSnapHelper
import app.ui.toFloatOr
import chart.ChartStyler
import chartdata.ChartLineData
import chartdata.EntryDataSet
import chartformatter.DateAxisFormatter
import chartinterfaces.ChartDataSet
import com.github.mikephil.charting.data.Entry
import feature.mutualfunds.models.response.OverallFundDistribution.OverallFundDist.Data
import feature.mutualfunds.models.response.PortfolioTop10Holdings.Top10
import feature.mutualfunds.models.response.PortfolioTop10Holdings.Top10.HoldingData
import feature.mutualfunds.models.sipbasket.SuperBasketCardsData
import feature.mutualfunds.ui.rebalancing.RebalanceOverviewDialog
import `in`.raltanex.R
import taldabex.DashboardAdapter

/**
 * Each constructor callback reaches the screen through a holder: onTimePeriodClicked goes to
 * PerformanceGraphHolder, onHoldingsButtonClicked to HoldingsHolder, and onSmallCardClicked to
 * SmallCardViewHolder. onRebalanceClicked goes to PrimePaywallHolder, RebalanceHolder and the
 * carousel's DashboardAdapter. onSectionClicked and onSuperBasketClicked go only to that
 * DashboardAdapter.
 */
class OverallFundAdapter(
    private val onTimePeriodClicked: (socketId: String, interval: String) -> Unit,
    private val onRebalanceClicked: (rebalanceOverData: RebalanceOverviewDialog.RebalanceOverData) -> Unit,
    private val onHoldingsButtonClicked: (Int, Boolean, Int) -> Unit,
    private val onSmallCardClicked: (data: HorizontalSmallCardData) -> Unit,
    private val onSectionClicked: (sectionId: String) -> Unit,
    private val onSuperBasketClicked: (data: SuperBasketCardsData) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Used as "first index", both for list lookups and as the lower bound when stripping item
         * decorations.
         */
        private const val DEFAULT_POSITION = 0
        /**
         * Used as an index into compoundDrawablesRelative, whose slot 0 is the start drawable.
         */
        private const val DEFAULT_LIMIT = 0
    }

    /**
     * Public and mutable, so code that edits it directly must send its own notify calls; setItemAt
     * does this itself.
     */
    val items: ArrayList<SectionItem> = ArrayList()
    /**
     * Read by HoldingsHolder.bindHoldings to decide whether flag shields are visible. Each
     * HoldingsHolder construction sets it back to false, so a value set earlier is lost once a
     * holdings row is created.
     */
    var showFlagIcons: Boolean = false
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder can switch on
     * R.layout values and inflate unknown ids directly.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].layoutRes
    }

    /**
     * Each branch casts items[position] to the SectionItem subtype matching the holder's layout,
     * so an item whose layoutRes disagrees with its subtype fails with ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val layoutRes = items
        when (holder.itemViewType) {
            R.layout.prime_membership_paywall -> {
                holder as PrimePaywallHolder
                // The cast only checks the item type; the paywall text is fixed and does not
                // depend on the item.
                layoutRes[position] as SectionItem.PrimeMembershipPaywallItem
                holder.upgradeInfoText.value.text = "Real time risk flagging of your debt mutual funds"
            }

            R.layout.list_subtitle -> {
                holder as SubtitleHolder
                val section = layoutRes[position] as SectionItem.SubtitleItem
                holder.titleText.text = section.title
            }

            // The chart x value is the point's index in data.points, not its date; the parallel
            // dates list supplies the axis labels and marker text.
            R.layout.fund_overall_analysis_performance_card -> {
                holder as PerformanceGraphHolder
                val perf = layoutRes[position] as SectionItem.PerformanceGraphItem
                // A missing response or data returns early and leaves the recycled views showing
                // whatever they last held.
                val res = perf.portfolioGraphResponse ?: return
                val data = res.data ?: return
                val dates = ArrayList<String>()
                val portfolioEntries = ArrayList<Entry>()
                val benchmarkEntries = ArrayList<Entry>()
                // A point with a null portfolio or benchmark value adds no entry for that series
                // but still uses up its index. For example, points {p=1,b=2},{p=null,b=3} give
                // portfolio x=[0] and benchmark x=[0,1].
                data.points?.forEachIndexed { index, pts ->
                    pts?.portfolio?.toDouble()?.let {
                        portfolioEntries += Entry(index.toFloatOr(0f), it.toFloatOr(0f))
                    }
                    pts?.benchmark?.toDouble()?.let {
                        benchmarkEntries += Entry(index.toFloatOr(0f), it.toFloatOr(0f))
                    }
                    pts?.date?.let { dates += it }
                }
                // Takes the first y-axis descriptor whose key is "portfolio", or null if there is
                // none; every later use falls back to a default when it is null.
                val portfolioYAxis = data.metaData
                    ?.yAxisDataKeys
                    ?.filter { it?.key == "portfolio" }
                    ?.getOrNull(DEFAULT_POSITION)
                val benchmarkYAxis = data
                    .metaData
                    ?.yAxisDataKeys
                    ?.filter { it?.key == "benchmark" }
                    ?.getOrNull(DEFAULT_POSITION)
                // A legend pair is added only for a series whose descriptor has a displayName;
                // when stroke is absent the literal hex string is used as the colour.
                val legends = ArrayList<Pair<String, String>>().apply {
                    portfolioYAxis?.displayName?.let {
                        add(it to (portfolioYAxis.stroke ?: "#ffffff"))
                    }
                    benchmarkYAxis?.displayName?.let {
                        add(it to (benchmarkYAxis.stroke ?: "#FFC40D"))
                    }
                }
                val styler = ChartStyler()
                val chartDataSets = ArrayList<ChartDataSet>()

                with(holder.itemView) {
                    // A series with no entries is left out, so the chart may hold zero, one or two
                    // data sets, always with portfolio before benchmark.
                    if (!portfolioEntries.isNullOrEmpty()) {
                        val set = EntryDataSet(portfolioEntries, portfolioYAxis?.displayName)
                        // The line colour comes from the descriptor's stroke, with the theme
                        // colour passed as the fallback, and the same pair is reused below to tint
                        // the legend marker.
                        styler.styleDataSet(set,
                            parseColorOrDefault(
                                ContextCompat.getColor(context, R.color.success),
                                portfolioYAxis?.stroke
                            )
                        )
                        chartDataSets.add(set)
                    }
                    if (!benchmarkEntries.isNullOrEmpty()) {
                        val set = EntryDataSet(benchmarkEntries, benchmarkYAxis?.displayName)
                        styler.styleDataSet(set,
                            parseColorOrDefault(
                                ContextCompat.getColor(context, R.color.graph_large_cap),
                                benchmarkYAxis?.stroke
                            )
                        )
                        chartDataSets.add(set)
                    }
                    val chart = holder.binding.portfolioPerformanceChart
                    styler.styleLineChart(
                        chart,
                        LegendMarkerView(chartDataSets, legends, dates, true, chart),
                        DateAxisFormatter(dates)
                    )
                    // The chart's own legend and left axis are switched off; the two legend text
                    // views below show the series names and tinted markers instead.
                    chart.data = ChartLineData(chartDataSets)
                    chart.xAxis.t = false
                    chart.axisLeft.setEnabled(false)
                    chart.legend.setEnabled(false)
                    chart.f()
                    chart.m(null, false)
                    chart.invalidate()
                    with(holder.binding) {
                        portfolioPerformanceVsInflationLabel.text = data.labelInvested
                        portfolioPerformanceChartLegend1.text = portfolioYAxis?.displayName ?: "Your investment"
                        portfolioPerformanceLabel.text = data.labelXirr
                        portfolioPerformanceValue.text = "${portfolioYAxis?.xirr}%"
                        // Tints the start drawable of the legend label with the portfolio line
                        // colour so that the marker matches the plotted line.
                        portfolioPerformanceChartLegend1
                            .compoundDrawablesRelative[DEFAULT_LIMIT]
                            ?.setTint(parseColorOrDefault(ContextCompat.getColor(context, R.color.success), portfolioYAxis?.stroke))

                        portfolioPerformanceChartLegend2.text = benchmarkYAxis?.displayName ?: "Benchmark"
                        categoryLabel.text = benchmarkYAxis?.displayName ?: "Benchmark"
                        categoryValue.text = "${benchmarkYAxis?.xirr}%"
                        portfolioPerformanceChartLegend2
                            .compoundDrawablesRelative[DEFAULT_LIMIT]
                            ?.setTint(
                                parseColorOrDefault(
                                    ContextCompat.getColor(context, R.color.graph_large_cap),
                                    benchmarkYAxis?.stroke
                                )
                            )
                        // The holder is recycled, so old buttons must be removed; without this,
                        // every bind would append a further set of timeline buttons.
                        timeLineBar.removeAllViews()
                        data.metaData?.timeline?.forEachIndexed { index, item ->
                            // A null timeline entry gets no button.
                            if (item == null) return@forEachIndexed
                            // Each button's id is its index in the timeline list, so a skipped
                            // null entry leaves a gap in the ids. Only an entry with selected ==
                            // true starts checked, and each button gets its own listener built
                            // from this holder and its timeline entry.
                            val view = (timeLineBar.inflateView(R.layout.item_widget_graph_radio) as RadioButton).apply {
                                text = item.interval
                                setTextColor(
                                    ContextCompat.getColorStateList(
                                        holder.itemView.context,
                                        R.color.graph_timeline_text
                                    )
                                )
                                background = ContextCompat.getDrawable(
                                    holder.itemView.context,
                                    R.drawable.selector_toggle_button_4
                                )
                                id = index
                                layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    1f
                                )
                                if (item.selected == true) {
                                    this.isChecked = true
                                }
                                setOnClickListener(TimelineClickListener(holder, item))
                            }
                            timeLineBar.addView(view)
                        }
                    }
                    // Runs last, after the data, axes and timeline bar have all been set.
                    chart.finishChartSetup()
                }
            }

            // The holder stores top10 and the expanded flag first, because bindHoldings and the
            // click listeners read them from the holder instead of the item.
            R.layout.fund_holdings -> {
                holder as HoldingsHolder
                val section = layoutRes[position] as SectionItem.HoldingsItem
                val portfolio = section.portfolioTop10Holdings ?: return
                holder.top10 = portfolio.top10
                holder.expanded = section.showingAll
                with(holder.binding) {
                    optionGroup.setOnCheckedChangeListener(null)
                    // The divider and the label text follow the expanded state stored on the item.
                    divider.setVisibility(if (holder.expanded) View.VISIBLE else View.GONE)
                    labelText.setText(if (holder.expanded) "See Less" else "See more")
                    val theme = section.radioButtonCheckPosition
                    // Mapping: 0 selects overall with optionOne, 1 selects topEquity with
                    // optionThree, and 2 selects topDebt with optionTwo. Any other value binds
                    // nothing and checks nothing, so the rows from the previous bind stay.
                    when (theme) {
                        0 -> {
                            holder.bindHoldings(holder.top10?.overAll)
                            optionOne.setChecked(true)
                        }

                        1 -> {
                            holder.bindHoldings(holder.top10?.topEquity)
                            optionThree.setChecked(true)
                        }

                        2 -> {
                            holder.bindHoldings(holder.top10?.topDebt)
                            optionTwo.setChecked(true)
                        }
                    }
                    optionGroup.setOnCheckedChangeListener(holder.flagClickListener)
                }
            }

            R.layout.fund_distribution -> {
                holder as DistributionHolder
                val item = layoutRes[position] as SectionItem.DistributionItem
                val dist = item.overallFundDistribution
                // When the distribution or its data is null, the holder keeps its previous
                // category buttons and rows.
                if (dist != null) {
                    try {
                        if (dist.overallFundDist.data != null) {
                            holder.distributions = dist.overallFundDist.data
                            holder.bindDistributionButtons(dist.overallFundDist.data)
                        }
                    } catch (e: Exception) {
                        // Distribution data that fails to bind is ignored
                    }
                }
            }

            R.layout.item_dashboard_rebalance -> {
                holder as RebalanceHolder
                val item = layoutRes[position] as SectionItem.RebalanceItem
                holder.itemView.tag = null
                holder.subtitleFromLazy.value
                // Binding this item type always throws
                throw NullPointerException()
            }

            R.layout.item_new_switch_mf_overview -> {
                holder as SwitchFundsHolder
                val item = layoutRes[position] as SectionItem.SwitchFundsDataItem
                holder.iconView.value.setImageResource(R.drawable.ic_alert_copy)
                holder.titleView.value
                // Binding this item type always throws
                throw NullPointerException()
            }

            R.layout.layout_horizontal_recycler -> {
                holder as HorizontalRecyclerHolder
                val item = layoutRes[position] as SectionItem.DynamicCardsItem
                // A new nested adapter is built on every bind. The rebalance callback is wrapped
                // so that a null payload never reaches onRebalanceClicked.
                val horizontalAdapter = DashboardAdapter({ data -> data?.let(onRebalanceClicked) }, onSectionClicked, onSuperBasketClicked)
                with(holder.binding) {
                    // Converts 230 dp to pixels as densityDpi / 160 × 230; at 480 dpi that gives 3
                    // × 230 = 690 px.
                    cardsRecycler.minimumHeight = (230f * (holder.itemView.context.resources.displayMetrics.densityDpi / 160f)).toInt()
                    with(cardsRecycler) {
                        adapter = horizontalAdapter
                        // Removes every existing decoration before adding one, so a rebound holder
                        // does not stack spacing decorations.
                        while (itemDecorationCount > DEFAULT_POSITION) {
                            removeItemDecorationAt(DEFAULT_POSITION)
                        }
                        addItemDecoration(
                            ListSpacingDecoration(
                                0,
                                (holder.itemView.context.resources.displayMetrics.densityDpi / 160f * 16f).toInt(),
                                false,
                                true
                            )
                        )
                    }
                    val dynamicCards = item.list
                    horizontalAdapter.items.clear()
                    // The header cards are SIP baskets, shown as the dashboard's basket cards.
                    horizontalAdapter.items.addAll(dynamicCards.mapNotNull { card ->
                        (card as? SectionItem.SipBasketItem)?.let { feature.mutualfunds.ui.portfolio.performance.OverallFundItem.SipBasket(it.data) }
                    })
                    horizontalAdapter.notifyDataSetChanged()
                    // Attaching a SnapHelper sets onFlingListener, and attaching one to a
                    // RecyclerView that already has a fling listener throws IllegalStateException.
                    // The null check limits this to the first bind of the view.
                    if (cardsRecycler.onFlingListener == null) {
                        val snapHelper = CenterSnapHelper()
                        snapHelper.attachToRecyclerView(cardsRecycler)
                    }
                    // The indicator is attached again on every bind so that it tracks the newly
                    // set adapter.
                    cardsIndicator.attachToRecyclerView(cardsRecycler)
                }
            }

            R.layout.item_dashboard_small_card_horizontal -> {
                holder as SmallCardViewHolder
                val item = layoutRes[position] as SectionItem.RefreshStatusItem
                holder.bind(null as HorizontalSmallCardData)
                // Binding this item type always throws
                throw NullPointerException()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each known layout gets its generated binding and a holder with the callback it needs.
        // R.layout.list_subtitle has no case here and reaches the else branch.
        when (viewType) {
            R.layout.prime_membership_paywall -> {
                val binding = PrimePaywallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return PrimePaywallHolder(binding, onRebalanceClicked)
            }

            R.layout.fund_overall_analysis_performance_card -> {
                val binding =
                    UsStocksApi.inflate(LayoutInflater.from(parent.context), parent, false)
                return PerformanceGraphHolder(binding, onTimePeriodClicked)
            }

            R.layout.fund_holdings -> {
                val binding = RadioCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return HoldingsHolder(binding, onHoldingsButtonClicked)
            }

            R.layout.fund_distribution -> {
                val binding = RadioSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return DistributionHolder(binding)
            }

            R.layout.item_dashboard_rebalance -> {
                val binding = CardContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return RebalanceHolder(binding, onRebalanceClicked)
            }

            R.layout.item_new_switch_mf_overview -> {
                val binding = ConstraintOnlyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return SwitchFundsHolder(binding)
            }

            R.layout.layout_horizontal_recycler -> {
                val binding = CardsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return HorizontalRecyclerHolder(binding)
            }

            R.layout.item_dashboard_small_card_horizontal -> {
                val binding = SmallCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val viewHolder = SmallCardViewHolder(binding, onSmallCardClicked)
                return viewHolder
            }

            else -> {
                // The view type is a layout id, so it is inflated as-is, and SubtitleHolder then
                // looks up R.id.titleTv in it.
                val view = parent.inflateView(viewType)
                return SubtitleHolder(view)
            }
        }
    }

    inner class HorizontalRecyclerHolder(val binding: CardsBinding) : RecyclerView.ViewHolder(binding.rootLayout)

    /**
     * A nested, not inner, class, so it holds no adapter reference; it only keeps the binding and
     * the time-period callback for the timeline listeners built at bind time.
     */
    class PerformanceGraphHolder(
        val binding: UsStocksApi,
        val timePeriodClicked: (socketId: String, interval: String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root)

    inner class SubtitleHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleText: TextView = view.findViewById(R.id.titleTv)
    }

    /**
     * Builds two levels: category cards in firstLayout, then, for the clicked category,
     * subcategory radio buttons in radioGroup and distribution rows in secondLayout.
     */
    inner class DistributionHolder(
        val binding: RadioSectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the bound category list that the click handlers read at click time, so it must be
         * set before bindDistributionButtons runs.
         */
        var distributions: List<Data>? = null
        var selectedSubcategory: Int = 0
        /**
         * Index of the category whose subcategories radioGroup is showing; the subcategory router
         * and the show-all handler receive this holder and can read it.
         */
        var selectedIndex: Int = 0
        var subcategoryExpanded: Boolean = false
        /**
         * Kept in the same order as firstLayout's children, so a card's index here equals its
         * category index and lets a click reset every other card.
         */
        val buttonCards = ArrayList<DualCardBinding>()

        /**
         * Clears old cards and bindings, inflates one card per category, and then clicks the first
         * card programmatically so that category's subcategories and rows show after every rebind.
         */
        fun bindDistributionButtons(data: List<Data>) {
            with(binding) {
                firstLayout.removeAllViews()
                selectedSubcategory = DEFAULT_POSITION
                buttonCards.clear()
                data.forEachIndexed { index, it ->
                    val distributionButton = LayoutInflater.from(firstLayout.context)
                        .inflate(R.layout.fund_distribution_button, firstLayout, false) as CardView
                    val holder = DualCardBinding.bind(distributionButton)
                    with(holder) {
                        title.text = it.category
                        // The share is formatted to two decimals with a percent sign.
                        value.text = it.value.formatDouble(2) + "%"
                        value.setTextSizeDimen(R.dimen.font_xs)
                        distributionButton.setOnClickListener(object : DebouncedClickListener(500L) {
                            override fun onDebouncedClick(v: View) {
                                if (!distributions.isNullOrEmpty()) {
                                    selectedIndex = index
                                    distributions!![index]
                                        .subcategories
                                        .map { data -> data.title }
                                        .also { items ->
                                            radioGroup.removeAllViews()
                                            with(radioGroup) {
                                                removeAllViews()
                                                setOnCheckedChangeListener(null)
                                                items.forEachIndexed { idx, category ->
                                                    val radioButton = RadioButton(itemView.context).apply {
                                                        setBackgroundResource(R.drawable.selector_toggle_secondary_button)
                                                        setButtonDrawable(null)
                                                        // 8 dp of padding on every side; at 480 dpi that is
                                                        // 3 × 8 = 24 px.
                                                        setPadding(
                                                            (itemView.context.resources.displayMetrics.densityDpi / 160f * 8).toInt(),
                                                            (itemView.context.resources.displayMetrics.densityDpi / 160f * 8).toInt(),
                                                            (itemView.context.resources.displayMetrics.densityDpi / 160f * 8).toInt(),
                                                            (itemView.context.resources.displayMetrics.densityDpi / 160f * 8).toInt()
                                                        )
                                                        setTextColor(itemView.context.resources.getColorStateList(R.color.selector_toggle_secondary_button_text_color))
                                                        layoutParams = LinearLayout.LayoutParams(
                                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                                            1f
                                                        ).apply {
                                                            // Only buttons other than the last get an 8 dp end
                                                            // margin, so the row ends flush.
                                                            if (idx != items.lastIndex) {
                                                                marginEnd = (itemView.context.resources.displayMetrics.densityDpi / 160f * 8).toInt()
                                                            }

                                                        }
                                                        text = category
                                                        id = idx
                                                        if (idx == DEFAULT_POSITION) {
                                                            isChecked = true
                                                            bindSubcategoryRows(distributions!![selectedIndex], idx, subcategoryExpanded)
                                                        }
                                                    }
                                                    addView(radioButton)
                                                }
                                                setOnCheckedChangeListener(CheckedChangeRouter(this@DistributionHolder, 2))
                                            }
                                            bindSubcategoryRows(distributions!![index], DEFAULT_POSITION, false)
                                            // The show-all handler is replaced on each category
                                            // click, so it always receives this binding and
                                            // holder.
                                            showAllButton.setOnClickListener(ClickHandler(2, binding, this@DistributionHolder))
                                        }
                                }
                                // Highlight the selected button and reset the others
                                title.setTextColor(Color.WHITE)
                                value.setTextColor(Color.WHITE)
                                value.setTextSizeDimen(R.dimen.font_xs)
                                card.setCardBackgroundColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
                                // Every card except the clicked one goes back to primary-coloured
                                // text on a white background, so only one card stays highlighted.
                                buttonCards.forEachIndexed { cardIndex, otherButton ->
                                    if (cardIndex != index) {
                                        otherButton.title.setTextColor(ContextCompat.getColor(itemView.context, R.color.textColorPrimary))
                                        otherButton.value.setTextColor(ContextCompat.getColor(itemView.context, R.color.textColorPrimary))
                                        otherButton.value.setTextSizeDimen(R.dimen.font_xs)
                                        otherButton.card.setCardBackgroundColor(Color.WHITE)
                                    }
                                }
                                selectedSubcategory = index
                            }
                        })
                    }
                    firstLayout.addView(distributionButton)
                    buttonCards.add(holder)
                }
                firstLayout.getChildAt(selectedSubcategory).callOnClick()
            }
        }

        /**
         * subcategoryId must be a valid index into distribution.subcategories, or the lookup
         * throws. A null row list returns early and leaves the previous rows in secondLayout.
         */
        fun bindSubcategoryRows(distribution: Data, subcategoryId: Int, isExpanded: Boolean) {
            if (distribution.subcategories[subcategoryId].distribution == null) {
                return
            }
            with(binding) {
                secondLayout.removeAllViews()
                val rows = distribution.subcategories[subcategoryId].distribution!!
                rows.forEach {
                    val distributionRow = LayoutInflater.from(secondLayout.context)
                        .inflate(R.layout.fund_distribution_row, secondLayout, false)
                    // Looks up the row's views as generated view binding would, throwing with the
                    // resource name if the row layout lacks the id.
                    val title = ViewBindings.findChildViewById<TextView>(distributionRow, R.id.distributionTitle)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + distributionRow.resources.getResourceName(R.id.distributionTitle)
                        )
                    val value = ViewBindings.findChildViewById<TextView>(distributionRow, R.id.distributionValue)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + distributionRow.resources.getResourceName(R.id.distributionValue)
                        )
                    title.text = it.name
                    value.text = it.value.formatDouble(2) + "%"
                    secondLayout.addView(distributionRow as ConstraintLayout)
                }
                // The show-all button appears only when there are more than four rows; for
                // example, 5 rows show it and 4 do not. INVISIBLE keeps its space in the layout.
                showAllButton.setVisibility(if (rows.size > 4) View.VISIBLE else View.INVISIBLE)
                // An empty list shows the empty message, and when isExpanded is true it also
                // clicks show-all programmatically.
                if (rows.isEmpty()) {
                    secondLayout.addView(firstLayout.inflateView(R.layout.fund_holdings_empty_message))
                    if (isExpanded) {
                        showAllButton.callOnClick()
                    }
                }
            }
        }
    }

    /**
     * A click forwards itemView.tag as rebalance data; while the tag is null the click does
     * nothing.
     */
    inner class RebalanceHolder(
        val binding: CardContainerBinding,
        onRebalanceClicked: (rebalanceOverData: RebalanceOverviewDialog.RebalanceOverData) -> Unit
    ) : RecyclerView.ViewHolder(binding.rootView) {
        /**
         * Each lazy lookup calls findViewById only on its first value access.
         */
        val rebalanceAmountLazy = lazy {
            itemView.findViewById<TextView>(R.id.rebalanceAmount)
        }
        val subtitleFromLazy = lazy {
            itemView.findViewById<TextView>(R.id.rebalanceCardSubtitleFrom)
        }

        init {
            itemView.setOnClickListener {
                itemView.tag?.run {
                    onRebalanceClicked(this as RebalanceOverviewDialog.RebalanceOverData)
                }
            }
        }
    }

    inner class SwitchFundsHolder(
        val binding: ConstraintOnlyBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Lazy view lookups; the search happens only on the first value access.
         */
        val iconView = lazy { itemView.findViewById<ImageView>(R.id.icon) }
        val titleView = lazy { itemView.findViewById<TextView>(R.id.title) }
        val subtitleLazy = lazy { itemView.findViewById<TextView>(R.id.subtitle) }
        val bodyLazy = lazy { itemView.findViewById<TextView>(R.id.cardBody) }
    }

    /**
     * The filter and expanded state live on this holder because the checked-change and "See more"
     * listeners are built once per holder and get the holder itself.
     */
    inner class HoldingsHolder(
        val binding: RadioCardBinding,
        buttonClicked: (Int, Boolean, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.rootView) {
        var top10: Top10? = null
        var expanded = false
        /**
         * Created once per holder and attached only after the programmatic setChecked calls in
         * onBindViewHolder.
         */
        val flagClickListener =
            FundTypeCheckedChangeListener(buttonClicked, this)

        init {
            // Constructing this holder resets the adapter-wide showFlagIcons flag, which hides
            // flag shields until it is set again.
            binding.labelText.setOnClickListener(ActionClickListener(2, this, buttonClicked))
            showFlagIcons = false
        }

        /**
         * A null list returns early and keeps the old rows, while an empty list clears them and
         * shows top10's message.
         */
        fun bindHoldings(content: List<HoldingData>?) {
            if (content == null) {
                return
            }
            with(binding) {
                contentLayout.removeAllViews()
                content.forEachIndexed { index, it ->
                    if (!expanded && index > 2) {
                        return@forEachIndexed
                    }
                    val holdingRow = LayoutInflater.from(contentLayout.context)
                        .inflate(R.layout.fund_holdings_row, contentLayout, false)
                    val holdingDivider = ViewBindings.findChildViewById<View>(holdingRow, R.id.holdingDivider)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + holdingRow.resources.getResourceName(R.id.holdingDivider)
                        )
                    val shieldIcon = ViewBindings.findChildViewById<ImageView>(holdingRow, R.id.holdingIcon)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + holdingRow.resources.getResourceName(R.id.holdingIcon)
                        )
                    val subtitle = ViewBindings.findChildViewById<TextView>(holdingRow, R.id.holdingSubTitle)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + holdingRow.resources.getResourceName(R.id.holdingSubTitle)
                        )
                    val title = ViewBindings.findChildViewById<TextView>(holdingRow, R.id.holdingTitle)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + holdingRow.resources.getResourceName(R.id.holdingTitle)
                        )
                    val value = ViewBindings.findChildViewById<TextView>(holdingRow, R.id.holdingValue)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + holdingRow.resources.getResourceName(R.id.holdingValue)
                        )
                    val rowLayout = holdingRow as ConstraintLayout
                    title.text = it.name
                    // The subtitle joins subType and podTag with " | " when both are present. For
                    // example, "Equity" and "Large" give "Equity | Large", a lone podTag shows by
                    // itself, and when both are blank the subtitle is hidden.
                    if (it.subType.isNullOrBlank() && it.podTag.isNullOrBlank()) {
                        subtitle.setVisibility(View.GONE)
                    } else {
                        subtitle.setText(
                            if (!it.subType.isNullOrBlank()) {
                                "" + it.subType + (if (!it.podTag.isNullOrBlank()) " | " + it.podTag else "")
                            } else {
                                it.podTag.orEmpty()
                            }
                        )
                        subtitle.setVisibility(View.VISIBLE)
                    }
                    // Only the flags green, red and orange pick a shield drawable, and even then
                    // it shows only when showFlagIcons is true; any other or null flag hides the
                    // icon.
                    when (it.flag.orEmpty()) {
                        "green" -> {
                            shieldIcon.setVisibility(if (showFlagIcons) View.VISIBLE else View.GONE)
                            shieldIcon.loadImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_green_shield_2))
                        }
                        "red" -> {
                            shieldIcon.setVisibility(if (showFlagIcons) View.VISIBLE else View.GONE)
                            shieldIcon.loadImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_block_2))
                        }
                        "orange" -> {
                            shieldIcon.setVisibility(if (showFlagIcons) View.VISIBLE else View.GONE)
                            shieldIcon.loadImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_warning_2))
                        }
                        else -> shieldIcon.setVisibility(View.GONE)
                    }
                    value.text = it.weighting.formatDouble(2) + "%"
                    // The divider is hidden only for the last item of the full list. With 10
                    // holdings collapsed, the third visible row still has a divider.
                    holdingDivider.setVisibility(if (index < content.size - 1) View.VISIBLE else View.GONE)
                    contentLayout.addView(rowLayout)
                }
                // The expand label counts the full list: it is visible from 3 holdings up and
                // INVISIBLE, keeping its space, otherwise.
                labelText.setVisibility(if (content.size >= 3) View.VISIBLE else View.INVISIBLE)
                if (content.isEmpty()) {
                    val emptyView = LayoutInflater.from(contentLayout.context)
                        .inflate(R.layout.fund_holdings_empty_message, contentLayout, false) as TextView
                    emptyView.text = top10?.message
                    contentLayout.addView(emptyView)
                }
            }
        }
    }

    /**
     * Its lazy view lookups resolve on first access; the card click forwards itemView.tag as
     * rebalance data when a tag is set.
     */
    inner class PrimePaywallHolder(
        binding: PrimePaywallBinding,
        rebalanceClicked: (rebalanceOverData: RebalanceOverviewDialog.RebalanceOverData) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {

        val titleLazy = lazy { itemView.findViewById<TextView>(R.id.tvHead1) }
        val subtitleLazy = lazy { itemView.findViewById<TextView>(R.id.tvHead2) }
        val upgradeInfoText = lazy { itemView.findViewById<TextView>(R.id.upgradeInfoTv) }

        init {
            binding.layoutPrimePaywall.run {
                // The holding categorisation part of the shared paywall layout is hidden for this
                // screen.
                hideHoldingCategorisation()
                onCardClicked = {
                    itemView.tag?.run {
                        rebalanceClicked(this as RebalanceOverviewDialog.RebalanceOverData)
                    }
                }
            }
        }
    }

    /**
     * Replaces the row in place only when the position exists and the new item has the same
     * layoutRes. An existing position with a different layout inserts the new item there and
     * shifts the old one down. A position outside 0 until itemCount, negative or too large,
     * appends at the end. For example, with 3 rows, setItemAt(1, x) with a different layout gives
     * 4 rows with the old row at 2, and setItemAt(7, x) appends at 3.
     */
    fun setItemAt(position: Int, overallFundItem: SectionItem) {
        val isExistingItem = position in 0 until itemCount
        if (isExistingItem && items[position].layoutRes == overallFundItem.layoutRes) {
            items[position] = overallFundItem
            notifyItemChanged(position)
        } else {
            // Same range test as above; here it is true only when the layout differs, which leads
            // to an insert rather than a replace.
            val isValidPosition = position in 0 until itemCount
            if (isValidPosition) {
                items.add(position, overallFundItem)
                notifyItemInserted(position)
            } else {
                // The size is read before adding so that the insert is reported at the new last
                // index.
                val size = itemCount
                items.add(overallFundItem)
                notifyItemInserted(size)
            }
        }
    }
}
