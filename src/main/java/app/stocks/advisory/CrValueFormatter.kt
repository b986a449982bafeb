/*
 * Labels each bar with its y value passed through formatIndianNumber(true), followed by a Cr
 * suffix.
 */
package app.stocks.advisory

import app.common.format.formatIndianNumber
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter

class CrValueFormatter : ValueFormatter() {
    override fun getBarLabel(barEntry: BarEntry?): String? {
        return "${barEntry!!.y.formatIndianNumber(true)} Cr"
    }
}
