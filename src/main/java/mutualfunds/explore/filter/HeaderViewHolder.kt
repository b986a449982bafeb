/*
 * Shows section title rows in the filter list. The nested delegate is matched to TitleFilterItem.
 * It inflates the rounded selector layout, writes the title text and reports view type 504, so
 * these rows stay apart from the 501–503 types used by the sibling holders.
 */
package mutualfunds.explore.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.FilterRoundedSelectorItemBinding
import portfolio.filter.ui.FilterItem as SortAndFilterItem

class HeaderViewHolder(val binding: FilterRoundedSelectorItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    class HeaderAdapterDelegate :
        ViewTypeDelegate<Any, HeaderViewHolder>(SortAndFilterItem.TitleFilterItem::class.java) {
        override fun onBindViewHolder(
            item: Any,
            viewHolder: HeaderViewHolder
        ) {
            val action = item as SortAndFilterItem.TitleFilterItem
            viewHolder.itemView.tag = action
            val binding = viewHolder.binding
            binding.label.text = action.value
            // The values are raw pixels: 8 above and 8 below, and zero at the sides, which
            // replaces any horizontal padding from the layout.
            binding.label.setPadding(0, 8, 0, 8)
        }

        /**
         * Both diff checks compare valueData. A title whose valueData changes is therefore treated
         * as a different item, never as an updated one.
         */
        override fun areItemsTheSame(
            oldItem: Any,
            sortAndItem: Any
        ): Boolean =
            (oldItem as SortAndFilterItem.TitleFilterItem).valueData == (sortAndItem as SortAndFilterItem.TitleFilterItem).valueData

        override fun areContentsTheSame(
            oldItem: Any,
            sortAndItem: Any
        ): Boolean =
            (oldItem as SortAndFilterItem.TitleFilterItem).valueData == (sortAndItem as SortAndFilterItem.TitleFilterItem).valueData

        override fun onCreateViewHolder(parent: ViewGroup): HeaderViewHolder =
            HeaderViewHolder(
                FilterRoundedSelectorItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent
                )
            )

        override fun getViewType(): Int = 504
    }
}
