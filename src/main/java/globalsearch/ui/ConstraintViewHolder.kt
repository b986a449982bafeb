/*
 * Holds an action binding and CTA listener for a recycler row whose root always fills the parent's
 * width and wraps its content height.
 */
package globalsearch.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.graph.CtaActionListener
import app.ui.binding2.ActionBinding

class ConstraintViewHolder(val binding: ActionBinding, val callback: CtaActionListener) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Replaces any layout params the root was inflated with, so every row gets these sizes.
        binding.root.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }
}
