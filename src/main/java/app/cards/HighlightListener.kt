/*
 * Dims legend rows to follow the pie chart's selection, using the holder's legendViews map that
 * updateChart fills by item name; clearing the selection makes every row opaque again.
 */
package app.cards

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

class HighlightListener(private val holder: PieChartViewHolder) : OnChartValueSelectedListener {
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // A row stays at full alpha only when its key equals the d value of the selected PieEntry;
        // a non-PieEntry selection dims every row to 0.4.
        holder.legendViews.forEach { (label, view) ->
            view.alpha = if (label == (e as? PieEntry)?.d) 1f else 0.4f
        }
    }

    override fun onNothingSelected() {
        holder.legendViews.values.forEach { view ->
            view.alpha = 1f
        }
    }
}
