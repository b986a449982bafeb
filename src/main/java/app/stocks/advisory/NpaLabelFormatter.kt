/*
 * Turns a chart axis value into a label by rounding it to the nearest index of the given list, and
 * returns an empty string when that index is out of range.
 */
package app.stocks.advisory

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.roundToInt

class NpaLabelFormatter(private val labels: ArrayList<String>) : ValueFormatter() {
    override fun a(value: Float, axis: AxisBase?): String {
        return if (value.roundToInt() in 0 until labels.size) {
            labels[value.roundToInt()]
        } else ""
    }
}
