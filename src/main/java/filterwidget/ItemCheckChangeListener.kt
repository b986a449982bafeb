/*
 * Turns checkbox changes into (position, isChecked) callbacks, with the holder's
 * bindingAdapterPosition as the position. The type given at construction picks which adapter's
 * view holder the position is read from.
 */
package filterwidget

import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import portfolio.filter.ui.FilterAdapter

/**
 * The viewHolder must match the type: a MultipleViewHolder from the generic filter adapter for
 * type 0 and the portfolio filter's SingleChoiceViewHolder otherwise, or the cast throws.
 */
class ItemCheckChangeListener(
    val itemCheckChanged: (position: Int, isChecked: Boolean) -> Unit,
    val viewHolder: RecyclerView.ViewHolder,
    val type: Int
) :
    CompoundButton.OnCheckedChangeListener {

    // type 0 serves the generic filter's multiple-choice rows, any other the portfolio filter's single-choice rows
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        when (type) {
            0 -> {
                itemCheckChanged.invoke((viewHolder as GenericFilterAdapter.MultipleViewHolder).bindingAdapterPosition, isChecked)
            }
            else -> {
                itemCheckChanged.invoke((viewHolder as FilterAdapter.SingleChoiceViewHolder).bindingAdapterPosition, isChecked)
            }
        }
    }
}
