/*
 * Chart marker that lists the label and value of each segment at the highlighted point, one per
 * line, in the layout's valueTextView. The entry is truncated to an index into seriesData. Each
 * segment with a value becomes a "label: value" line with the value optionally tinted, and the
 * marker is placed centred above the point.
 */
package app.ui

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.TextView
import analyst.widget.SeriesData
import app.ui.binding.MarkerViewBinding
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import `in`.raltanex.R

class SeriesValueMarker(
    private val seriesData: List<List<SeriesData>>?,
    chartView: LineChart,
    private val dataType: String?
) : MarkerView(chartView.context, R.layout.custom_marker) {
    val binding: MarkerViewBinding by lazy { MarkerViewBinding.inflate(LayoutInflater.from(context)) }
    private val valueTextView: TextView = findViewById(R.id.valueTextView)

    init {
        setChartView(chartView)
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // toInt truncates, so an e.b() of 2.9 selects index 2. An index outside seriesData, or a
        // null seriesData, leaves the text empty.
        val index = e.b().toInt()
        val rawText = SpannableStringBuilder()
        binding.container.removeAllViews()
        // The two branches differ only in that "revenue" appends "Cr" to each value, so 45.2 shows
        // as "45.2Cr".
        if (dataType == "revenue") {
            seriesData?.getOrNull(index)?.forEach { segment ->
                val label = segment.text
                val value = segment.value
                // Segments without a value are skipped entirely, label included.
                if (value != null) {
                    rawText.append("$label: ")
                    val spanText = SpannableString("${value}Cr")
                    // Only the value is coloured, not the label, and the colour string must parse
                    // with Color.parseColor or the call throws.
                    if (segment.color != null && segment.color.isNotNullOrBlank()) {
                        spanText.setSpan(
                            ForegroundColorSpan(Color.parseColor(segment.color)),
                            0,
                            spanText.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    rawText.append(spanText)
                    rawText.append("\n")
                }
            }
        } else {
            seriesData?.getOrNull(index)?.forEach { segment ->
                val label = segment.text
                val value = segment.value
                if (value != null) {
                    rawText.append("$label: ")
                    val spanText = SpannableString(value.toString())
                    if (segment.color != null && segment.color.isNotNullOrBlank()) {
                        spanText.setSpan(
                            ForegroundColorSpan(Color.parseColor(segment.color)),
                            0,
                            spanText.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    rawText.append(spanText)
                    rawText.append("\n")
                }
            }
        }
        // trim drops the trailing newline left by the last line.
        valueTextView.text = rawText.trim()
        binding.container.invalidate()
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // The extra 10 pixels lift the marker slightly clear of the point, so a 100 by 40 marker
        // is offset by (-50, -50).
        return MPPointF(-(width / 2).toFloat(), (-height - 10).toFloat())
    }
}
