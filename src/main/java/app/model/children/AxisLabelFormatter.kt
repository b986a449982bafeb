/*
 * Turns a chart axis value into a label from a list held by reference, returning an empty string
 * when none exists.
 */
package app.model.children

import kotlin.jvm.internal.Ref
import app.misc.b_2
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class AxisLabelFormatter(val labels: Ref.ObjectRef<List<String>>) : ValueFormatter() {
    override fun a(value: Float, axis: AxisBase?): String {
        return labels.element.getOrNull(b_2.b(value)) ?: ""
    }
}
