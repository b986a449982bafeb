package app.ui

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieDataSet

/**
 * The look of the app's allocation donuts: a hollow centre, no rotation, and nothing written on
 * the chart itself (no description, legend, slice labels or values), since the screens draw
 * their own legend beside it. Slices are set a little apart.
 */
fun applyPieChartStyle(pieChart: PieChart, dataSet: PieDataSet) {
    with(pieChart) {
        description.isEnabled = false
        legend.isEnabled = false
        setDrawEntryLabels(false)
        setDrawHoleEnabled(true)
        setRotationEnabled(false)
    }
    dataSet.setDrawValues(false)
    dataSet.sliceSpace = 2f
}
