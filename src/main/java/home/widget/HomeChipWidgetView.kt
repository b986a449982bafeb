/*
 * Renders a home-screen card from a PortfolioWidgetConfig. render fills the header from the
 * response data, then passes the first chip to bindChip, which shows or hides each optional
 * section based on whether its data is present: show-more button, media, banner, meta text, chart,
 * inactive or processing state, and item list. The item list is a RecyclerView whose
 * DelegatingAdapter is built only when viewListener is assigned, so viewListener must be set
 * before any rows can appear. The show-more state lives on the chip's own showMore.isExpanded
 * flag, and the button flips it. CTA taps from list rows and inactive-state buttons go through the
 * companion's onCtaClick to the same listener.
 */
package home.widget

import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.format.formatIndianNumber
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.share.delegate.DelegatingAdapter
import app.ui.bindCtaView
import app.ui.bindImageUrl
import app.ui.binding.PortfolioSummaryWidgetBinding
import app.ui.DrawableFactory
import app.alraren.AxisLabelFormatter
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.raltanex.common.model.Cta
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.graphModel.ChartDataItem
import com.raltanex.common.model.home.HomeChip
import com.raltanex.common.model.home.InactiveState
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import feature.stocks.ui.usminiapp.model.AnalystForecastPriceTarget
import `in`.raltanex.R
import unnamed.RoundedBarChartRenderer
import app.common.view.hide
import app.common.view.show
import app.common.view.updateItems
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import galvotro.CreditCardCategoryViewHolder
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter

