/*
 * Draws the price graph on the detail screen from the graph result. While the state is idle a
 * loading indicator shows; success or failure hides it and removes the activity's graph observers,
 * so only the first result is drawn. On success each point becomes a chart entry whose x value is
 * its distance in days from now, negated. The chart is then styled, filled and reset to full view,
 * or cleared and dimmed when there are no points.
 */
package app.rewards.techstars

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import chart.ChartStyler
import utils.DateUtils
import app.resource.UiState
import app.ui.StocksMarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import feature.rewards.model.TechStarGraphResponse
import feature.rewards.view.activity.techstars.TechStarDetailActivity
import `in`.raltanex.R
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit

class TechStarGraphObserver(
    private val activity: TechStarDetailActivity,
    private val ticker: String,
    private val startDate: String
) : Observer<UiState<*>> {
    override fun onChanged(techstars: UiState<*>) {
        when (techstars) {
            is UiState.Idle -> {
                activity.binding.portfolioPerformanceChartLoading.visibility = View.VISIBLE
            }

            is UiState.Success<*> -> {
                activity.binding.portfolioPerformanceChartLoading.visibility = View.GONE
                activity.viewModel.graphResultLiveData.removeObservers(activity)
                activity.binding.portfolioPerformanceChart.run {
                    val portfolioGraphData =
                        techstars.data as TechStarGraphResponse

                    val chartStyler = ChartStyler()
                    val stockMarkerView = StocksMarkerView(this)
                    chartStyler.styleBorderlessLineChart(this, stockMarkerView)

                    // Keyed by how many days before today each point lies, as a negative number
                    val entries = portfolioGraphData.data.associate {
                        run {
                            Calendar.getInstance().run {
                                val endCal = Calendar.getInstance()
                                // The distance is truncated to whole days, so a point 3.6 days ago
                                // gives -3f; points that share a key collapse, and associate keeps
                                // the later one.
                                endCal.time = DateUtils.parseDate(it.date)
                                -1f * TimeUnit.MILLISECONDS.toDays(
                                    kotlin.math.abs(
                                        timeInMillis - endCal.timeInMillis
                                    )
                                ) to it.value
                            }
                        }
                    }

                    val colors = listOf(
                        ContextCompat.getColor(context, R.color.white_color),
                        ContextCompat.getColor(context, R.color.colorPrimary),
                        ContextCompat.getColor(context, R.color.graph_large_cap)
                    )

                    val dataSets = ArrayList<LineDataSet>().apply {
                        add(
                            LineDataSet(
                                entries.map {
                                    // Stores the map pair itself as the entry's data object.
                                    Entry(it.key, it.value.toFloat(), it)
                                },
                                ""
                            )
                        )
                    }
                    // Styles each data set with the colour at its index; with the single set built
                    // here, that colour is white_color.
                    dataSets.forEachIndexed { index, dataSet ->
                        chartStyler.styleDataSet(dataSet, colors[index], true)
                    }
                    data = LineData(dataSets.toList())
                    // Clears any previous highlight and resets zoom, so a redraw does not keep an
                    // old marker or viewport.
                    highlightValue(null, false)
                    fitScreen()
                    // An empty response clears the chart and halves its opacity to show that no
                    // data is available.
                    if (entries.isNotEmpty())
                        alpha = 1f
                    else {
                        clear()
                        alpha = 0.5f
                    }
                }
            }

            is UiState.Failure -> {
                activity.binding.portfolioPerformanceChartLoading.visibility = View.GONE
                activity.viewModel.graphResultLiveData.removeObservers(activity)
            }
            else -> {}
        }
    }
}
