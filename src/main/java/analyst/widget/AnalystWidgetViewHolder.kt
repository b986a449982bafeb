/*
 * Renders an analyst card in a RecyclerView: a title, a horizontal strip of graph options,
 * optional radio tabs, and a line chart that plots one or more price series over a shaded forecast
 * band between high and low values. The nested delegate inflates and wires the layout. On each
 * bind it stores the card model in the holder, binds the options list, picks the selected option
 * and passes that option's tabs to bindTabs. bindTabs then calls bindGraph for each selected tab,
 * or for the only tab. When a graph option is tapped, onAction rebuilds the options with a new
 * selection, stores the copied model and reruns bindTabs, while the holder keeps the current
 * model, the options adapter and the selected tab index between these calls.
 */
package analyst.widget

import app.action.ActionListener
import app.action.CtaAction
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.graphs.TextCallback
import app.model.children.ChildrenGraphDataItem
import com.airbnb.lottie.LottieAnimationView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.graphModel.ChildrenData
import databinding.IsAnalystWidgetBinding
import app.cards.DecorationMargin
import app.cards.MarginItemDecoration
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.common.format.PALETTE_COLORS
import app.common.format.formatCompactNumber
import app.common.format.formatIndianNumber
import app.common.format.inflateView
import app.common.format.logDebug
import app.graph.GraphOptionViewHolder
import `in`.raltanex.R
import app.miniapp.widgets.InfoIconListener
import app.ui.SeriesValueMarker
import app.ui.bindImageUrlWithDefaults
import app.ui.toIntOr
import app.common.view.visible
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.common.view.submitList
import app.actions.WidgetType

/**
 * Holder for one card. It is also the ActionListener handed to each graph option row, so option
 * taps come back through onAction. The dataSource parameter is accepted but not stored.
 */
