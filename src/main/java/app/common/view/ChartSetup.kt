package app.common.view

import com.github.mikephil.charting.charts.Chart

/**
 * Ends a chart's setup once its data, axes and marker are set: the chart recomputes from its data
 * and redraws.
 */
fun Chart<*>.finishChartSetup() {
    notifyDataSetChanged()
    invalidate()
}
