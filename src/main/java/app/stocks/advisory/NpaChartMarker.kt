/*
 * Draws the popup marker for a LineChart, showing the name and npaRatio of the highlighted point.
 * On each update it rounds e.b() and uses the result as an index into mGraphData, so chart entries
 * must match list positions. The binding is built lazily from the first child of the marker's
 * inflated layout. getOffset places the popup centred above the point.
 */
package app.stocks.advisory

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry

import feature.stocks.models.response.StockAdvisoryDetailResponse

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import kotlin.math.roundToInt
import app.binding4.TitleSubtitleBinding
import androidx.viewbinding.ViewBindings

import `in`.raltanex.R

/**
 * The chart passed in is handed to setChartView during construction.
 */
@SuppressLint("ViewConstructor")
class NpaChartMarker(
    mChart: LineChart,
    private val mGraphData: List<StockAdvisoryDetailResponse.Data.Quality.GraphData>,
) : MarkerView(mChart.context, R.layout.layout_npa_marker) {

    init {
        setChartView(mChart)
    }

    /**
     * Built on first use from the marker's first child view; a missing dateText or markerValue
     * throws with that view's resource name.
     */
    private val bindingLazy = lazy {
        val view = getChildAt(0)

        // Every view of the layout must be present; the first missing one is reported by its resource name
        fun requireChild(id: Int): View =
            ViewBindings.findChildViewById(view, id) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(id))
            )

        val dateText = requireChild(R.id.dateText) as TextView
        val markerValue = requireChild(R.id.markerValue) as TextView
        TitleSubtitleBinding(view as LinearLayout, dateText, markerValue)
    }

    val binding by bindingLazy

    /**
     * For example, 2.6 rounds to 3 and reads mGraphData[3], so an index outside the list throws.
     * An npaRatio of 4.5 is shown as "4.5%".
     */
    override fun b(e: Entry, highlight: Highlight) {
        val x = e.b().roundToInt()
        binding.title.text =
            mGraphData[x].name
        binding.subtitle.text =
            "${mGraphData[x].npaRatio}%"
        super.b(e, highlight)
    }

    /**
     * An offset of minus half the width and minus the full height puts the marker's bottom centre
     * on the point.
     */
    override fun getOffset() =
        MPPointF(-(width / 2).toFloat(), -height.toFloat())
}
