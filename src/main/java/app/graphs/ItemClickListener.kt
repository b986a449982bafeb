package app.graphs

import android.view.View
import app.common.view.DebouncedClickListener
import app.ui.binding.ConcentrationAnalysisItemBinding

/** A tap on a table cell's label opens the cell's navlink (GraphItemBinder.openNavlink); taps within 500 ms count once. */
class ItemClickListener(
    private val binder: GraphItemBinder,
    private val cell: TableCell,
    private val binding: ConcentrationAnalysisItemBinding
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        GraphItemBinder.openNavlink(binder, cell)
    }
}

/** The same cell click under the name the holdings table uses. */
typealias HoldingClickListener = ItemClickListener
