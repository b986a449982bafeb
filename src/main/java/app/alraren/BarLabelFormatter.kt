package app.alraren

import com.github.mikephil.charting.data.BarEntry

class BarLabelFormatter(
    val values: List<BarEntry>,
    val labels: List<String?>?,

    ) : y6.f_2() {

    /**
     * An entry missing from values, or a missing label, gives just a space.
     */
    override fun b(entry: BarEntry?): String {
        val index = values.indexOfFirst { it == entry }
        return " ${labels?.getOrNull(index) ?: ""}"
    }
}
