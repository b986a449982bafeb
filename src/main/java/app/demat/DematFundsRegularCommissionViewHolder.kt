/*
 * Renders each solution step as a single text row. The delegate inflates
 * item_demat_funds_regular_commission, whose root must be an AppCompatTextView, and sets its text.
 * DualTextBinding receives that same root view for both slots, so both properties refer to one
 * view. Item identity and content both use data-class equality of the step's text.
 */
package app.demat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding5.DualTextBinding
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R

class DematFundsRegularCommissionViewHolder (view: View) : RecyclerView.ViewHolder(view) {
    class DematFundsAdapterDelegate : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(DematFundsRegularCommissionViewItem::class.java) {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_demat_funds_regular_commission,
                parent,
                false
            )
            return DematFundsRegularCommissionViewHolder(view)
        }

        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            val candidate = item as DematFundsRegularCommissionViewItem
            val matcher = holder as DematFundsRegularCommissionViewHolder

            // Because second is the root view itself, this sets the row's only text.
            matcher.binding.second.setText(candidate.text)
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Steps are equal only when their text is equal, so two steps with the same text count
            // as the same item.
            return (oldItem as DematFundsRegularCommissionViewItem) == (newItem as DematFundsRegularCommissionViewItem)
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as DematFundsRegularCommissionViewItem) == (newItem as DematFundsRegularCommissionViewItem)
        }

        /**
         * Allows up to 400 recycled holders of this type.
         */
        override fun getMaxRecycledViews(): Int = 400
    }

    /**
     * Both casts assume the inflated root is an AppCompatTextView and fail with ClassCastException
     * if it is not.
     */
    val binding = DualTextBinding(
        itemView as AppCompatTextView,
        itemView as AppCompatTextView
    )
}
