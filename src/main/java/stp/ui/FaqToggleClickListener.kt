/*
 * Opens or closes an FAQ card on click and keeps the arrow's checked state matching whether its
 * nested list is shown.
 */
package stp.ui

import android.view.View
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show

class FaqToggleClickListener(val holder: FaqViewHolder) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // Only GONE counts as closed, so any other visibility is treated as open and the list gets
        // hidden.
        if (holder.binding.faqRecycler.visibility == View.GONE) {
            holder.binding.faqRecycler.show()
            holder.binding.arrow.isChecked = true
        } else {
            holder.binding.faqRecycler.hide()
            holder.binding.arrow.isChecked = false
        }
    }
}
