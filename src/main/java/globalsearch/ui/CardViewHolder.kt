/*
 * Holds a flexbox binding and CTA listener for a recycler row, with a margin of 4 converted
 * through numberToDp to whole pixels.
 */
package globalsearch.ui

import androidx.recyclerview.widget.RecyclerView
import app.graph.CtaActionListener
import app.ui.binding2.FlexboxBinding
import app.common.format.numberToDp

class CardViewHolder(val binding: FlexboxBinding, val callback: CtaActionListener) : RecyclerView.ViewHolder(binding.root) {
    val margin = 4.numberToDp(binding.root.context).toInt()
}
