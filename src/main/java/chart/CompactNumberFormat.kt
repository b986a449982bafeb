/*
 * Formats chart values by moving the sign into a leading minus, then dividing the magnitude by the
 * largest power of a thousand it strictly exceeds.
 */
package chart

import java.text.DecimalFormat

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Shortens a value to one decimal place with a T, B, M or K suffix.
 */
class CompactNumberFormat : ValueFormatter() {
    override fun d(value: Float): String {
        var suffix = ""
        var d = value.toDouble()
        if (value < 0) suffix = "-"
        if (value < 0) d *= -1.0
        val trillion = d / 1000000000000.0
        val billion = d / 1000000000.0
        val million = d / 1000000.0
        val kilo = d / 1000.0
        val format = DecimalFormat("#.#")
        // The thresholds are strict, so 1000 gives kilo = 1.0 and prints as 1000.0, while 2500
        // gives kilo = 2.5 and prints as 2.5K.
        if (trillion > 1) suffix = suffix.plus(format.format(trillion)).plus('T')
        else if (billion > 1) suffix = suffix.plus(format.format(billion)).plus('B')
        else if (million > 1) suffix = suffix.plus(format.format(million)).plus('M')
        else if (kilo > 1) suffix = suffix.plus(format.format(kilo)).plus('K')
        else suffix = suffix.plus(DecimalFormat("0.0").format(d))
        return suffix
    }
}
