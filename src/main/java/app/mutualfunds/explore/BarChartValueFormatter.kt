/*
 * Labels stacked bars by showing one figure per bar, taken from the parallel list of doubles at
 * the entry's x index rather than from the segment's own value.
 */
package app.mutualfunds.explore

import app.common.format.formatIndianNumber
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter

class BarChartValueFormatter(private val values: ArrayList<Double>) : ValueFormatter() {
    override fun getBarStackedLabel(value: Float, entry: BarEntry): String {
        val stack = entry.yVals ?: return formatIndianNumber(value, true)
        // Label only the last stack segment, unless that segment is zero
        if (value != stack[stack.size - 1] && stack[stack.size - 1] != 0f) return ""
        // An entry at x 2.0 reads values[2]; an x past the list's end gives null, which is passed
        // on to formatIndianNumber as is.
        val actualValue = values.getOrNull(entry.x.toInt())
        return formatIndianNumber(actualValue, true)
    }
}
