/*
 * Maps an x value to a date label by truncating it to an index, and returns an empty string for
 * values outside the label list.
 */
package points

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class StringAxisFormatter(private val labels: List<String>) : ValueFormatter() {
    override fun a(value: Float, axis: AxisBase?): String {
        // toInt truncates toward zero, so 2.7 shows label 2 and -0.5 shows label 0.
        val index = value.toInt()
        return if (index in labels.indices) labels[index] else ""
    }
}
