/*
 * Shows a list of FilterItem rows in a RecyclerView, each as a radio button when its type is
 * SelectionMode.SINGLE and as a checkbox otherwise. getItemViewType hands the item's mode value to
 * RecyclerView, which passes it to onCreateViewHolder to pick the layout and holder, and
 * onBindViewHolder casts the holder back using the same value. Every holder forwards check changes
 * to the constructor's onItemCheckChanged callback through its own listener object.
 */
package app.filter

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.common.format.inflateView
import `in`.raltanex.R
import filterwidget.ItemCheckDispatcher
import widgets3.CheckedChangeHandler

class FilterAdapter(private val onItemCheckChanged: (FilterItem) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassigning or mutating this list does not notify the adapter; the caller must signal
     * changes itself.
     */
    var items = ArrayList<FilterItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return this.items[position].type.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // The casts rely on getItemViewType and onCreateViewHolder pairing SINGLE with
            // SingleViewHolder and every other value with MultipleViewHolder.
            SelectionMode.SINGLE.value -> {
                holder as SingleViewHolder
                val item = this.items[position]
                holder.itemView.tag = item
                val view = holder.radioButton
                // Detaching the listener first keeps the isChecked assignment on a recycled view
                // from reporting a check change to the callback; the listener is reattached once
                // the state is set.
                view.setOnCheckedChangeListener(null)
                view.text = item.name
                view.isChecked = item.isChecked
                view.setOnCheckedChangeListener(holder.checkedListener)
            }
            else -> {
                holder as MultipleViewHolder
                val item = this.items[position]
                holder.itemView.tag = item
                val view = holder.checkBox
                view.setOnCheckedChangeListener(null)
                view.text = item.name
                view.isChecked = item.isChecked
                view.setOnCheckedChangeListener(holder.checkedListener)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            SelectionMode.SINGLE.value -> SingleViewHolder(
                parent.inflateView(R.layout.filter_single_item),
                this.onItemCheckChanged
            )
            else -> MultipleViewHolder(
                parent.inflateView(R.layout.filter_multiple_item),
                this.onItemCheckChanged
            )
        }
    }

    class MultipleViewHolder(view: View, itemCheckChanged: (FilterItem) -> Unit) :
        RecyclerView.ViewHolder(view) {

        val checkedListener = ItemCheckDispatcher(itemCheckChanged, this, 1)

        val checkBox: CheckBox = view.findViewById(R.id.itemCheckBox)
    }

    class SingleViewHolder(view: View, itemCheckChanged: (FilterItem) -> Unit) :
        RecyclerView.ViewHolder(view) {

        val checkedListener = CheckedChangeHandler(1, itemCheckChanged, this)

        val radioButton: RadioButton = view.findViewById(R.id.itemRadio)
    }
}
