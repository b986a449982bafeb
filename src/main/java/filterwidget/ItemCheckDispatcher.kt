/*
 * Forwards a checkbox change to a function of one of two shapes, chosen by the type given at
 * construction. Either the row position and new state are passed on, or only the FilterItem stored
 * in the row's tag, with the checked state left out.
 */
package filterwidget

import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.filter.FilterAdapter
import app.filter.FilterItem

/**
 * The function must fit the type: (Int, Boolean) -> Unit with a PriceRangeViewHolder for type 0,
 * and (FilterItem) -> Unit with a holder whose itemView tag is a FilterItem otherwise.
 */
class ItemCheckDispatcher(
    val function: Function<*>,
    val viewHolder: RecyclerView.ViewHolder,
    val type: Int
) :
    CompoundButton.OnCheckedChangeListener {

    // type 0 reports the price range row's position, any other hands the row's tagged FilterItem on
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        when (type) {
            0 -> {
                (function as ((Int, Boolean) -> Unit)).invoke((viewHolder as GenericFilterAdapter.PriceRangeViewHolder).bindingAdapterPosition, isChecked)
            }
            else -> {
                (function as ((FilterItem) -> Unit)).invoke((viewHolder as FilterAdapter.MultipleViewHolder).itemView.tag as FilterItem)
            }
        }
    }
}
