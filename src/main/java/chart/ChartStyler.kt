/*
 * Configures MPAndroidChart line charts, bar charts and horizontal bar charts with fixed touch,
 * axis and legend settings, builds stacked bar data sets, and inflates a fresh bar chart into a
 * container. Every function is a stateless helper on one object, reachable as ChartStyler or
 * ChartStyler(). styleLineChart and styleBorderlessLineChart share the same touch setup and differ
 * in colours, formatter choice and marker handling. createBarChart, buildBarData and the two bar
 * setup functions each do one separate step and do not read each other's results.
 */
package chart

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.common.format.inflateView
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.ui.DateAxisFormatter
import app.ui.StocksMarkerView
import app.ui.toFloatOr
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.BarEntry
import feature.stocks.ui.usminiapp.model.ColumnSeriesData
import `in`.raltanex.R
import java.util.Calendar
import java.util.concurrent.TimeUnit
import com.github.mikephil.charting.formatter.ValueFormatter
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.components.MarkerView

object ChartStyler {

    /** Callers write ChartStyler() for the helper; it holds no state, so this is the one instance. */
    operator fun invoke(): ChartStyler = this

    /**
     * Applies the standard line style: the left axis gets NumberValueFormatter and the x axis gets
     * the given formatter. When no marker is passed, a StocksMarkerView built for this chart is
     * installed, so the chart always ends up with a marker.
     */
    fun styleLineChart(
        chart: LineChart,
        marker: MarkerView? = null,
        formatter: ValueFormatter? = null
    ) {
        // Resolved once from the chart's context and reused for several axis fields below.
        val bgColor = ContextCompat.getColor(chart.context, R.color.default_window_background)
        with(chart) {
            setHighlightPerTapEnabled(true)
            description.a = false
            setDrawGridBackground(false)
            setDrawBorders(false)
            setNoDataTextColor(Color.LTGRAY)
            setDragEnabled(true)
            // Scaling, pinch zoom and double-tap zoom are all off, which leaves drag and highlight
            // as the only touch actions.
            setScaleEnabled(false)
            setPinchZoom(false)
            setDoubleTapToZoomEnabled(false)
            setHighlightPerDragEnabled(true)
            setHighlightPerTapEnabled(true)
            setDrawMarkers(true)
        }
        with(chart.legend) {
            a = true
            n = w6.e_2.c_2.LINE
            j = w6.e_2.f_2.BOTTOM
            i = w6.e_2.d_2.CENTER
            p = 1.5f
            t = 0.5f
            a(10f)
        }
        with(chart.axisRight) {
            h = bgColor
            j = bgColor
            u = false
            t = false
            v = false
        }
        with(chart.axisLeft) {
            h = bgColor
            u = true
            f = Color.LTGRAY
            g = NumberValueFormatter()
        }
        with(chart.xAxis) {
            h = bgColor
            u = true
            v = true
            L = true
            k(4)
            M = w6.i_2.a_2.BOTTOM
            f = Color.LTGRAY
            // With no formatter passed, the x axis falls back to DateAxisFormatter.
            this.g = formatter ?: DateAxisFormatter()
        }

        if (marker != null) {
            chart.setMarker(marker)
        } else {
            chart.setMarker(
                StocksMarkerView(chart)
            )
        }

    }

    /**
     * Differs from styleLineChart in several ways: axis fields use the transparent colour, the
     * left axis gets EmptyValueFormatter, the x axis always uses DateAxisFormatter, and the marker
     * is required and installed as given.
     */
    fun styleBorderlessLineChart(
        chart: LineChart,
        marker: MarkerView
    ) {
        val bgColor = ContextCompat.getColor(chart.context, android.R.color.transparent)

        chart.apply {

            setHighlightPerTapEnabled(true)
            description.a = false
            setDrawGridBackground(false)
            setDrawBorders(false)

            setNoDataTextColor(Color.LTGRAY)

            setDragEnabled(true)
            setScaleEnabled(false)
            setPinchZoom(false)
            setDoubleTapToZoomEnabled(false)

            setHighlightPerDragEnabled(true)
            setHighlightPerTapEnabled(true)
            setDrawMarkers(true)
            // A low friction coefficient of 0.1 makes a flung drag slow down quickly instead of
            // coasting.
            setDragDecelerationFrictionCoef(0.1f)

        }

        chart.legend.apply {
            a = true
            n = w6.e_2.c_2.LINE
            j = w6.e_2.f_2.BOTTOM
            i = w6.e_2.d_2.CENTER
            p = 1.5f
            t = 0.5f
            a(0f)
        }

        with(chart.axisRight) {
            h = bgColor
            j = bgColor
            u = false
            t = false
            v = false
        }

        with(chart.axisLeft) {
            h = bgColor
            u = false
            M = e7.i_2.c(0f)
            f = bgColor
            g = EmptyValueFormatter()
        }

        with(chart.xAxis) {
            h = bgColor
            u = false
            v = true
            L = true
            k(4)
            M = w6.i_2.a_2.BOTTOM
            f = Color.WHITE
            g = DateAxisFormatter()
        }

        chart.setMarker(marker)

    }

