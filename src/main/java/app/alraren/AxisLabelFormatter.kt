package app.alraren

import kotlin.math.roundToInt

class AxisLabelFormatter(val labels: List<String?>) : y6.f_2() {

    override fun a(value: Float, axis: w6.a_2?): String {
        // The axis value rounds to a label index; out-of-range indices show empty text.
        return labels.getOrNull(value.roundToInt())?:""
    }
}
