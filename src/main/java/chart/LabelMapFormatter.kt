/*
 * Turns a chart value into a label looked up by integer key, or into an empty string for every
 * value when hideLabels is set.
 */
package chart

import app.ui.toIntOr
import com.github.mikephil.charting.formatter.ValueFormatter

class LabelMapFormatter(
    val labelMap: Map<Int, String>,
    val hideLabels: Boolean
) : ValueFormatter() {

    override fun d(value: Float): String {
        if (hideLabels) return ""
        val key = value.toIntOr(0)
        // A key missing from labelMap falls back to the float's own text, so 7f prints 7.0.
        return labelMap[key] ?: value.toString()
    }
}
