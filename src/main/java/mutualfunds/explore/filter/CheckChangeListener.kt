/*
 * Forwards a checkbox toggle to a callback, together with the row's adapter position and the
 * filter item bound to that row.
 */
package mutualfunds.explore.filter

import android.widget.CompoundButton
import portfolio.filter.ui.FilterItem as SortAndFilterItem

class CheckChangeListener(
    private val viewHolder: MultipleCheckViewHolder,
    private val itemCheckChanged: (
        position: Int,
        isChecked: Boolean,
        action: SortAndFilterItem
    ) -> Unit
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val itemView = viewHolder.itemView
        // The tag is set when the row is bound, and an untagged row is ignored. The position can
        // be NO_POSITION (-1) if the row is not bound.
        if (itemView.tag != null && itemView.tag is SortAndFilterItem) {
            itemCheckChanged.invoke(viewHolder.getBindingAdapterPosition(), isChecked, itemView.tag as SortAndFilterItem)
        }
    }
}
