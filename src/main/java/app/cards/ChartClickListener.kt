/*
 * Adapts the chart's value-selection callback to a plain action: selecting any value runs it, and
 * clearing the selection does nothing.
 */
package app.cards

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

internal class ChartClickListener(
        private val onClick: () -> Unit
) : OnChartValueSelectedListener {
    override fun onNothingSelected() {}
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        onClick.invoke()
    }
}