class HomeChipWidgetView(context: Context) : CardView(context, null, 0),
    WidgetRenderer<PortfolioWidgetConfig> {

    /**
     * Inflated on first access with no parent; init then adds its root to this card, so every
     * later binding reference reaches the same view tree.
     */
    internal val binding by lazy {
        PortfolioSummaryWidgetBinding.inflate(LayoutInflater.from(context), null)
    }

    /**
     * Null until viewListener is assigned. showMoreItems and updateShowMoreText update rows
     * through it with a safe call, so list updates made before that are dropped without error.
     */
    private var adapter: DelegatingAdapter? = null

    init {
        // This runs before any render, which is why the lazy binding is first touched here.
        addView(binding.rootView)
        cardElevation = 0f
        radius = 16.numberToDp(context)
        binding.chipsView.toggleListener = ChipSelectionHandler(this)
        binding.refreshIv.setOnClickListener {
        }
    }

    var viewListener: WidgetCallbacks? = null
        set(value) {
            field = value
            val recyclerView = binding.categoryItemsRv
            val delegates = com.google.android.gms.internal.firebase_auth_api.a_2.h(
                recyclerView,
                LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
            )
            val categoryDelegate = CreditCardCategoryViewHolder.CategoryItemDelegate { _, cta -> onCtaClick(this, cta) }
            // The category row delegate is stored under its own viewType key, and its CTA taps are
            // sent through onCtaClick with this view.
            delegates[categoryDelegate.viewType] = categoryDelegate
            recyclerView.adapter = DelegatingAdapter(delegates).also { adapter = it }
            binding.chipsView.viewListener = field
        }

    /**
     * Views change only when the response carries data. With null data the card keeps whatever the
     * previous render left, apart from spacing and the root tag.
     */
    override fun render(widgetConfig: PortfolioWidgetConfig) {
        applySpacingDefaults(widgetConfig, 16, 16, bottomMargin = 10)
        val summary = widgetConfig.widgetResponse?.data
        binding.rootView.tag = widgetConfig
        if (summary != null) {
            // A background is built only for a non-empty bgColor, with ind_blue passed as the
            // default to parseColorOrDefault. Otherwise the title container keeps its current
            // background.
            if (!summary.bgColor.isNullOrEmpty()) {
                val cornerRadius = 12.numberToDp(context)
                val background = DrawableFactory.createRoundedLayer(
                    parseColorOrDefault(
                        ContextCompat.getColor(context, R.color.indcolors_ind_blue),
                        summary.bgColor
                    ),
                    0f, cornerRadius, 0f, cornerRadius, null
                )
                binding.titleContainer.background = background
            }
            summary.title.applyToTextView(binding.titleTv)
            summary.subtitle.applyToTextView(binding.subtitleTv)
            summary.subtitle2.applyToTextView(binding.subtitle2Tv)
            binding.refreshIv.bindImageUrl(summary.logo)
            // Chips are shown only when hideChips is not true and the chip list is non-empty. An
            // explicit hideChips skips setChips entirely.
            val hideChips = summary.chipsData?.hideChips == true
            if (hideChips) {
                binding.groupChips.hide()
            } else {
                val chipsData = summary.chipsData
                binding.chipsView.setChips(chipsData)
                if (chipsData?.chips.isNullOrEmpty()) {
                    binding.groupChips.hide()
                } else {
                    binding.groupChips.show()
                }
            }
            // The first chip is bound even when the chip row is hidden. With no chips this passes
            // null, which hides each section bindChip toggles.
            bindChip(summary.chipsData?.chips?.getOrNull(0))
        }
    }

    /**
     * Only a payload that is itself a PortfolioWidgetConfig is rendered, and it takes the place of
     * widgetConfig. Any other payload type is ignored.
     */
    override fun renderWithPayload(widgetConfig: PortfolioWidgetConfig, payload: Any) {
        if (payload !is PortfolioWidgetConfig) return
        render(payload)
    }

    /**
     * Every section is decided from the given chip alone, so rebinding with a different chip hides
     * sections the new chip lacks.
     */
    fun bindChip(chip: HomeChip?) {
        with(binding) {
            if (chip?.showMore != null) {
                binding.button.bindCtaView(
                    chip.showMore?.cta?.primary,
                    binding.button.layoutParams.height / 2,
                    {
                        // The tap flips isExpanded on the chip model. An expanded list collapses
                        // back to showMore.count rows via showMoreItems, and a collapsed one grows
                        // to the full list via updateShowMoreText. Because the flag is stored on
                        // the model, a later bindChip of the same chip restores that state.
                        if (chip.showMore!!.isExpanded == true) {
                            chip.showMore!!.isExpanded = false
                            showMoreItems(data = chip)
                        } else {
                            chip.showMore!!.isExpanded = true
                            updateShowMoreText(data = chip)
                        }
                    },
                    500L
                )
                binding.button.show()
            } else binding.button.hide()

            if (chip?.mediaData != null) {
                binding.mediaLottieView.show()
                binding.mediaLottieView.bindImageUrl(chip.mediaData)
                binding.graphMediaParent.setBackgroundResource(R.drawable.bg_expense_widget_lottie)
            } else {
                binding.mediaLottieView.hide()
                binding.graphMediaParent.background = null
            }

            val parentBannerData = chip?.parentBannerData
            if (parentBannerData != null) {
                binding.parentBannerView.show()
                binding.parentBannerView.render(parentBannerData)
                binding.parentBannerView.setViewListener(viewListener)
            } else
                binding.parentBannerView.hide()

            if (chip?.metaInfo != null) {
                binding.metaInfoTv.show()
                chip.metaInfo.applyToTextView(binding.metaInfoTv)
            } else
                binding.metaInfoTv.hide()
            // Target texts are applied on every bind, even when targetData is null.
            chip?.targetData?.title1.applyToTextView(binding.targetTextOneTv)
            chip?.targetData?.title2.applyToTextView(binding.targetTextTwoTv)

            val graphData = chip?.graphData
            if (graphData != null) {
                // The 180dp height and centered gravity are set only on the bar chart holder; the
                // line chart holder keeps its own layout size.
                val graphHeight = 180.numberToDp(context).toInt()
                binding.investmentPerformanceChartHolder.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, graphHeight
                ).apply { gravity = Gravity.CENTER }
                val type = graphData.type
                // Both holders are hidden first so that only the one matching the type is shown.
                // Any type other than "line" or "compare" leaves both hidden, and null points in
                // line data are dropped before drawing.
                binding.investmentPerformanceLineChartHolder.hide()
                binding.investmentPerformanceChartHolder.hide()
                if (type == "line") {
                    binding.investmentPerformanceLineChartHolder.show()
                    graphData.data?.let { setNewLineGraphChart(it.filterNotNull()) }
                } else if (type == "compare") {
                    binding.investmentPerformanceChartHolder.show()
                    graphData.compareData?.let { setGroupedBarChart(it) }
                }
            } else {
                binding.investmentPerformanceChartHolder.hide()
                binding.investmentPerformanceLineChartHolder.hide()
            }
            val inactiveState = chip?.inactiveState
            val processingState = chip?.processingState
            // An inactive state takes priority over a processing state. A processing state is
            // shown through the same layout, converted with type "topBottom" so its icon goes in
            // the top image view.
            if (inactiveState != null) {
                showInactiveState(inactiveState)
            } else if (processingState != null) {
                showInactiveState(
                    InactiveState(
                        processingState.icon,
                        processingState.title,
                        processingState.subtitle,
                        processingState.cta,
                        type = "topBottom"
                    )
                )
            } else {
                binding.inactiveStateLayout.hide()
            }

            val list = chip?.list
            val listEmpty = list.isNullOrEmpty()
            // A non-empty list opens either full or truncated, following the stored isExpanded
            // flag.
            if (listEmpty) {
                binding.categoryItemsRv.hide()
            } else {
                binding.categoryItemsRv.show()
                if (chip?.showMore?.isExpanded == true) updateShowMoreText(data = chip) else showMoreItems(data = chip)
            }
            // The divider is hidden on every bind, whatever the chip holds.
            binding.listDivider.hide()
        }
    }

    fun showInactiveState(state: InactiveState) {
        binding.inactiveStateLayout.show()
        // The match ignores case, so "TOPBOTTOM" also selects insIconTop. A null or different type
        // uses insIconIv and hides the top icon.
        val isTopBottom = state.type?.equals("topBottom", ignoreCase = true) == true
        if (isTopBottom) {
            binding.insIconTop.bindImageUrl(state.icon)
            binding.insIconIv.hide()
        } else {
            binding.insIconIv.bindImageUrl(state.icon)
            binding.insIconTop.hide()
        }
        state.title.applyToTextView(binding.insTitleTv)
        state.subtitle.applyToTextView(binding.insSubtitleTv)
        // Each CTA button is shown only when its CTA exists. The corner value passed is half the
        // button's layout height, and taps go through onCtaClick.
        if (state.cta?.secondary != null) {
            binding.insSecondaryCta.show()
            binding.insSecondaryCta.bindCtaView(
                state.cta?.secondary,
                binding.insSecondaryCta.layoutParams.height / 2,
                { onCtaClick(this, it) }
            )
        } else {
            binding.insSecondaryCta.hide()
        }
        if (state.cta?.primary != null) {
            binding.insPrimaryCta.show()
            binding.insPrimaryCta.bindCtaView(
                state.cta?.primary,
                binding.insPrimaryCta.layoutParams.height / 2,
                { onCtaClick(this, it) }
            )
        } else {
            binding.insPrimaryCta.hide()
        }
    }

    fun showMoreItems(data: HomeChip?) {
        // Shows only the first showMore.count rows, or the whole list when there is no count. With
        // a list of 8 and a count of 3, rows 0 to 2 are shown. If the count is larger than the
        // list, the whole list is shown.
        val count = data?.showMore?.count?.coerceAtMost(data?.list?.size ?: Int.MAX_VALUE) ?: data?.list?.size
        // When the list itself is null, count comes from showMore.count or is null. The size check
        // then compares against 0, so a positive count skips the adapter update.
        if (count != null) {
            if (count <= (data?.list?.size ?: 0)) {
                adapter?.updateItems(data?.list?.subList(0, count), null)
            }
        }
        // The primary CTA labels the button only when its type is exactly "expand",
        // case-sensitive. Any other type, including null, selects the secondary CTA.
        val text = if (data?.showMore?.cta?.primary?.type.equals("expand", ignoreCase = false))
            data?.showMore?.cta?.primary
        else
            data?.showMore?.cta?.secondary
        binding.button.text = text?.title?.text
    }

    /**
     * Always shows the whole list. The label logic mirrors showMoreItems but keys on an exact
     * "collapse" primary type.
     */
    private fun updateShowMoreText(data: HomeChip?) {
        val limit = data?.list?.size
        if (limit != null) {
            adapter?.updateItems(data?.list?.subList(0, limit), null)
        }
        val text = if (data?.showMore?.cta?.primary?.type.equals("collapse", ignoreCase = false))
            data?.showMore?.cta?.primary
        else
            data?.showMore?.cta?.secondary
        binding.button.text = text?.title?.text
    }

    /**
     * Draws one bar series per inner list and takes the x categories from the first list's names.
     * Nothing is drawn if the outer list is null or the first list yields no names. Null names
     * still count toward the number of bars but are left out of the axis labels.
     */
    private fun setGroupedBarChart(list: List<List<ChartDataItem?>?>?) {
        if (list != null) {
            val names = list.firstOrNull()?.map { it?.name }
            if (names.isNullOrEmpty()) {
                return
            }
            val dataSets = ArrayList<BarDataSet>()
            val labelLists = ArrayList<List<String>>()
            for (items in list) {
                val values = items?.map { it?.Y ?: 0.0 }
                val labels = items?.map { it?.label ?: "" }
                val colors = items?.map { item ->
                    parseColorOrDefault(
                        ContextCompat.getColor(context, R.color.indcolors_ind_blue),
                        item?.color
                    )
                }
                val entries = ArrayList<BarEntry>()
                // Every series gets exactly names.size entries at x = 0, 1, and so on. A shorter
                // series is padded with 0, a longer one is cut, and null Y values or a null series
                // also give 0. With three names and a series [5, 7], the entries are (0,5), (1,7),
                // (2,0).
                for (index in 0 until names.size) {
                    entries.add(BarEntry(index.toFloat(), values?.getOrNull(index)?.toFloat() ?: 0f))
                }
                val dataSet = BarDataSet(entries, "")
                dataSet.a = colors
                dataSet.A(9f)
                dataSets.add(dataSet)
                if (labels != null) {
                    labelLists.add(labels)
                }
            }
            val valueFormatter = BarValueFormatter()
            val xLabels = names.filterNotNull()
            // More than one series means the bars are drawn side by side per label
            val isGrouped = list.size != 1
            val labelCount: Int? = 6
            val barData = BarData(dataSets)
            barData.j(valueFormatter)
            val typeface = ResourcesCompat.getFont(context, R.font.basier400)
            barData.m(typeface ?: Typeface.DEFAULT)
            for (dataSet in dataSets) {
                dataSet.x()
            }
            // This 0.5f value lasts only for a single series, because the grouped branch below
            // writes 0.3f to the same property afterwards.
            if (xLabels.size <= 3) {
                barData.j = 0.5f
            }
            val barChart = binding.investmentPerformanceChartHolder
            val xAxis = barChart.xAxis
            xAxis.M = w6.i_2.a_2.BOTTOM
            xAxis.t = false
            xAxis.f = Color.DKGRAY
            xAxis.v = true
            xAxis.q = 1f
            xAxis.r = true
            // Grouped charts label categories by index through IndexAxisValueFormatter;
            // single-series charts use AxisLabelFormatter over the same label list.
            if (isGrouped) {
                xAxis.g = IndexAxisValueFormatter(xLabels)
                xAxis.w = true
                val axisTypeface = ResourcesCompat.getFont(context, R.font.basier400)
                barData.m(axisTypeface ?: Typeface.DEFAULT)
            } else {
                xAxis.g = AxisLabelFormatter(xLabels)
                if (labelCount != null) {
                    xAxis.j(labelCount)
                } else {
                    xAxis.k(xLabels.size)
                }
            }
            barChart.axisLeft.a = false
            xAxis.u = true
            if (isGrouped) {
                val groupCount = xLabels.size
                barData.j = 0.3f
                // Grouped bars start at x = 0. The axis maximum is derived from the group count
                // and from the same 0.2f argument later passed when positioning the groups.
                val fromX = 0f
                xAxis.i(fromX)
                xAxis.h(barData.n(0.2f) * groupCount + fromX)
                barData.o(fromX, 0.2f)
            } else {
                xAxis.D = false
                xAxis.E = false
                if (labelCount != null) {
                    xAxis.j(labelCount)
                }
                xAxis.w = false
            }
            val renderer = RoundedBarChartRenderer(barChart, barChart.animator, barChart.viewPortHandler, 255)
            renderer.cornerRadius = 16
            barChart.setRenderer(renderer)
            barChart.setDescription(null)
            barChart.axisRight.a = false
            barChart.legend.a = false
            // Double-tap zoom, pinch zoom and scaling are disabled, so the chart ignores those
            // gestures.
            barChart.setDoubleTapToZoomEnabled(false)
            barChart.setPinchZoom(false)
            barChart.setScaleEnabled(false)
            barChart.setDrawGridBackground(false)
            barChart.data?.a()
            barChart.o()
            // The holder is reused across binds, so this BarData replaces whatever the previous
            // chip drew; the int argument on the next line is 500.
            barChart.setData(barData)
            barChart.g(500)
            barChart.xAxis.u = false
        }
    }

    /**
     * Draws one line per forecast target, with each point's x taken from its position in
     * target.data. A color without a leading "#" gets one prepended before parsing, so "1A73E8"
     * and "#1A73E8" give the same line color.
     */
    private fun setNewLineGraphChart(list: List<AnalystForecastPriceTarget>) {
        val dataSets = ArrayList<x6.j_2>()
        list.forEachIndexed { _, target ->
            val color = if (target.color?.startsWith("#") == true) target.color else "#" + target.color
            val lineColor = parseColorOrDefault(
                ContextCompat.getColor(context, R.color.indcolors_ind_blue),
                color
            )
            val entries = ArrayList<Entry>()
            target.data?.forEachIndexed { index, value ->
                // A value of -1 leaves a gap in the line
                if (value != -1.0) {
                    // Skipped points keep the remaining x positions: data [10, -1, 12] gives
                    // entries at x = 0 and x = 2. Each entry carries its target as its data
                    // object.
                    entries.add(Entry(index.toFloat(), value.toFloat(), target))
                }
            }
            val dataSet = x6.j_2(entries, "")
            dataSet.P0(2f)
            dataSet.S0(5f)
            dataSet.R0()
            dataSet.F = lineColor
            dataSet.Q0(lineColor)
            dataSet.k = false
            dataSet.u = Color.LTGRAY
            dataSet.K0(lineColor)
            dataSet.e0(Color.LTGRAY)
            dataSet.z = lineColor
            dataSet.A = 20
            dataSet.C = false
            dataSet.L = true
            dataSet.A(11f)
            // Only the exact string "ShortDash" makes the line dashed, 10 pixels drawn and then 5
            // skipped. Any other style stays solid.
            if (target.lineStyle == "ShortDash") {
                dataSet.J = DashPathEffect(floatArrayOf(10f, 5f), 0f)
            }
            dataSets.add(dataSet)
        }
        // As with the bar chart, the holder is reused, so this LineData replaces the previous
        // chip's lines, and invalidate then requests a redraw.
        val lineData = LineData(dataSets.toList())
        val lineChart = binding.investmentPerformanceLineChartHolder
        lineChart.o()
        lineChart.axisRight.a = false
        lineChart.axisLeft.a = false
        lineChart.xAxis.a = false
        lineChart.axisLeft.j(4)
        lineChart.setDescription(null)
        lineChart.setDoubleTapToZoomEnabled(false)
        lineChart.setPinchZoom(false)
        lineChart.setScaleEnabled(false)
        lineChart.p(5f, 5f, 5f, 15f)
        lineChart.legend.n = w6.e_2.c_2.CIRCLE
        lineChart.legend.j = w6.e_2.f_2.BOTTOM
        lineChart.legend.i = w6.e_2.d_2.CENTER
        lineChart.axisLeft.u = false
        lineChart.axisLeft.c(5f)
        lineChart.legend.a(10f)
        lineChart.legend.a = false
        lineChart.setData(lineData)
        lineChart.invalidate()
    }

    /**
     * Its override returns formatIndianNumber(value, false) for each value. setGroupedBarChart
     * attaches an instance to the bar data.
     */
    class BarValueFormatter : ValueFormatter() {
        override fun d(value: Float): String = formatIndianNumber(value, false)
    }

    internal companion object {
        /**
         * Only a CTA typed "fetch_input_api" goes to onCtaClicked; every other CTA, including
         * null, goes to defaultTriggerCta. When the view has no viewListener, the click does
         * nothing.
         */
        fun onCtaClick(view: HomeChipWidgetView, cta: Cta?) {
            if (cta?.type == "fetch_input_api") {
                view.viewListener?.onCtaClicked(cta)
            } else {
                view.viewListener?.defaultTriggerCta(cta)
            }
        }
    }
}
