package mutualfunds.explore.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.format.numberToDp
import app.common.view.DebouncedClickListener
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.FilterRoundedSelectorItemBinding
import portfolio.filter.ui.FilterItem as SortAndFilterItem
import `in`.raltanex.R
import app.ui.DrawableFactory.createInsetLayer

class TextItemViewHolder(
    val binding: FilterRoundedSelectorItemBinding,
    val itemCheckChanged: (position: Int, isChecked: Boolean, item: SortAndFilterItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The listener is installed once at creation, not on each bind, so a recycled holder keeps
     * exactly one. Taps that repeat inside the debounce window are dropped.
     */
    init {
        binding.root.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                if (itemView.tag != null && itemView.tag is SortAndFilterItem) {
                    val item = itemView.tag as SortAndFilterItem
                    // The flag passed is the item's state before the tap; the item comes from the
                    // tag written by the latest bind.
                    itemCheckChanged.invoke(getBindingAdapterPosition(), item.isChecked, item)
                }
            }
        })
    }

    /**
     * Renders sort options as rounded text chips. Binding paints each chip from isCheckedData:
     * white text on a filled blue shape when selected, grey text inside a grey outline otherwise,
     * with a corner radius of 20 converted by numberToDp in both cases. Taps go to
     * FilterSortCheckChanged through the listener installed in init.
     */
    class TextItemAdapterDelegate(private val itemCheckChanged: FilterSortCheckChanged) :
        ViewTypeDelegate<Any, TextItemViewHolder>(SortAndFilterItem.RoundedFilterItem::class.java) {
        override fun onBindViewHolder(
            item: Any,
            viewHolder: TextItemViewHolder
        ) {
            val action = item as SortAndFilterItem.RoundedFilterItem
            viewHolder.itemView.tag = action
            val itemView = viewHolder.itemView
            val binding = viewHolder.binding
            binding.label.text = action.value
            // Comparing with true makes a null isCheckedData draw as unselected.
            if (action.isCheckedData == true) {
                binding.label.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.indcolors_ind_white
                    )
                )
                binding.label.background = createInsetLayer(
                    color = ContextCompat.getColor(itemView.context, R.color.indcolors_ind_blue),
                    cornerRadius = 20.numberToDp(itemView.context)
                )
            } else {
                binding.label.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.indcolors_grey
                    )
                )
                // The border width is converted as a Float and then truncated by toInt, so a
                // result such as 2.4 becomes 2.
                binding.label.background = createInsetLayer(
                    cornerRadius = 20.numberToDp(itemView.context),
                    borderWidth = 1.2F.numberToDp(itemView.context).toInt(),
                    borderColor = ContextCompat.getColor(itemView.context, R.color.indcolors_grey)

                )
            }
        }

        /**
         * The same valueData means the same chip across list updates.
         */
        override fun areItemsTheSame(
            oldItem: Any,
            sortAndItem: Any
        ): Boolean =
            (oldItem as SortAndFilterItem.RoundedFilterItem).valueData == (sortAndItem as SortAndFilterItem.RoundedFilterItem).valueData

        /**
         * A diff rebinds a chip only when its selection flag changes, which is what switches its
         * colours.
         */
        override fun areContentsTheSame(
            oldItem: Any,
            sortAndItem: Any
        ): Boolean =
            (oldItem as SortAndFilterItem.RoundedFilterItem).isCheckedData == (sortAndItem as SortAndFilterItem.RoundedFilterItem).isCheckedData

        override fun onCreateViewHolder(parent: ViewGroup): TextItemViewHolder =
            TextItemViewHolder(
                FilterRoundedSelectorItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent
                ), itemCheckChanged
            )

        /**
         * 503 marks chip rows among the view types declared in this package, next to 501, 502 and
         * 504.
         */
        override fun getViewType(): Int = 503
    }
}
