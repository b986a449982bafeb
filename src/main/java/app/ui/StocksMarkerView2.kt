/*
 * Shows the highlighted point of a CustomLineChart as a date and a formatted value. The entry's x
 * is read as a day offset from today, so x = -3 gives the date three days ago. The y value is
 * formatted with formatIndianNumber(false).
 */
package app.ui

import app.common.format.formatIndianNumber
import android.annotation.SuppressLint
import android.view.LayoutInflater
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.raltanex.common.utils.charts.CustomLineChart
import app.ui.binding.StocksMarkerBinding
import utils.DateUtils
import `in`.raltanex.R
import java.util.Calendar

@SuppressLint("ViewConstructor")
class StocksMarkerView2(chart: CustomLineChart) :
    MarkerView(chart.context, R.layout.layout_stocks_marker_2) {

    init {
        chartView = chart
    }

    /**
     * Inflated on first use in refreshContent, then added as a child view.
     */
    private val binding by lazy { StocksMarkerBinding.inflate(LayoutInflater.from(context)).also { addView(it.root) } }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        val cal = Calendar.getInstance().apply { add(Calendar.DATE, e.x.toInt()) }
        binding.markerDate.text = DateUtils.formatDisplayDate(cal.time)
        binding.markerValue.text = e.y.formatIndianNumber(false)
        super.refreshContent(e, highlight)
    }


    override fun getOffset(): MPPointF {
        // Centres the marker horizontally on the point and raises it 500 above it.
        return MPPointF((-(width / 2)).toFloat(), -500f)
    }
}
