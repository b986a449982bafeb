/*
 * Labels each bar with the label at its entry's position in values, after a leading space.
 */
package app.alraren

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter

class BarLabelFormatter(
    val values: List<BarEntry>,
    val labels: List<String?>?,

    ) : ValueFormatter() {

    override fun b(entry: BarEntry?): String {
        // When no entry matches, the index is -1, so only the space is returned.
        val index = values.indexOfFirst { it == entry }
        return " ${labels?.getOrNull(index) ?: ""}"
    }
}
