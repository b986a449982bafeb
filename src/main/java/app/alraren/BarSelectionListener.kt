/*
 * Reacts to a chart entry selection by finding the entry's index in the bar data sets and
 * rebinding the host's home chip to that index.
 */
package app.alraren

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.BarDataSet

class BarSelectionListener (val barDataSets: List<BarDataSet>, val host: AlraRenView) : c7.d_2 {

    override fun a(e: Entry?) {
        barDataSets.forEach { barDataSet ->
            val count = barDataSet.C0()
            for (i in 0 until count) {
                val entry = barDataSet.r(i) as BarEntry
                if (e == entry) {
                    if (i == host.selectedChartIndex)
                        // Returning here ends the search in every data set when the index is
                        // already selected.
                        return
                    host.bindHomeChip(host.homeChip, i)
                }
            }
        }
    }

    override fun b() {
    }
}
