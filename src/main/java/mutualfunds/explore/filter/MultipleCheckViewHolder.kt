/*
 * Renders multi-select filter options as checkboxes. The delegate is matched to MultipleFilterItem
 * and creates holders that each own one CheckChangeListener, kept across binds. A bind stores the
 * item in the row tag, sets the text and checked state, then reattaches the listener. The listener
 * reads that tag to report user toggles to FilterMultiCheckChanged.
 */
package mutualfunds.explore.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.FilterMultipleItemBinding
import portfolio.filter.ui.FilterItem as SortAndFilterItem
import `in`.raltanex.R

class MultipleCheckViewHolder(
    val binding: FilterMultipleItemBinding,
    itemCheckChanged: (
        position: Int,
        isChecked: Boolean,
        action: SortAndFilterItem
    ) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Created once per holder, so rebinding a recycled row never allocates a new listener.
     */
    val checkListener = CheckChangeListener(this, itemCheckChanged)
    class MultipleCheckAdapterDelegate(private val itemCheckChanged: FilterMultiCheckChanged) :
        ViewTypeDelegate<Any, MultipleCheckViewHolder>(SortAndFilterItem.MultipleFilterItem::class.java) {
        override fun onBindViewHolder(item: Any, viewHolder: MultipleCheckViewHolder) {
            val action = item as SortAndFilterItem.MultipleFilterItem
            viewHolder.itemView.tag = action
            val binding = viewHolder.binding
            // The listener is removed before isChecked is set. Otherwise, restoring the state of a
            // recycled row would fire a toggle as if the user had changed it.
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.text = action.value
            binding.checkBox.isChecked = action.isChecked
            binding.checkBox.setOnCheckedChangeListener(viewHolder.checkListener)
        }

        override fun areItemsTheSame(
            oldItem: Any,
            sortAndItem: Any
        ): Boolean =
            (oldItem as SortAndFilterItem.MultipleFilterItem).valueData == (sortAndItem as SortAndFilterItem.MultipleFilterItem).valueData

        // Contents compare only the checked flag. A label change under the same valueData
        // therefore does not cause a rebind during a diff.
        override fun areContentsTheSame(
            oldItem: Any,
            sortAndItem: Any
        ): Boolean =
            (oldItem as SortAndFilterItem.MultipleFilterItem).isCheckedData == (sortAndItem as SortAndFilterItem.MultipleFilterItem).isCheckedData

        override fun onCreateViewHolder(parent: ViewGroup): MultipleCheckViewHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.filter_multiple_item, parent, false)
            val binding: FilterMultipleItemBinding = FilterMultipleItemBinding.bind(view)
            return MultipleCheckViewHolder(binding, itemCheckChanged)
        }

        // 502 marks checkbox rows among the view types declared in this package.
        override fun getViewType(): Int = 502
    }
}
