/*
 * Shows a ThreeLabelDetailItem as a summary row, putting title1, title2 and title3 into the row's
 * three text views. The nested delegate inflates the row layout, uses the same layout id as its
 * view type, and sends both full and payload binds to bind.
 */
package galvotro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.creditcard.ThreeLabelDetailItem
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.SummaryRowBinding
import com.raltanex.common.model.applyToTextView
import `in`.raltanex.R

class TransactionDetailsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val binding = SummaryRowBinding.bind(view)

    fun bind(model: ThreeLabelDetailItem) {
        model.title1.applyToTextView(binding.tvTitle1)
        model.title2.applyToTextView(binding.tvTitle2)
        model.title3.applyToTextView(binding.tvTitle3)
    }

    class TransactionDetailsAdapterDelegate() :
        ViewTypeDelegate<ThreeLabelDetailItem, TransactionDetailsViewHolder>(ThreeLabelDetailItem::class.java) {

        override fun bindViewHolder(item: ThreeLabelDetailItem, holder: TransactionDetailsViewHolder) =
            holder.bind(item)

        override fun areContentsTheSame(
            oldItem: ThreeLabelDetailItem,
            newItem: ThreeLabelDetailItem
        ) = oldItem == newItem

        /**
         * Identity here is full equality, so two items count as the same only when their contents
         * also match. An edited item therefore looks to the differ like one item removed and
         * another added.
         */
        override fun areItemsTheSame(oldItem: ThreeLabelDetailItem, newItem: ThreeLabelDetailItem) =
            oldItem == newItem

        override fun bindWithPayload(
            itemAtPos: ThreeLabelDetailItem,
            holder: TransactionDetailsViewHolder,
            payload: Any
        ) {
            // When the payload is not an item, the row is rebound from itemAtPos, so every payload
            // call still refreshes the row.
            if (payload is ThreeLabelDetailItem) {
                holder.bind(payload)
            } else {
                holder.bind(itemAtPos)
            }
        }

        override fun createViewHolder(parent: ViewGroup): TransactionDetailsViewHolder = TransactionDetailsViewHolder(
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_transaction_details_widget_item_2, parent, false)
        )

        override fun getViewType(): Int = R.layout.view_transaction_details_widget_item_2

        override fun getChangePayload(
            oldItem: ThreeLabelDetailItem,
            newItem: ThreeLabelDetailItem
        ) =
            newItem

    }
}
