/*
 * Shows a marker for a highlighted point on a line chart of quality data. It fills a date label
 * and ROE and ROCE percentages from the graphData item whose list index is the entry's rounded x
 * value. The marker is drawn centred above the point.
 */
package app.stocks.advisory

import android.annotation.SuppressLint
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import databinding.LayoutQualityMarkerBinding
import feature.stocks.models.response.StockAdvisoryDetailResponse
import `in`.raltanex.R
import kotlin.math.roundToInt

@SuppressLint("ViewConstructor")
class QualityMarkerView(chart: LineChart, val graphData: List<StockAdvisoryDetailResponse.Data.Quality.GraphData>) :
    MarkerView(chart.context, R.layout.layout_quality_marker) {

    private val binding by lazy { LayoutQualityMarkerBinding.bind(getChildAt(0)) }

    init {
        chartView = chart
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // Entries must sit at x equal to their list index. An x of 1.6 rounds to 2 and reads
        // graphData[2]. An x outside the list throws.
        val dataIndex = e.x.roundToInt()
        binding.dateText.text = graphData[dataIndex].name
        binding.markerValue1.text = "ROE ${graphData[dataIndex].roe}%"
        binding.markerValue2.text = "ROCE ${graphData[dataIndex].roce}%"

        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Shifts left by half the width and up by the full height. A 200×80 marker gets offset
        // (-100, -80), so it sits centred above the point.
        return MPPointF(-width.div(2).toFloat(), -height.toFloat())
    }

}
