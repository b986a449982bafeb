package app.ui

import app.common.format.formatIndianNumber
import android.annotation.SuppressLint
import android.widget.TextView
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import utils.DateUtils
import `in`.raltanex.R
import java.util.Calendar

/**
 * The default marker of the app's line charts: the date of the touched point (its x is a day
 * offset from today) and its value, as StocksMarkerView2 shows them for a CustomLineChart.
 */
@SuppressLint("ViewConstructor")
class StocksMarkerView(chart: Chart<*>) : MarkerView(chart.context, R.layout.layout_stocks_marker) {

    private val markerDate: TextView = findViewById(R.id.markerDate)
    private val markerValue: TextView = findViewById(R.id.markerValue)

    init {
        chartView = chart
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        val cal = Calendar.getInstance().apply { add(Calendar.DATE, e.x.toInt()) }
        markerDate.text = DateUtils.formatDisplayDate(cal.time)
        markerValue.text = e.y.formatIndianNumber(false)
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Centred horizontally on the point and above it.
        return MPPointF((-(width / 2)).toFloat(), -height.toFloat())
    }
}
