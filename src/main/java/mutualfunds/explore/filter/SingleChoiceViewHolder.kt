/*
 * Renders single-choice filter options as radio buttons. Each holder owns one ToggleListener built
 * with the item callback. The delegate, matched to SingleFilterItem with view type 501, sets the
 * text and checked state while the listener is detached and reattaches it afterwards, so the bind
 * itself reports no change to FilterRadioCheckChanged.
 */
package mutualfunds.explore.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.share.delegate.ViewTypeDelegate
import app.toggles.ToggleListener
import app.ui.binding.FilterSingleItemBinding
import portfolio.filter.ui.FilterItem as SortAndFilterItem
import `in`.raltanex.R

class SingleChoiceViewHolder(
    val binding: FilterSingleItemBinding,
    itemCheckChanged: (position: Int, isChecked: Boolean, action: SortAndFilterItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * One listener per holder, reused by every bind of this row.
     */
    val checkListener = ToggleListener(1, this, itemCheckChanged)
    class SingleChoiceAdapterDelegate(
        private val itemCheckChanged: FilterRadioCheckChanged
    ) :
        ViewTypeDelegate<Any, SingleChoiceViewHolder>(
            SortAndFilterItem.SingleFilterItem::class.java
        ) {
        override fun onBindViewHolder(
            item: Any,
            viewHolder: SingleChoiceViewHolder
        ) {
            (item as SortAndFilterItem.SingleFilterItem).apply {
                // Inside apply, value and isChecked below are read from the item, not from the
                // holder.
                viewHolder.itemView.tag = this
                val binding = viewHolder.binding
                // Detaching first keeps the isChecked assignment from firing the listener when a
                // recycled row switches to a different option's state.
                binding.radioButton.setOnCheckedChangeListener(null)
                binding.radioButton.text = value
                binding.radioButton.isChecked = isChecked
                binding.radioButton.setOnCheckedChangeListener(viewHolder.checkListener)
            }
        }

        override fun areItemsTheSame(
            oldItem: Any,
            sortAndItem: Any
        ): Boolean =
            (oldItem as SortAndFilterItem.SingleFilterItem).valueData == (sortAndItem as SortAndFilterItem.SingleFilterItem).valueData

        // Only isCheckedData decides whether a row with the same valueData is rebound, so a
        // selection flip redraws it but a text change alone does not.
        override fun areContentsTheSame(
            oldItem: Any,
            sortAndItem: Any
        ): Boolean =
            (oldItem as SortAndFilterItem.SingleFilterItem).isCheckedData == (sortAndItem as SortAndFilterItem.SingleFilterItem).isCheckedData

        override fun onCreateViewHolder(parent: ViewGroup): SingleChoiceViewHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.filter_single_item, parent, false)
            val binding: FilterSingleItemBinding = FilterSingleItemBinding.bind(view)
            // Each holder receives the same FilterRadioCheckChanged instance that this delegate
            // was built with.
            return SingleChoiceViewHolder(binding, itemCheckChanged)
        }

        override fun getViewType(): Int = 501
    }
    companion object {
        const val DEFAULT_POSITION = 0
    }
}
