/*
 * Formats axis values with the shared formatIndianNumber helper, passing false as its only
 * argument.
 */
package chart

import app.common.format.formatIndianNumber
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.components.AxisBase

class NumberValueFormatter : ValueFormatter() {
    override fun a(value: Float, axis: AxisBase?): String =
        value.formatIndianNumber(false)
}
