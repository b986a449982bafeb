/*
 * Maps a chart axis value to a label: the value is rounded to the nearest index of the list, and
 * an empty string is returned when that index falls outside it.
 */
package app.stocks.advisory

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.roundToInt

class RoeLabelFormatter(private val labels: ArrayList<String>) : ValueFormatter() {
    override fun a(value: Float, axis: AxisBase?): String {
        return if (value.roundToInt() in 0 until labels.size) {
            labels[value.roundToInt()]
        } else {
            ""
        }
    }
}