    /**
     * Applies one colour through K0. When drawCircles is true, the colour is also assigned to z,
     * and C ends up true even though it is set to false just before.
     */
    fun styleDataSet(
        set: x6.j_2,
        color: Int,
        drawCircles: Boolean = true
    ) {
        set.K0(color)
        with(set) {
            k = false
            d = w6.j_2.a_2.LEFT
            e0(Color.LTGRAY)
            C = false
            P0(1.3f)
            if (drawCircles) {
                z = color
                A = 20
                C = true
            }
            L = false
            D = x6.j_2.a_2.CUBIC_BEZIER
        }
    }

    /**
     * Turns off drag, scaling and touch on the chart and rebuilds the label row below it. Because
     * all of the work runs inside chart?.apply, a null chart leaves the container untouched.
     */
    fun setupBarChartWithLabels(
        chart: BarChart?,
        list: List<String>,
        container: LinearLayout
    ) {
        chart?.apply {
            description.a = false
            setDragEnabled(false)
            setScaleEnabled(false)
            setTouchEnabled(false)
            xAxis.M = w6.i_2.a_2.BOTTOM
            xAxis.v = false
            xAxis.u = true
            xAxis.t = false
            axisLeft.a = false
            axisLeft.i(0f)
            axisRight.i(0f)
            axisRight.a = false

            // Clearing first keeps repeated calls from stacking a second set of labels.
            container.removeAllViews()
            list.forEach { label ->
                val tv = TextView(context).apply {
                    // Zero width with weight 1 makes every label take an equal share of the row.
                    // For example, four labels each get a quarter of the row's width.
                    layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                    text = label
                    gravity = Gravity.CENTER
                    // The bottom padding is twice the side padding after conversion. At a density
                    // of 2, 8dp becomes 16 px on the sides and 32 px at the bottom.
                    setPadding(8f.numberToDp(context).toInt(), 0, 8f.numberToDp(context).toInt(), (8f.numberToDp(context).toInt() * 2))
                    setTextAppearance(R.style.IndCommonStyles_Overline)
                    setTextColor(ContextCompat.getColor(context, R.color.indcolors_grey_dark))
                }
                container.addView(tv)
            }

            x.a(900, t6.b_2.b)
            // MPAndroidChart draws value labels only while no more than 60 values are visible.
            setMaxVisibleValueCount(60)
            legend.a = false
            setMinOffset(8f)
            setDrawValueAboveBar(true)
        }
    }

    /**
     * Styles a horizontal bar chart with touch, both axes' a flags and the legend switched off.
     * delta is passed to axisLeft.h and falls back to 100 when null.
     */
    fun setupHorizontalBarChart(
        chart: HorizontalBarChart,
        delta: Float?
    ) {
        chart.apply {
            description.a = false
            setDragEnabled(false)
            setScaleEnabled(false)
            setTouchEnabled(false)
            xAxis.a = false
            xAxis.v = false
            xAxis.u = false
            xAxis.v = false
            axisLeft.a = false
            axisRight.a = false

            x.a(900, t6.b_2.b)
            // Value text is drawn inside the bar ends rather than beyond them.
            setDrawValueAboveBar(false)
            setMaxVisibleValueCount(60)
            legend.a = false
            axisLeft.i(0.0f)
            axisLeft.h(delta ?: 100f)
            setMinOffset(0f)
        }
    }

    /**
     * Returns the whole-day gap as a non-positive number. The absolute millisecond difference is
     * truncated to days and then negated, so two dates 36 hours apart, in either order, give -1.
     */
    fun daysBetween(day1: Calendar, day2: Calendar): Float {
        val oneDayInMs = day2.timeInMillis
        val time = day1.timeInMillis
        val diffDays = -1f * TimeUnit.MILLISECONDS.toDays(kotlin.math.abs(oneDayInMs - time))
        return diffDays
    }

    /**
     * Builds one stacked entry at x = index, whose stack holds each item's y value in order. A
     * null item or a null y counts as 0, so [{y=2}, null] gives the stack [2, 0].
     */
    fun buildBarData(items: Array<ColumnSeriesData?>, index: Int, context: Context): BarDataSet {
        val arr = items.map { (it?.y ?: 0.0).toFloatOr(0f) }
        val entries = BarEntry(index.toFloat(), arr.toFloatArray())
        val set = BarDataSet(listOf(entries),"")
        // Each item yields one colour via parseColorOrDefault, with the dark grey resource as the
        // default. A null item therefore passes a null colour, and the list is assigned to set.a.
        val colors = items.map { item ->
            parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_grey_dark), item?.color)
        }
        set.a = colors
        return set
    }

    /**
     * Replaces whatever the container held with a BarChart inflated from item_mpchartview that
     * fills the container and is centred. The cast throws if that layout's root is not a BarChart.
     */
    fun createBarChart(container: FrameLayout): BarChart {
        container.removeAllViews()
        val chart = inflateView(container, R.layout.item_mpchartview) as BarChart
        chart.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT).apply { gravity = Gravity.CENTER }
        container.addView(chart)
        return chart
    }

    class LabelAxisFormatter(val labels: List<String>) : ValueFormatter() {
    }
}
