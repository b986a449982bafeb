/*
 * Backs a RecyclerView that shows analysis cards: a line chart overview with labelled values, pie
 * charts, subtitles, info cards and lists of broker widgets. Callers fill `items`, using addItem
 * (which inserts at the front) and setOverviewGraphData (which replaces the graph's points in
 * place). Callers must also set selectedTimePeriodIndex. getItemViewType turns each card's type
 * into a holder kind in onCreateViewHolder, and onBindViewHolder fills a holder only when its
 * class pairs with the card's InfoCard subclass. The constructor callbacks are handed to the
 * holders, which invoke them on taps and period changes.
 */
package app.jallelio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import chart.ChartStyler
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.raltanex.common.customview.TimePeriodButtonBar3
import com.raltanex.common.indwidget.indstocks.config.MyStockItemWidgetConfig
import com.raltanex.common.indwidget.indstocks.views.MyStocksItemCardWidgetView
import com.raltanex.common.indwidget.supersaverwidgets.views.TitleSubtitleWidgetView
import com.raltanex.core.BaseApplication
import app.ui.binding.ChartCardBinding
import app.ui.binding.LayoutInfoOneParentBinding
import app.ui.binding.LineChartBinding
import `in`.raltanex.R
import app.common.view.DebouncedClickListener
import app.model2.TitleSubtitleWidgetConfig
import app.ui.StocksMarkerView2
import app.ui.setAmountColor
import app.common.format.arrowPrefix
import app.common.format.inflateView
import app.common.format.isValidString
import app.common.format.numberToDp
import app.common.format.setTextSizeDimen
import app.actions.WidgetType
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.formatter.PercentFormatter

/**
 * Close, time period and help callbacks go to each GraphViewHolder, and info card clicks go to
 * InfoCardViewHolder. The adapter never invokes them directly.
 */
