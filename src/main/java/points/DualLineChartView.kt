/*
 * Draws up to two line series from a server config, with header and title text above the chart and
 * interval radio buttons below it. The layout is inflated once through a lazy binding, which init
 * attaches. Each render then reapplies spacing, padding and background, rebuilds the chart entries
 * from the points, styles and draws the chart, and recreates the buttons. Tapping a button redraws
 * nothing here: it sends the interval's dates to viewListener, and new data arrives through a
 * later render.
 */
package points

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.view.DebouncedClickListener
import app.ui.binding.OrderReviewViewModel
import `in`.raltanex.R
import com.github.mikephil.charting.data.Entry
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.utils.charts.CustomLineChart
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.common.format.inflateView
import app.common.format.parseColorOrDefault
import chart.ChartStyler
import app.ui.LegendMarkerView
import app.ui.toFloatOr
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.config.applyBackground
import app.config.applySpacing
import app.config.applyWidgetPadding
import androidx.viewbinding.ViewBindings
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.LineData

class DualLineChartView @JvmOverloads constructor(
    context: Context
) : FrameLayout(context, null, 0), WidgetRenderer<WidgetConfig> {

    /**
     * Target of interval taps; while it is null, taps do nothing.
     */
    var viewListener: WidgetCallbacks? = null

    /**
     * Children are checked in order while missingId holds the id of the one being checked, so the
     * exception names the first view that is absent.
     */
    private val binding: OrderReviewViewModel by lazy {
        val view = LayoutInflater.from(context).inflate(R.layout.dual_line_chart_widget, null, false)
        // Id of the first required child that is not found in the inflated layout
        var missingId = R.id.header
        val header = ViewBindings.findChildViewById<TextView>(view, R.id.header)
        if (header != null) {
            missingId = R.id.labelsLayout
            // labelsLayout only has to exist; the binding does not take it.
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.labelsLayout) != null) {
                missingId = R.id.lineChart
                val lineChart = ViewBindings.findChildViewById<CustomLineChart>(view, R.id.lineChart)
                if (lineChart != null) {
                    missingId = R.id.timeLineBar
                    val timeLineBar = ViewBindings.findChildViewById<RadioGroup>(view, R.id.timeLineBar)
                    if (timeLineBar != null) {
                        missingId = R.id.title1
                        val title1 = ViewBindings.findChildViewById<TextView>(view, R.id.title1)
                        if (title1 != null) {
                            missingId = R.id.title2
                            val title2 = ViewBindings.findChildViewById<TextView>(view, R.id.title2)
                            if (title2 != null) {
                                return@lazy OrderReviewViewModel(view as ConstraintLayout, header, lineChart, timeLineBar, title1, title2)
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Reading binding here forces inflation at construction, so every render reuses the same
     * views.
     */
    init {
        addView(binding.root)
    }

    /**
     * May run many times on one view as rows are rebound, so chart data and buttons are replaced,
     * not appended.
     */
    fun render(widgetConfig: DualLineChartWidgetConfig) {
        this.applySpacing(widgetConfig)

        val root = binding.root
        this.applyWidgetPadding(widgetConfig, 0, 0, 0, 0, root)
        this.applyBackground(widgetConfig, ContextCompat.getColor(context, R.color.transparent))

        val data = widgetConfig.widgetResponse
        with(binding) {
            val labels = data?.metaData?.graphLabels
            labels?.header.applyToTextView(header)
            labels?.title1.applyToTextView(title1)
            labels?.title2.applyToTextView(title2)

            val portfolioEntries = mutableListOf<Entry>()
            val benchmarkEntries = mutableListOf<Entry>()
            val xAxisLabels = mutableListOf<String>()

            // A point's index is its x value in both series, so a point lacking one value leaves a
            // gap in that series without shifting the other. For example, points [both values,
            // benchmark only] give portfolio x=[0] and benchmark x=[0,1]. Every point adds a
            // label, blank for a null date, which keeps the labels aligned with x.
            data?.points?.forEachIndexed { index, point ->
                point.portfolio?.let { portfolioEntries.add(Entry(index.toFloat(), it.toDouble().toFloatOr(0f))) }
                point.benchmark?.let { benchmarkEntries.add(Entry(index.toFloat(), it.toDouble().toFloatOr(0f))) }
                xAxisLabels.add(point.date ?: "")
            }

            val yAxisMeta = data?.metaData?.yAxisDataKeys
            // Only the first entry with a matching key is used; when none matches, that series has
            // no name and no legend label.
            val portfolioMeta = yAxisMeta?.filter { it.key == "portfolio" }?.getOrNull(0)
            val benchmarkMeta = yAxisMeta?.filter { it.key == "benchmark" }?.getOrNull(0)

            val labelList = mutableListOf<Pair<String, String>>()
            // A legend pair needs a display name; its colour falls back to a fixed hex string when
            // stroke is null.
            portfolioMeta?.displayName?.let { labelList.add(it to (portfolioMeta.stroke ?: "#FFFFFF")) }
            benchmarkMeta?.displayName?.let { labelList.add(it to (benchmarkMeta.stroke ?: "#FFC40D")) }

            val dataSets = mutableListOf<x6.j_2>()
            val styler = ChartStyler()
            // A series is built only if it has entries, so dataSets holds zero to two sets, with
            // portfolio first.
            if (portfolioEntries.isNotEmpty()) {
                val set = x6.j_2(portfolioEntries, portfolioMeta?.displayName).also {
                    styler.styleDataSet(it, ContextCompat.getColor(context, R.color.indcolors_ind_white).parseColorOrDefault(portfolioMeta?.stroke))
                }
                dataSets.add(set)
            }
            if (benchmarkEntries.isNotEmpty()) {
                val set = x6.j_2(benchmarkEntries, benchmarkMeta?.displayName).also {
                    styler.styleDataSet(it, ContextCompat.getColor(context, R.color.indcolors_yellow).parseColorOrDefault(benchmarkMeta?.stroke))
                }
                dataSets.add(set)
            }
            // The marker gets the same label list as the axis formatter below.
            val marker = LegendMarkerView(
                values = dataSets,
                legendLabels = labelList,
                legendValues = xAxisLabels,
                showCurrency = true,
                chartView = lineChart,
                sip = "#DAD9DE"
            )
            styler.styleLineChart(lineChart, marker, formatter = StringAxisFormatter(xAxisLabels))
            lineChart.data = LineData(dataSets)
            lineChart.axisLeft.isEnabled = false
            lineChart.xAxis.setDrawGridLines(false)
            lineChart.legend.isEnabled = false
            lineChart.f()
            lineChart.m(null, false)
            // invalidate runs last so the redraw uses the data and axis settings applied above.
            lineChart.invalidate()

            // Clearing first keeps a rebind from stacking a second set of buttons.
            timeLineBar.removeAllViews()
            data?.metaData?.timeline?.forEachIndexed { index, timeLineData ->
                val radio = timeLineBar.inflateView(R.layout.item_widget_graph_radio) as RadioButton
                radio.text = timeLineData.interval
                // Button ids are the timeline indexes 0, 1, 2 and so on.
                radio.id = index
                radio.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply { weight = 1f }
                // Only an explicit true checks a button; null or false leaves it unchecked.
                if (timeLineData.selected == true) { radio.isChecked = true }
                // The callback carries the config being rendered. A null start or end date is sent
                // as the text "null", because toString is called on the nullable value.
                radio.setOnClickListener(object : DebouncedClickListener(500) {
                    override fun onDebouncedClick(v: View) {
                        viewListener?.updateWidgetParams(
                            widgetConfig,
                            hashMapOf("start_date" to timeLineData.startDate.toString(), "end_date" to timeLineData.endDate.toString())
                        )
                    }
                })
                timeLineBar.addView(radio)
            }
        }
    }

    /**
     * A config of any other type fails this cast with ClassCastException.
     */
    override fun render(config: WidgetConfig) {
        render(config as DualLineChartWidgetConfig)
    }

    /**
     * The payload is drawn, not config, and only when the payload is itself a
     * DualLineChartWidgetConfig, which is what the delegate's getChangePayload returns.
     */
    override fun renderWithPayload(config: WidgetConfig, payload: Any) {
        config as DualLineChartWidgetConfig
        if (payload is DualLineChartWidgetConfig) {
            render(payload)
        }
    }
}