class AnalystWidgetViewHolder(
    val binding: IsAnalystWidgetBinding,
    val listener: InfoIconListener?,
    dataSource: TextCallback?
) : RecyclerView.ViewHolder(binding.root), ActionListener {

    companion object {
        /**
         * Fallback value passed to toIntOr when sizing the tab buttons.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Delegate registered for IsAnalystDataConfig items; it builds holders and binds config data
     * into them.
     */
    class AnalystWidgetAdapter(
        private val listener: InfoIconListener?
    ) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(
        IsAnalystDataConfig::class.java,
    ) {
        /**
         * Never assigned, so every holder created by this delegate receives a null dataSource.
         */
        private val dataSource: TextCallback? = null

        override fun getViewType(): Int = WidgetType.IS_ANALYST_WIDGET.typeInt

        /**
         * Builds the binding by hand. Each required child is looked up in turn, and once all are
         * found the holder is returned straight out of this method from inside the run block. If
         * any lookup fails, run yields that view's id instead and the method throws.
         */
        override fun createViewHolder(group: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(group.context).inflate(
                R.layout.is_analyst_widget,
                group,
                false
            )

            // Resolves to the id of the first view missing from the layout
            val missingId = run {
                val bottomText = ViewBindings.findChildViewById<TextView>(view, R.id.bottomText)
                    ?: return@run R.id.bottomText
                val holdingsRadioGroup = ViewBindings.findChildViewById<RadioGroup>(view, R.id.holdingsRadioGroup)
                    ?: return@run R.id.holdingsRadioGroup
                val chartHolder = ViewBindings.findChildViewById<LineChart>(view, R.id.investmentPerformanceChartHolder)
                    ?: return@run R.id.investmentPerformanceChartHolder
                val ivInfoIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivInfoIcon)
                    ?: return@run R.id.ivInfoIcon
                val ivShareIcon = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.ivShareIcon)
                    ?: return@run R.id.ivShareIcon
                val llPrice = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.llPrice)
                    ?: return@run R.id.llPrice
                val optionsRecycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.optionsRecycler)
                    ?: return@run R.id.optionsRecycler
                // The inflated root must itself be a ConstraintLayout; any other root type makes
                // this cast throw.
                val root = view as ConstraintLayout
                val priceText1 = ViewBindings.findChildViewById<TextView>(view, R.id.priceText1)
                    ?: return@run R.id.priceText1
                val priceText2 = ViewBindings.findChildViewById<TextView>(view, R.id.priceText2)
                    ?: return@run R.id.priceText2
                val subtitle = ViewBindings.findChildViewById<TextView>(view, R.id.subtitle)
                    ?: return@run R.id.subtitle
                val subtitleGraph = ViewBindings.findChildViewById<TextView>(view, R.id.subtitleGraph)
                    ?: return@run R.id.subtitleGraph
                val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                    ?: return@run R.id.title
                val titleGraph = ViewBindings.findChildViewById<TextView>(view, R.id.titleGraph)
                    ?: return@run R.id.titleGraph
                val binding = IsAnalystWidgetBinding(
                    root,
                    bottomText,
                    holdingsRadioGroup,
                    chartHolder,
                    ivInfoIcon,
                    ivShareIcon,
                    llPrice,
                    optionsRecycler,
                    priceText1,
                    priceText2,
                    subtitle,
                    subtitleGraph,
                    title,
                    titleGraph
                )
                // This return leaves createViewHolder itself, not just the run block, so the code
                // after the block runs only when a view was missing.
                return AnalystWidgetViewHolder(binding, listener, dataSource)
            }
            // Turns the id into its full resource name so the exception names the missing view,
            // for example a name ending in ":id/title".
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        /**
         * Both checks compare whole configs for equality, so a config with any changed field also
         * fails this identity check.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            val config1 = oldItem as IsAnalystDataConfig
            val config2 = newItem as IsAnalystDataConfig
            return config1 == config2
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            val config1 = oldItem as IsAnalystDataConfig
            val config2 = newItem as IsAnalystDataConfig
            return config1 == config2
        }

        /**
         * Binds only when widgetProperties and its cardData are both present. Otherwise the holder
         * keeps whatever it showed before and only the debug log runs.
         */
        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            val config = item as IsAnalystDataConfig
            val tracker = holder as AnalystWidgetViewHolder
            val widgetData = config.widgetProperties

            widgetData?.let {
                it.cardData?.let { model ->
                    // Sets up the options list on first use
                    val analystRecycler = tracker.optionsRecycler

                    model.displayTitle.applyToTextView(tracker.binding.title)
                    // Stored so onAction can later copy the model with a new selection.
                    tracker.model = model

                    model.bottomText.applyToTextView(tracker.binding.bottomText)

                    // Shown whenever graphOptions is non-null, even when the list is empty; a null
                    // list hides it. The chart follows the same rule further down.
                    tracker.binding.optionsRecycler.visible(model.graphOptions?.size != null)
                    // Hidden here; bindTabs shows it again only when the selected option has more
                    // than one tab.
                    tracker.binding.holdingsRadioGroup.hide()
                    // adapter is created by the lazy optionsRecycler read above. Without that read
                    // it would still be null on the first bind, and the list would not be
                    // submitted.
                    tracker.adapter?.submitList(model.graphOptions, null)

                    // Only the first option with isSelected true is bound. If no option is
                    // selected, the tabs and graph are cleared.
                    tracker.model?.graphOptions?.firstOrNull { option -> option.isSelected == true }
                        ?.let { selectedGraphOption ->
                            val childrenTabs = selectedGraphOption.childrenTabs
                            val type = selectedGraphOption.type
                            val displaySubTitle = selectedGraphOption.displaySubtitle
                            tracker.bindTabs(displaySubTitle, type, childrenTabs)
                        }
                        ?: run {
                            // With no selection, both the tabs and the graph are emptied, and
                            // bindGraph with null data also hides the chart and the price row.
                            tracker.bindTabs(null, null, null)
                            tracker.bindGraph(null, null, null)
                        }

                    tracker.binding.investmentPerformanceChartHolder.visible(model.graphOptions?.size != null)

                    // The Cta stored in the tag is what the debounced share listener set up in
                    // init reads on click.
                    tracker.binding.ivShareIcon.bindImageUrlWithDefaults(model.share?.imgUrl)
                    tracker.binding.ivShareIcon.tag = model.share
                    tracker.binding.ivInfoIcon.visible(model.infoCta != null)
                    // A new listener replaces the old one on every bind, so taps always use the
                    // current model's infoCta.
                    tracker.binding.ivInfoIcon.setOnClickListener {
                        model.infoCta?.let { cta -> tracker.listener?.onCtaClicked(cta) }
                    }

                    // Chart styling runs on every bind, after bindTabs has already set the data;
                    // the legend entries themselves are replaced by bindGraph's custom list.
                    val chart = tracker.binding.investmentPerformanceChartHolder
                    chart.setBackgroundColor(Color.WHITE)
                    chart.description.isEnabled = false

                    val l: Legend = chart.legend

                    l.form = Legend.LegendForm.CIRCLE
                    l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
                    l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
                    l.orientation = Legend.LegendOrientation.HORIZONTAL
                    l.setDrawInside(false)

                    chart.xAxis.setDrawGridLines(false)
                    chart.axisRight.setDrawGridLines(false)
                    chart.axisLeft.setDrawGridLines(true)

                    // Dash pattern of 10 px drawn and 5 px gap, used for the left axis grid lines.
                    val dash = DashPathEffect(floatArrayOf(10f, 5f), 0f)
                    chart.axisLeft.spaceTop = 10f
                    chart.axisLeft.setGridDashedLine(dash)

                    chart.xAxis.setDrawAxisLine(false)
                    chart.axisRight.setDrawAxisLine(false)
                    chart.axisRight.setDrawLabels(false)
                    chart.axisLeft.setDrawAxisLine(false)

                    chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
                    // Labels are rotated by -45 degrees so long labels overlap less.
                    chart.xAxis.labelRotationAngle = -45f
                    chart.isHighlightPerTapEnabled = true
                    chart.isHighlightPerDragEnabled = true
                    chart.setTouchEnabled(true)
                    chart.isDragEnabled = true
                    // Taps and drags move the highlight and marker, while all zooming is switched
                    // off.
                    chart.setScaleEnabled(false)
                    chart.setPinchZoom(false)
                    chart.isDoubleTapToZoomEnabled = false

                }
            }
            // Runs on every bind, including those where cardData is null.
            logDebug("analyst model ${config.widgetProperties?.cardData}")

        }
    }

    /**
     * Built on first read. It registers the graph option delegate keyed by its item class, creates
     * the adapter the holder keeps in adapter, and sets up the horizontal RecyclerView. Reading
     * this property is what makes adapter non-null.
     */
    val optionsRecycler by lazy {
        val delegates = LinkedHashMap<Class<out Any>, ViewTypeDelegate<*, *>>().also {
            // The shrunk build also registered an R8-merged delegate here first,
            // `pagemodel.WidgetViewListener(6, null, null)` (merged class id 6), which no class in the
            // tree stands for. This list only ever holds GraphOptionsItem rows, which the delegate
            // below renders, so that one alone is registered.
            val delegate: ViewTypeDelegate<*, *> = GraphOptionViewHolder.GraphOptionDelegate(this@AnalystWidgetViewHolder)
            // Keyed by the class the delegate renders, so items of that class are routed to it.
            it[delegate.itemClass] = delegate
        }

        DelegatingAdapter(delegates)
        adapter = DelegatingAdapter(delegates)
        binding.optionsRecycler.apply {
            val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            this.layoutManager = layoutManager
            this.adapter = this@AnalystWidgetViewHolder.adapter
            // 4 dp converted to pixels for the current screen, for example 8 px at density 2.0,
            // used as the margin between option chips.
            val spacing = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4f,
                context.resources.displayMetrics
            ).toInt()
            addItemDecoration(MarginItemDecoration(spacing, removeFirstTop = false))
        }
    }

    /**
     * Rebuilds the radio tabs for one graph option. More than one tab gives a row of radio buttons
     * and draws the graph of each selected tab. Exactly one tab hides the row and draws its graph
     * directly. Null or empty tabs leave only the cleared group and the subtitle.
     */
    private fun bindTabs(
        displaySubTitle: IndTextData?,
        type: String?,
        childrenTabs: List<ChildrenData?>?
    ) {
        // Old buttons are removed first, so a rebind never adds to the previous set.
        binding.holdingsRadioGroup.removeAllViews()
        displaySubTitle.applyToTextView(binding.subtitle)
        childrenTabs?.let { tabs ->
            when {
                tabs.size > 1 -> {
                    binding.holdingsRadioGroup.show()
                    binding.holdingsRadioGroup.layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
                    // Button width is the group's last measured width split evenly, for example
                    // 900 px over 3 tabs gives 300 px each. Before the group has been measured,
                    // measuredWidth is 0, so each computed width is 0 too.
                    tabs.forEachIndexed { index, indCard ->
                        val buttonWidth: Int? =
                            binding.holdingsRadioGroup.measuredWidth / toIntOr(childrenTabs.size, DEFAULT_INDEX)
                        (binding.holdingsRadioGroup.inflateView(R.layout.item_widget_graph_radio) as RadioButton)
                            .apply {
                                // A selected tab shows selectedTitle and the others show
                                // unSelectedTitle; a null card gives null text.
                                val title =
                                    if (indCard?.isSelected == true) indCard.selectedTitle else indCard?.unSelectedTitle
                                text = title?.text
                                val font = title?.font ?: ""
                                setTextAppearance(com.google.gson.internal.c_2.l(font))
                                setTextColor(
                                    ContextCompat.getColorStateList(
                                        itemView.context,
                                        R.color.selector_button_black_white
                                    )
                                )
                                background = ContextCompat.getDrawable(
                                    itemView.context,
                                    R.drawable.selector_toggle_button_blue
                                )
                                // The button id is its tab index, so the first tab gets id 0.
                                id = index
                                layoutParams =
                                    LinearLayout.LayoutParams(
                                        toIntOr(buttonWidth, DEFAULT_INDEX),
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        1f
                                    )
                                setPadding(
                                    0,
                                    TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        8f,
                                        itemView.context.resources.displayMetrics
                                    ).toInt(),
                                    0,
                                    TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        8f,
                                        itemView.context.resources.displayMetrics
                                    ).toInt()
                                )
                                // Each button's listener gets its own index and card, plus the
                                // full tab list and the option type.
                                setOnClickListener(
                                    GraphOptionClickListener(
                                        this@AnalystWidgetViewHolder,
                                        index,
                                        indCard,
                                        childrenTabs,
                                        type
                                    )
                                )
                                // Every selected tab draws the graph. If several are marked
                                // selected, the last one drawn stays on screen and selectedIndex
                                // holds its index.
                                if (indCard?.isSelected == true) {
                                    this.isChecked = true
                                    selectedIndex = index
                                    bindGraph(indCard.graphData, type, indCard.graphText)
                                }
                                binding.holdingsRadioGroup.addView(this)
                            }
                    }
                }

                // A single tab gets no radio row; its graph is drawn directly, whatever its
                // isSelected value.
                tabs.size == 1 -> {
                    binding.holdingsRadioGroup.hide()
                    bindGraph(tabs[0]?.graphData, type, tabs[0]?.graphText)
                    tabs[0]?.graphData
                }
            }

        }

    }

    /**
     * Formats the left axis labels. A true isDollar picks compact formatting; false or null picks
     * Indian digit grouping.
     */
    class AxisValueFormatter(
        val isDollar: Boolean?
    ) : ValueFormatter() {


        override fun getFormattedValue(value: Float): String {
            // Values under 1, including zero and negatives, are shown as raw floats: 0.5f gives
            // "0.5" and 0f gives "0.0". Larger values are truncated to Int first, so 1234.9f is
            // formatted as 1234.
            return if (value < 1f) {
                value.toString()
            } else {
                if (isDollar == true) value.toInt().formatCompactNumber(true) else value.toInt()
                    .formatIndianNumber(true)
            }
        }
    }

    /**
     * Draws the chart for one tab. A null graphData hides and clears the chart, and null
     * plotPointsData leaves it cleared. Otherwise each series yields three data sets (its line,
     * the area highs and the area lows), which become line and fill layers, plus one marker row
     * per x index. The graph text and price texts are bound last, even for null input.
     */
    fun bindGraph(graphData: ChildrenGraphDataItem?, type: String?, graphText: GraphText?) {
        with(binding.investmentPerformanceChartHolder) {
            visible(graphData != null)
            // Clearing first removes the previous tab's data, so nothing from it survives a tab
            // switch.
            clear()
            // Offsets in px: left 10, top 30, right 20, bottom 30. With clipping off, markers and
            // labels near the edge can draw outside the chart.
            setViewPortOffsets(10f, 30f, 20f, 30f)
            clipToPadding = false
            clipChildren = false
            val pointsData = graphData?.plotPointsData
            if (graphData != null && pointsData != null) {
                val colorsList = ArrayList<Int>()
                val legendList = ArrayList<String>()
                // Marker rows, worked through: with series A of 3 points and B of 5, B sets 5
                // rows. Row 4 then holds Forecast High, A with a null value, B's value and
                // Forecast Low. Identical series entries in one row collapse to one, and a longest
                // series with no points gives no rows and so no marker.
                val chartDataSetList = ArrayList<ChartCustomData>()
                // One marker row per point of the longest series
                val seriesDataList = pointsData.maxByOrNull { it.points?.size ?: 0 }
                    ?.takeIf { (it.points?.size ?: 0) > 0 }
                    ?.points?.mapIndexed { index, _ ->
                        val seriesData = pointsData.map { plotPointData ->
                            SeriesData(
                                plotPointData.seriesName?.text,
                                plotPointData.lineColor,
                                plotPointData.points?.getOrNull(index)?.value?.toFloat()
                            )
                        }.toSet().toList()
                        (listOf(
                            SeriesData(
                                "Forecast High",
                                "",
                                graphData.areaData?.points?.getOrNull(index)?.highPrice?.toFloat()
                            )
                        ) + seriesData + SeriesData(
                            "Forecast Low",
                            "",
                            graphData.areaData?.points?.getOrNull(index)?.lowPrice?.toFloat()
                        )).toList()
                    }
                // Each series adds exactly three entries, in the order REGULAR, MAX, MIN, even
                // when some of them are empty. The index arithmetic further down depends on this
                // order.
                pointsData.forEachIndexed { _, plotPointsData ->
                    val regularDataSet = ArrayList<ChartLineData>()
                    val maxDataSet = ArrayList<ChartLineData>()
                    val minDataSet = ArrayList<ChartLineData>()
                    // A missing lineColor gives black; Color.parseColor throws on a string it
                    // cannot parse.
                    val seriesColor = plotPointsData.lineColor?.let { Color.parseColor(it) } ?: Color.BLACK
                    if (!plotPointsData.points.isNullOrEmpty()) highlightList.clear()
                    // x is the point's index, so entries from different series line up by
                    // position. Points without a value are skipped and get no area bounds, but
                    // they keep their index, which leaves a gap.
                    plotPointsData.points?.forEachIndexed { plotsIndex, graph ->
                        graph.value?.let { value ->
                            regularDataSet.add(
                                ChartLineData(
                                    Entry(
                                        plotsIndex.toFloat(),
                                        value.toFloat(),
                                        graph
                                    ), seriesColor
                                )
                            )
                            // Indices past the end of areaData get no area bounds.
                            graphData.areaData?.points?.getOrNull(plotsIndex)?.let { plotAreaPoints ->
                                val highPrice = plotAreaPoints.highPrice
                                val lowPrice = plotAreaPoints.lowPrice
                                highPrice?.let {
                                    maxDataSet.add(
                                        ChartLineData(
                                            Entry(
                                                plotsIndex.toFloat(),
                                                it.toFloat(),
                                                graph
                                            ), seriesColor
                                        )
                                    )
                                }
                                lowPrice?.let {
                                    minDataSet.add(
                                        ChartLineData(
                                            Entry(
                                                plotsIndex.toFloat(),
                                                it.toFloat(),
                                                graph
                                            ), seriesColor
                                        )
                                    )
                                }
                            }
                        }
                    }

                    // Only named series get a legend entry. The colour is added together with the
                    // name, so both lists stay the same length.
                    plotPointsData.seriesName?.text?.let {
                        legendList.add(it)
                        colorsList.add(seriesColor)
                    }


                    chartDataSetList.add(
                        ChartCustomData(
                            regularDataSet,
                            ChartScaleType.REGULAR
                        )
                    )

                    chartDataSetList.add(
                        ChartCustomData(
                            maxDataSet,
                            ChartScaleType.MAX
                        )
                    )
                    chartDataSetList.add(
                        ChartCustomData(
                            minDataSet,
                            ChartScaleType.MIN
                        )
                    )

                }

                // Labels come from the first series only, with HTML markup stripped to plain text;
                // a null label becomes an empty string.
                val xLabels =
                    pointsData.map {
                        it.points?.map { point ->
                            HtmlCompat.fromHtml(
                                point.label ?: "",
                                HtmlCompat.FROM_HTML_MODE_COMPACT
                            ).toString()
                        } ?: emptyList()
                    }.firstOrNull() ?: emptyList()
                val isDollar = graphData.isPlotCurrencyDollar
                // One less than the number of labels, for example 6 labels give 5.
                xAxis.labelCount = xLabels.size - 1
                xAxis.typeface = Typeface.DEFAULT
                // The index formatter maps x value 2 to the third label.
                xAxis.valueFormatter = IndexAxisValueFormatter(ArrayList(xLabels))
                // The left axis asks for 3 labels, each formatted by AxisValueFormatter.
                axisLeft.labelCount = 3
                axisLeft.typeface = Typeface.DEFAULT
                axisLeft.valueFormatter = AxisValueFormatter(isDollar)

                val legendEntryList = ArrayList<LegendEntry>(legendList.size)
                legendList.forEachIndexed { index, legendText ->
                    val legendEntry = LegendEntry()
                    legendEntry.label = legendText
                    legendEntry.form = Legend.LegendForm.CIRCLE
                    // legendList and colorsList are filled together, one colour per named series.
                    legendEntry.formColor = colorsList[index]
                    legendEntryList.add(legendEntry)
                }

                // Set the custom legend entries to the chart's legend
                legend.setCustom(legendEntryList.toTypedArray())
                this.legend.isEnabled = true
                val iLineDataSets = chartDataSetList.toMutableList()
                // Empty sets are dropped before building, which is what lets the REGULAR branch
                // read data[0].
                iLineDataSets.removeAll { it.data.isEmpty() }
                val lineDataSets = ArrayList<ILineDataSet>()
                val areaDataSets = ArrayList<ILineDataSet>()
                val regularDataSets = ArrayList<ILineDataSet>()
                iLineDataSets.forEach { chartData ->
                    run {
                        // The identity search finds this exact object in the full list, and
                        // dividing by 3 gives its series position: position 4 (the second series,
                        // MAX) gives 1. The label is then looked up in legendList at that
                        // position, or left empty if there is none.
                        val index = chartDataSetList.indexOfFirst { it === chartData } / 3
                        val dataSet = LineDataSet(
                            chartData.data.map { chartLineData -> chartLineData.entry },
                            legendList.getOrNull(index) ?: ""
                        )
                        // The highlight line is black and dashed with 1 px segments and gaps, and
                        // value text on points is switched off.
                        dataSet.highLightColor = Color.BLACK
                        dataSet.enableDashedHighlightLine(1f, 1f, 0f)
                        dataSet.setDrawValues(false)

                        when (chartData.type) {
                            ChartScaleType.MIN -> {
                                // Area layers draw no line and no circles, only their fill.
                                dataSet.lineWidth = 0f
                                dataSet.circleRadius = 0f
                                dataSet.color = 0
                                dataSet.fillColor = Color.WHITE
                                dataSet.fillAlpha = 255
                                // White fill below the min line keeps only the forecast band coloured
                                dataSet.fillFormatter = IFillFormatter { _, _ ->
                                    binding.investmentPerformanceChartHolder.axisLeft.axisMinimum
                                }
                                dataSet.setDrawFilled(true)
                                dataSet.setDrawCircles(false)
                                dataSet.setDrawCircleHole(false)
                                areaDataSets.add(dataSet)
                            }

                            // The high bound is filled opaque in the tertiary blue, down to the
                            // library's default fill line.
                            ChartScaleType.MAX -> {
                                dataSet.lineWidth = 0f
                                dataSet.circleRadius = 0f
                                dataSet.color = 0
                                PALETTE_COLORS
                                dataSet.fillColor =
                                    ContextCompat.getColor(itemView.context, R.color.indcolors_tretiary_blue)
                                dataSet.fillAlpha = 255
                                dataSet.setDrawFilled(true)
                                dataSet.setDrawCircles(false)
                                dataSet.setDrawCircleHole(false)
                                areaDataSets.add(dataSet)
                            }

                            ChartScaleType.REGULAR -> {
                                dataSet.lineWidth = 2.5f
                                dataSet.circleRadius = 4f
                                // Line and circle colour come from the first entry; every entry in
                                // one set carries its series colour.
                                dataSet.color = chartData.data[0].lineColor
                                dataSet.setDrawFilled(false)
                                dataSet.setDrawCircleHole(false)
                                dataSet.setCircleColor(chartData.data[0].lineColor)
                                regularDataSets.add(dataSet)
                            }
                        }
                    }
                }
                // Area fills are added before lines so the lines draw on top. MAX comes before MIN
                // for each series, so the white low fill paints over the blue below the band.
                lineDataSets.addAll(areaDataSets)
                lineDataSets.addAll(regularDataSets)

                // showGrid is always true, so the grid background is turned off and its colour set
                // to white; the tinted colour would apply only if showGrid were false.
                val drawGridBackground = showGrid
                setDrawGridBackground(!drawGridBackground)
                setGridBackgroundColor(
                    if (drawGridBackground) Color.WHITE else Color.argb(
                        51,
                        51,
                        181,
                        229
                    )
                )
                xAxis.setDrawGridLinesBehindData(false)
                axisLeft.setDrawGridLinesBehindData(false)


                val lineData = LineData(lineDataSets)
                lineData.setValueTypeface(Typeface.DEFAULT)
                lineData.setValueTextSize(8f)
                // The marker gets the rows built above plus the option type; with no rows, any
                // previous marker is removed.
                setMarker(if (seriesDataList != null) SeriesValueMarker(seriesDataList, this, type) else null)
                data = lineData
            }

            // set header and bottom
            (graphText?.title).applyToTextView(binding.titleGraph)
            (graphText?.subtitle).applyToTextView(binding.subtitleGraph)
            // The price row shows only when priceText1 is present; priceText2 alone does not show
            // it.
            binding.llPrice.visible(graphData?.priceText1 != null)
            (graphData?.priceText1).applyToTextView(binding.priceText1)
            (graphData?.priceText2).applyToTextView(binding.priceText2)
        }

    }

    /**
     * Current card, set on bind and replaced with a copy on each option selection.
     */
    var model: AnalystWidgetData? = null
    /**
     * Set once by the lazy block of optionsRecycler and null until then.
     */
    private var adapter: DelegatingAdapter? = null
    /**
     * Cleared in bindGraph for each series that has points.
     */
    private val highlightList = ArrayList<ChartLineData>()
    private val showGrid = true
    /**
     * Index of the last selected tab drawn by bindTabs. -1 means none yet, and the value is not
     * reset between binds.
     */
    var selectedIndex = -1

    /**
     * Runs once per holder, not on every bind.
     */
    init {
        // Tag read by the card margin decoration: right and bottom get padding_small in px, while
        // left and top get none.
        val padding = binding.root.context.resources.getDimension(R.dimen.padding_small).toInt()
        binding.root.setTag(
            R.id.MARGIN_TAG_TYPE, DecorationMargin(
                leftMargin = 0,
                topMargin = 0,
                rightMargin = padding,
                bottomMargin = padding
            )
        )
        // Repeated taps within 100 ms are collapsed into one. The Cta comes from the view tag set
        // during bind, and a missing or non-Cta tag does nothing.
        binding.ivShareIcon.setOnClickListener(object : DebouncedClickListener(100L) {
            override fun onDebouncedClick(v: View) {
                val cta = v.tag
                if (cta is Cta) {
                    listener?.onCtaClicked(cta)
                }
            }
        })

    }


    /**
     * Handles only BarGraphOptionSelected from the option rows; every other event is ignored.
     */
    override fun onAction(event: CtaAction) {
        when (event) {
            is CtaAction.BarGraphOptionSelected -> {
                // Selection is matched by selectedTitle text, so every option whose title equals
                // the event's title, say "A", becomes selected. If the event data or its title is
                // null, every option whose selectedTitle text is also null is marked selected.
                val childrenTabs =
                    model?.graphOptions?.map { option ->
                        option.copy(isSelected = event.data?.selectedTitle?.text == option.selectedTitle?.text)
                    }
                // The model is replaced with a copy, and the adapter gets the same new list so the
                // chips redraw with the new selection.
                model = model?.let { it.copyWithGraphOptions(childrenTabs) }
                adapter?.submitList(childrenTabs, null)
                // The first selected option wins. If none is selected, bindTabs gets nulls and
                // only clears the tab row and subtitle, leaving the graph as it was.
                val selectedGraphOption = childrenTabs?.find { item -> item.isSelected == true }
                val tabs = selectedGraphOption?.childrenTabs
                val type = selectedGraphOption?.type
                val displaySubTitle = selectedGraphOption?.displaySubtitle
                bindTabs(displaySubTitle, type, tabs)
            }

            else -> {}
        }
    }
}
