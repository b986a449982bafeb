/*
 * Turns an axis value into the label at its rounded index.
 */
package app.alraren

import kotlin.math.roundToInt
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class AxisLabelFormatter(val labels: List<String?>) : ValueFormatter() {

    override fun a(value: Float, axis: AxisBase?): String {
        // For example, 2.6 reads labels[3]; a missing index or a null label gives empty text.
        return labels.getOrNull(value.roundToInt())?:""
    }
}
