package validation

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieDataSet

/** app.ui.applyPieChartStyle on the chart it is called on, under the name some screens import. */
fun PieChart.applyPieChartStyle(dataSet: PieDataSet) = app.ui.applyPieChartStyle(this, dataSet)
