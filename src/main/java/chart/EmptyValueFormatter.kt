/*
 * Formats every axis value as an empty string; styleBorderlessLineChart uses it on the left axis.
 */
package chart

import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.components.AxisBase

class EmptyValueFormatter : ValueFormatter() {
    override fun a(value: Float, axis: AxisBase?): String = ""
}
