/*
 * Shows a list of filter values as radio buttons or checkboxes, choosing each row's layout from
 * that value's selection mode. Each holder builds its check-change listener once, from the
 * adapter's itemCheckChanged callback and the holder itself. Binding detaches that listener,
 * copies the value's text and checked state onto the control, then reattaches it, so setting the
 * state while binding is not passed to the callback. Callers replace the list through items.
 */
package portfolio.filter.ui

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.common.format.inflateView
import app.sip.widget.CheckedDispatchListener
import feature.mutualfunds.ui.portfolio.filter.FilterValue
import filterwidget.ItemCheckChangeListener
import `in`.raltanex.R

class FilterAdapter(
    private val itemCheckChanged: (itemIndex: Int, isChecked: Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every row. Assigning a new list does not notify the RecyclerView, so
     * whoever replaces it must also trigger the refresh.
     */
    var items: ArrayList<FilterValue> = arrayListOf()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The selection mode's value doubles as the view type, so both onCreateViewHolder and
        // onBindViewHolder pick the radio or checkbox path by comparing against
        // SelectionMode.SINGLE.value.
        return items[position].type.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == SelectionMode.SINGLE.value) {
            (holder as SingleChoiceViewHolder).radioButton.apply {
                val item = items[position]
                // Detach the listener so restoring the checked state doesn't report a change
                setOnCheckedChangeListener(null)
                text = item.value
                isChecked = item.isChecked
                setOnCheckedChangeListener(holder.radioChangeListener)
            }
        } else {
            (holder as MultipleChoiceViewHolder).checkBox.apply {
                val item = items[position]
                setOnCheckedChangeListener(null)
                text = item.value
                isChecked = item.isChecked
                setOnCheckedChangeListener(holder.checkChangeListener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the single mode's value falls through to the checkbox layout.
        return if (viewType == SelectionMode.SINGLE.value) {
            val view = parent.inflateView(R.layout.filter_single_item)
            SingleChoiceViewHolder(view, itemCheckChanged)
        } else {
            val view = parent.inflateView(R.layout.filter_multiple_item)
            MultipleChoiceViewHolder(view, itemCheckChanged)
        }
    }

    class SingleChoiceViewHolder(
        view: View,
        itemCheckChanged: (itemIndex: Int, isChecked: Boolean) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Created once per holder and reattached on every bind, so a recycled row keeps the same
         * listener instance.
         */
        val radioChangeListener = ItemCheckChangeListener(
            itemCheckChanged = itemCheckChanged,
            viewHolder = this,
            type = 1
        )

        val radioButton: RadioButton = view.findViewById(R.id.itemRadio)
    }

    class MultipleChoiceViewHolder(
        view: View,
        itemCheckChanged: (itemIndex: Int, isChecked: Boolean) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        val checkChangeListener = CheckedDispatchListener(
            kind = 1,
            first = itemCheckChanged,
            second = this
        )

        val checkBox: CheckBox = view.findViewById(R.id.itemCheckBox)
    }
}
