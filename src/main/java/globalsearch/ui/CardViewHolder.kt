package globalsearch.ui

import androidx.recyclerview.widget.RecyclerView
import app.graph.CtaActionListener
import app.ui.binding2.FlexboxBinding
import app.common.format.numberToDp

class CardViewHolder(val binding: FlexboxBinding, private val callback: CtaActionListener) : RecyclerView.ViewHolder(binding.root) {
    /**
     * This is converted once at construction, and toInt drops any fraction of a pixel.
     */
    private val spacing = 4.numberToDp(binding.root.context).toInt()
}
