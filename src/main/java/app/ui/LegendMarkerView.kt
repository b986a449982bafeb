/*
 * Chart marker that shows the highlighted point's date label and one coloured row per legend
 * entry, each with that series' value at the point, formatted as rupees or as a percentage. Each
 * refresh rounds the entry to an index, reads the date from legendValues and rebuilds the rows
 * from legendLabels, paired by position with values.
 */
package app.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.common.format.formatRupeeDefault
import app.common.format.parseColorOrDefault
import app.ui.binding.LegendViewBinding
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.raltanex.common.utils.charts.CustomLineChart
import `in`.raltanex.R
import kotlin.math.roundToInt
import x6.j_2

class LegendMarkerView(
    private val values: List<j_2>,
    private val legendLabels: List<Pair<String, String>>,
    private val legendValues: List<String>,
    private val showCurrency: Boolean,
    chartView: CustomLineChart,
    // Without a colour the tint falls back to the tertiary grey.
    private val sip: String = ""
) : MarkerView(chartView.context, R.layout.layout_customised_marker) {
    /**
     * Inflates the marker layout into this view and binds it, giving access to the date text, the
     * tinted container and the legend row container.
     */
    private val binding =
        LayoutInflater.from(context).inflate(R.layout.layout_customised_marker, this, false)
            .also { addView(it) }
            .let(LegendViewBinding::bind)

    init {
        setChartView(chartView)
        binding.container.backgroundTintList = ColorStateList.valueOf(
            parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_tretiary_grey), sip)
        )
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // The rounded e.b() value selects the same position in legendValues and in each series;
        // for example 2.6 rounds to 3.
        val valueIndex = e.b().roundToInt()

        legendValues.getOrNull(valueIndex)?.let { binding.dateText.text = it }

        if (values.isNotEmpty()) {
            // Rows are rebuilt only when there are labels and the index lies below values[0].C0();
            // otherwise the previous rows stay. A label whose series is absent, or whose C0() is
            // not above the index, gets no row.
            if (legendLabels.isNotEmpty() && valueIndex >= 0 && valueIndex < values[0].C0()) {
                binding.legendContainer.removeAllViews()
                legendLabels.forEachIndexed { index, pair ->
                    if (values.getOrNull(index) != null && valueIndex < values[index].C0()) {
                        val yValue = values[index].r(valueIndex).y
                        val legendMarker = LayoutInflater.from(context)
                            .inflate(R.layout.layout_legend_single_item, null, false) as LinearLayout
                        val markerValue = legendMarker.findViewById<TextView>(R.id.markerValueSingle)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " +
                                    legendMarker.resources.getResourceName(R.id.markerValueSingle)
                            )
                        val markerView = legendMarker.findViewById<ImageView>(R.id.markerViewSingle)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " +
                                    legendMarker.resources.getResourceName(R.id.markerViewSingle)
                            )

                        // pair.second must be a colour string that Color.parseColor accepts,
                        // otherwise the call throws.
                        markerView.backgroundTintList =
                            AppUtils2.createColorStateList(Color.parseColor(pair.second))
                        // Without currency the value is shown as a percentage and setAmountColor
                        // colours the text by it; for example the label "Equity" with 12.5 gives
                        // "Equity: 12.5%".
                        markerValue.text = pair.first + ": " + if (showCurrency) yValue.formatRupeeDefault() else {
                            AppUtils2.setAmountColor(markerValue, yValue)
                            "$yValue%"
                        }
                        markerValue.setSingleLine()

                        binding.legendContainer.addView(legendMarker)
                        binding.legendContainer.invalidate()
                    }
                }
            }
        }
        super.refreshContent(e, highlight)
    }

    /**
     * Centres the marker horizontally on the point and places it fully above it, so a 120 by 60
     * marker is offset by (-60, -60).
     */
    override fun getOffset(): MPPointF = MPPointF(-(width / 2).toFloat(), -height.toFloat())
}
