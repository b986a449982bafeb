/*
 * Holds the view binding for one option row. Its nested delegate inflates the row layout, binds
 * the title, amount text and selection state, and sets a click listener that reports back through
 * the shared OptionSelectionListener.
 */
package feature.creditcard.markpaid

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import `in`.raltanex.databinding.ViewMarkCcPaidOptCardItemBinding

class OptionViewHolder(view: View, val listener: OptionSelectionListener) :
    RecyclerView.ViewHolder(view) {
    val binding = ViewMarkCcPaidOptCardItemBinding.bind(view)

    class OptionAdapterDelegate(val listener: OptionSelectionListener) :
        ViewTypeDelegate<OptionItem, OptionViewHolder>(OptionItem::class.java) {

        // Items are compared by data-class equality, so a change to any field, including
        // isSelected, makes them count as different items.
        override fun areItemsTheSame(oldItem: OptionItem, newItem: OptionItem) = oldItem == newItem

        // Always false, so every matched item is rebound each time the list is diffed.
        override fun areContentsTheSame(oldItem: OptionItem, newItem: OptionItem) = false

        override fun createViewHolder(parent: ViewGroup): OptionViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_mark_cc_paid_opt_card_item, parent, false)
            return OptionViewHolder(view, listener)
        }

        override fun getViewType(): Int = 400

        override fun bindViewHolder(item: OptionItem, holder: OptionViewHolder) {
            holder.binding.markCCPaidItemView.apply {
                markCCPaidTitle = item.title
                markCCPaidAmount = item.amountText
                setMarkPaidRb = item.isSelected
                // A new listener is set on every bind, so a tap reports the item from the most
                // recent bind.
                setOnClickListener(OptionClickListener(holder, item))
            }
        }
    }
}
