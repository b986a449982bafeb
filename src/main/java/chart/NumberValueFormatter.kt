package chart

import app.common.format.formatIndianNumber
import y6.f_2

class NumberValueFormatter : f_2() {
    /**
     * Axis labels are the value passed through formatIndianNumber with false.
     */
    override fun a(value: Float, axis: w6.a_2?): String =
        value.formatIndianNumber(false)
}