class AnalysisAdapter(
    private val onCloseClicked: (() -> Unit),
    private val onTimePeriodClicked: ((String) -> Unit),
    private val onInfoCardOneClicked: ((Int) -> Unit),
    private val onHelpClicked: (() -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every adapter callback reads this list by position. Code that edits it directly must also
     * call the matching notify method, as addItem and setOverviewGraphData do.
     */
    val items = arrayListOf<InfoCard>()
    /**
     * -1 means no period has been chosen. It must hold a button index before a graph card with
     * points is bound, because the bind throws while it is -1.
     */
    var selectedTimePeriodIndex: Int = -1

    override fun getItemCount(): Int {
        return if (items.isEmpty()) 0 else items.size
    }

    // View types: 1 overview graph, 2 pie chart, 3 title, 4 info card one, 5 broker widgets
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        1 -> {
            GraphViewHolder(
                LineChartBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onCloseClicked,
                onTimePeriodClicked,
                onHelpClicked
            )
        }
        2 -> {
            val binding =
                ChartCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            PieChartViewHolder(binding)
        }
        3 -> {
            TitleViewHolder(parent.inflateView(R.layout.list_subtitle))
        }
        // Types 4 and 5 inflate the same layout binding. The type alone decides whether the row
        // gets the info card click callback or hosts widget views.
        4 -> {
            InfoCardViewHolder(LayoutInfoOneParentBinding.inflate(LayoutInflater.from(parent.context), parent), onInfoCardOneClicked)
        }
        5 -> {
            WidgetViewHolder(LayoutInfoOneParentBinding.inflate(LayoutInflater.from(parent.context), parent))
        }
        else -> throw IllegalStateException("Invalid view Type")
    }

    /**
     * A card's type must agree with its subclass. The type picks the holder here, and a holder and
     * card that do not pair match no branch in onBindViewHolder, so the row is left unbound.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is looked up through the holder's current binding adapter position, not through
        // the position argument.
        val item = items[holder.getBindingAdapterPosition()]
        when {
            holder is GraphViewHolder && item is InfoCard.OverviewGraph -> {
                val binding = holder.binding
                // A recycled holder may still have views hidden by an earlier bind. Every text
                // view is made visible first, and then each missing value hides its own view
                // again.
                listOf(
                    binding.analysisHeadingTv, binding.analysisInvestmentValueTv, binding.analysisInfo1ValueTv,
                    binding.analysisInfo1SubvalueTv, binding.analysisLabel1Tv, binding.analysisLabel2Tv,
                    binding.analysisLabel3Tv, binding.analysisValue1Tv, binding.analysisValue2Tv,
                    binding.subanalysisValue2Tv, binding.analysisValue3Tv, binding.subanalysisValue3Tv
                ).forEach { it.visibility = View.VISIBLE }
                if (item.heading.isValidString()) {
                    binding.analysisHeadingTv.text = item.heading
                } else {
                    binding.analysisHeadingTv.visibility = View.GONE
                }

                if (item.investmentValue.isValidString()) {
                    binding.analysisInvestmentValueTv.text = item.investmentValue
                } else {
                    binding.analysisInvestmentValueTv.visibility = View.GONE
                }

                if (item.info1Value.isValidString()) {
                    binding.analysisInfo1ValueTv.text = item.info1Value
                } else {
                    binding.analysisInfo1ValueTv.visibility = View.GONE
                }

                (if (item.info1Subvalue != 0.0) { item.info1Subvalue}else {null})?.let { b ->
                    setAmountColor(binding.analysisInfo1SubvalueTv, b)
                    "${b.arrowPrefix()}$b%".apply {
                        binding.analysisInfo1SubvalueTv.text = this
                    }
                } ?: kotlin.run {
                    // Reached when info1Subvalue is exactly 0.0, which is treated as no value. Any
                    // nonzero value is coloured by sign and shown as arrowPrefix's text followed
                    // by the number and %, e.g. 2.5 ends in "2.5%".
                    binding.analysisInfo1SubvalueTv.visibility = View.GONE
                }

                if (item.label1.isValidString()) {
                    binding.analysisLabel1Tv.text = item.label1
                } else {
                    binding.analysisLabel1Tv.visibility = View.GONE
                }

                if (item.label2.isValidString()) {
                    binding.analysisLabel2Tv.text = item.label2
                } else {
                    binding.analysisLabel2Tv.visibility = View.GONE
                }

                if (item.label3.isValidString()) {
                    binding.analysisLabel3Tv.text = item.label3
                } else {
                    binding.analysisLabel3Tv.visibility = View.GONE
                }

                // A missing value also hides its label, so a label and its value only ever show as
                // a pair. This check runs after the label checks and can override them.
                if (item.value1.isValidString()) {
                    binding.analysisValue1Tv.text = item.value1
                } else {
                    binding.analysisLabel1Tv.visibility = View.GONE
                    binding.analysisValue1Tv.visibility = View.GONE
                }

                if (item.value2.isValidString()) {
                    binding.analysisValue2Tv.text = item.value2
                } else {
                    binding.analysisLabel2Tv.visibility = View.GONE
                    binding.analysisValue2Tv.visibility = View.GONE
                    binding.subanalysisValue2Tv.visibility = View.GONE
                }

                // value2's check above may already have hidden this view. In that case the text is
                // still set but the view stays GONE, so subvalue2 appears only when value2 is also
                // present.
                if (item.subvalue2.isValidString()) {
                    binding.subanalysisValue2Tv.text = item.subvalue2
                } else {
                    binding.subanalysisValue2Tv.visibility = View.GONE
                }

                if (item.value3.isValidString()) {
                    binding.analysisValue3Tv.text = item.value3
                } else {
                    binding.analysisLabel3Tv.visibility = View.GONE
                    binding.analysisValue3Tv.visibility = View.GONE
                    binding.subanalysisValue3Tv.visibility = View.GONE
                }

                (if (item.subvalue3 != 0.0) { item.subvalue3}else {null})?.let { b ->
                    setAmountColor(binding.subanalysisValue3Tv, b)
                    "${b.arrowPrefix()} $b%".apply {
                        // Unlike info1's subvalue, a space separates the prefix from the number:
                        // -1.2 gives arrowPrefix's text, a space, then "-1.2%".
                        binding.subanalysisValue3Tv.text = this
                    }
                } ?: kotlin.run {
                    // As with info1Subvalue, zero counts as absent. If value3 was missing, this
                    // view is already GONE, and a nonzero subvalue3 only sets hidden text.
                    binding.subanalysisValue3Tv.visibility = View.GONE
                }

                // The loading view is hidden in both branches. When both lists are empty, the
                // chart and the button bar are left as they were.
                if (item.list1.isEmpty() && item.list2.isEmpty()) {
                    binding.analysisGraphChartLoading.visibility = View.GONE
                } else {
                    binding.analysisGraphChartLoading.visibility = View.GONE
                    // The period callback is cleared before the saved button is selected.
                    // Restoring the selection during a bind therefore cannot reach a listener, and
                    // the callback is attached again once the chart is set.
                    binding.investmentTimePeriodButtonBar.onPeriodSelected = null
                    if (selectedTimePeriodIndex == -1) {
                        throw UninitializedPropertyAccessException("lateinit property view has not been initialized")
                    }
                    binding.investmentTimePeriodButtonBar.setBtnBasedOnId(selectedTimePeriodIndex)
                    // Pair i gives data set i its label and colour. Only the first pair's label is
                    // used, so one data set built from list1 is plotted.
                    val colorPrimarys = listOf(
                         "Stock performance" to R.color.white_color,
                         "Nifty 50" to R.color.graph_small_cap
                    )
                    // Each point's x is pair.first, its y is pair.second as a Float, and its index
                    // in list1 rides along as entry data: (3f, 120.5) at index 2 becomes Entry(3f,
                    // 120.5f, 2).
                    item.list1.mapIndexed { index, pair ->
                        Entry(pair.first, pair.second.toFloat(), index)
                    }.let { list ->
                        var dataSets: MutableList<x6.j_2> = buildList {
                            colorPrimarys.firstOrNull()?.first?.let { label ->
                                add(x6.j_2(list, label))
                            }
                        }.toMutableList()
                        dataSets.forEachIndexed { index, j ->
                            j.let {
                                ChartStyler().styleDataSet(it, ContextCompat.getColor(holder.itemView.context, colorPrimarys[index].second))
                            }
                        }
                        LineData(dataSets.toList()).let { lineData ->
                            binding.analysisChart.apply {
                                data = lineData
                                f()
                                m(null, false)
                                invalidate()
                            }

                            // From here on, a tap on the button bar passes its index value to the
                            // holder's timePeriodClicked, which is the adapter's
                            // onTimePeriodClicked.
                            binding.investmentTimePeriodButtonBar.onPeriodSelected = { index ->
                                holder.timePeriodClicked(index)
                            }
                        }
                    }
                }

            }

            holder is PieChartViewHolder && item is InfoCard.PieChartItem -> {
                holder.binding.bindPieChart(item.data)
            }

            holder is TitleViewHolder && item is InfoCard.SubtitleItem -> {
                val data = item.data
                holder.titleView.text = data
            }

            holder is InfoCardViewHolder && item is InfoCard.InfoCardOne -> {
                // Info card one items carry no data, so binding them fails
                throw NullPointerException("data")
            }

            holder is WidgetViewHolder && item is InfoCard.BrokerInfoCard -> {
                val data = item
                // Holders are reused, so views added by an earlier bind are removed first. Without
                // this, widgets would pile up across binds.
                holder.binding.chartIcon.removeAllViews()
                data.data.forEach { it ->
                    if (it.type == WidgetType.MY_STOCK_ITEM_WIDGET.type) {
                        // Each widget is serialized to JSON and parsed back as the config class
                        // its type calls for. A null parse result adds no view for that widget.
                        BaseApplication.jsonParser().fromJson(MyStockItemWidgetConfig::class.java, BaseApplication.jsonParser().toJson(it))?.let { widgetConfig ->
                            val brokerCard = MyStocksItemCardWidgetView(holder.itemView.context).apply {
                                viewListener = holder.widgetListener
                                render(widgetConfig)
                            }
                            holder.binding.chartIcon.addView(brokerCard)
                        }
                    } else if(it.type == WidgetType.TITLE_SUBTITLE_WIDGET.type){
                        // Widgets whose type matches neither of the two checked types are skipped
                        // without adding a view.
                        BaseApplication.jsonParser().fromJson(TitleSubtitleWidgetConfig::class.java, BaseApplication.jsonParser().toJson(it))?.let { widgetConfig ->
                            val brokerCard = TitleSubtitleWidgetView(holder.itemView.context).apply {
                                viewListener = holder.widgetListener
                                render(widgetConfig)
                            }
                        holder.binding.chartIcon.addView(brokerCard)
                        }
                    }
                }
            }

        }
    }

    /**
     * Both branches give index 0 (size is 0 in the else branch), so every new card goes to the
     * top. Three calls with A, B and C leave the order C, B, A.
     */
    fun addItem(item: InfoCard) {
        val position = if (items.size > 0) {
            0
        } else {
            items.size
        }
        items.add(position, item)
        notifyItemInserted(position)
    }

    /**
     * Only acts when the position is in range and holds an OverviewGraph; otherwise nothing
     * changes and no notify is sent. The card's own lists are cleared and refilled in place, then
     * that row alone is rebound.
     */
    fun setOverviewGraphData(position: Int, list1: List<Pair<Float, Double>>, list2: List<Pair<Float, Double>>, inceptionDate: String) {
        if (position in 0 until itemCount) {
            if (items[position] is InfoCard.OverviewGraph) {
                (items[position] as InfoCard.OverviewGraph).list1.clear()
                (items[position] as InfoCard.OverviewGraph).list1.addAll(list1)
                (items[position] as InfoCard.OverviewGraph).list2.clear()
                (items[position] as InfoCard.OverviewGraph).list2.addAll(list2)
                (items[position] as InfoCard.OverviewGraph).inceptionDate = inceptionDate
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Scans from the start and returns the index of the first card whose type is 1, or -1 when
     * there is none.
     */
    fun indexOfGraphItem(position: Int): Int {
        items.forEachIndexed { index, infoCard ->
            if (infoCard.type == 1) {
                return index
            }
        }
        return -1
    }

    inner class WidgetViewHolder(val binding: LayoutInfoOneParentBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * One listener is created per holder and shared by every widget view that holder renders
         * across binds.
         */
        val widgetListener = NoOpViewListener(this)
    }

    inner class InfoCardViewHolder(binding: LayoutInfoOneParentBinding, val onInfoCardOneClicked: (Int) -> Unit): RecyclerView.ViewHolder(binding.root) {

    }

    /**
     * The init block runs once per created holder, so chart styling and click listeners are set up
     * here rather than on every bind.
     */
    inner class GraphViewHolder(val binding: LineChartBinding, val onCloseClicked: (()-> Unit), val timePeriodClicked: ((String) -> Unit), val onHelpClicked: (()-> Unit)): RecyclerView.ViewHolder(binding.root) {
        init {
            ChartStyler().styleBorderlessLineChart(binding.analysisChart, StocksMarkerView2(binding.analysisChart))
            binding.analysisChart.apply {
                    legend.a = false
                    v0 = true
                    post(v6.a_2(this))
                }
            binding.analysisImageClose.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    onCloseClicked()
                }
            })

            // help is nullable in the binding, so this listener is attached only when the inflated
            // layout contains that view.
            binding.help?.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    onHelpClicked()
                }
            })

        }
    }

    /**
     * Chart options and margins are set once per holder, and every bind reuses them.
     */
    inner class PieChartViewHolder(val binding: ChartCardBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.pieChart.apply {
                // Colour 0 is fully transparent. With the transparent circle radius equal to the
                // hole radius, no translucent ring shows around the hole.
                setHoleColor(0)
                setHighlightPerTapEnabled(false)
                description.a = false
                setDrawHoleEnabled(true)
                setHoleRadius(65f)
                setTransparentCircleRadius(65f)
                setRotationEnabled(true)
                setDrawEntryLabels(true)
                setUsePercentValues(true)
                setExtraTopOffset(8f)
                setExtraBottomOffset(8f)
                setExtraLeftOffset(8f)
                setExtraRightOffset(8f)
                legend.a = false
            }
            (itemView.layoutParams as RecyclerView.LayoutParams).apply {
                // The cast needs the item view to already carry RecyclerView.LayoutParams. The
                // card is inflated against the RecyclerView parent with attach false, which gives
                // it those params. Reassigning the params makes the 15 dp start and end margins
                // take effect.
                marginStart = 15.numberToDp(itemView.context).toInt()
                marginEnd = 15.numberToDp(itemView.context).toInt()
                itemView.layoutParams = this
            }
        }
    }

    /**
     * The insertion order of linkedMapOf sets the slice order, and a repeated name stays where it
     * first appeared. For example, [A 40, B 0, C 60, A 10] yields slices A 10 then C 60.
     */
    private fun ChartCardBinding.bindPieChart(data: List<InfoCard.PieChartItem.PieChartDataItem>) {
        // Zero shares are skipped; a repeated name keeps its last share
        val values = linkedMapOf<String, Float>()
        data.forEach {
            if (it.percent != 0.0) {
                values[it.name] = it.percent.toFloat()
            }
        }
        // The map is split into parallel value and label lists in the same order, so values1[i]
        // and values2[i] always describe the same slice.
        val values1 = arrayListOf<Float>()
        val values2 = arrayListOf<String>()
        values.entries.forEach {
            values1.add(it.value)
            values2.add(it.key)
        }
        val entries = values1.mapIndexed { index, f -> PieEntry(f, values2[index]) }
        val dataSet = x6.m_2(entries)
        dataSet.k = true
        dataSet.v = e7.i_2.c(5f)
        val chartColors = intArrayOf(
            ContextCompat.getColor(root.context, R.color.blue_positive),
            ContextCompat.getColor(root.context, R.color.blue_neutral),
            ContextCompat.getColor(root.context, R.color.blue_negative)
        )
        dataSet.a = chartColors.toMutableList()
        dataSet.A = 80f
        dataSet.B = 0.3f
        dataSet.C = 0.4f
        dataSet.e0(ContextCompat.getColor(root.context, R.color.textColorPrimary))
        dataSet.A(13f)
        dataSet.w = x6.m_2.a_2.OUTSIDE_SLICE
        dataSet.x = x6.m_2.a_2.OUTSIDE_SLICE

        val pieData = PieData(dataSet).apply {
            l(10f)
            // Because the chart uses percent values, each slice is labelled with its share of the
            // total, e.g. shares 10 and 60 show as about 14.3% and 85.7%.
            j(PercentFormatter(pieChart))
            k(ContextCompat.getColor(root.context, R.color.textColorPrimary))
        }

        pieChart.apply {
            this.data = pieData
            setEntryLabelColor(0xFF000000.toInt())
            // Any highlight left from a previous bind is cleared, so a recycled pie card starts
            // with no slice selected.
            highlightValues(null)
            setLastHighlighted(null)
            invalidate()
            f()
            description.a = false
        }
    }

    inner class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The subtitle layout must contain R.id.titleTv; findViewById is not null-checked before
         * titleView is styled below.
         */
        val titleView: TextView = view.findViewById(R.id.titleTv)

        init {
            titleView.apply {
                setTextColor(ContextCompat.getColor(view.context, R.color.textColorPrimary))
                setTextSizeDimen(R.dimen.font_xl)
                setPadding(0,0,0,0)

                (view.layoutParams as RecyclerView.LayoutParams).apply {
                    marginStart = 15.numberToDp(view.context).toInt()
                    marginEnd = 15.numberToDp(view.context).toInt()
                    view.layoutParams = this
                }
                // Applied last, so any text size or colour that the style defines replaces the
                // values set above.
                setTextAppearance(R.style.basier400)
            }
        }
    }
}
