/*
 * Holds a cards binding and CTA listener and builds LinearLayout params for a row.
 */
package globalsearch.ui

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.graph.CtaActionListener
import app.ui.binding2.CardsBinding
import app.common.format.numberToDp

class SpacedViewHolder(val binding: CardsBinding, val callback: CtaActionListener) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Width and height pass through unchanged; the start, end and bottom margins are converted
     * with numberToDp, top is fixed at 8 before conversion, and weight 1 lets the row share spare
     * space along the parent's orientation.
     */
    fun buildLayoutParams(bottomMargin: Int, startMargin: Int, endMargin: Int, width: Int, height: Int): LinearLayout.LayoutParams {
        val params = LinearLayout.LayoutParams(
            width,
            height,
            1f
        )
        params.marginStart = startMargin.numberToDp(binding.root.context).toInt()
        params.marginEnd = endMargin.numberToDp(binding.root.context).toInt()
        params.topMargin = 8.numberToDp(binding.root.context).toInt()
        params.bottomMargin = bottomMargin.numberToDp(binding.root.context).toInt()
        return params
    }

}
