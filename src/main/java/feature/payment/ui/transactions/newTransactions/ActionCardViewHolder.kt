/*
 * Holds the bound views of an empty-state list row. Debounced taps on its act-now button go to the
 * action listener, but only when the row's tag is an EmptyState item.
 */
package feature.payment.ui.transactions.newTransactions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding4.TransactionsEmptySpaceBinding
import feature.transactions.ui.TransactionsActionListener
import app.common.view.DebouncedClickListener

class ActionCardViewHolder(
    view: View,
    private val clickHandler: TransactionsActionListener,
) : RecyclerView.ViewHolder(view) {

    val binding = TransactionsEmptySpaceBinding.bind(view)

    init {

        binding.actNow.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                // The tag is read at click time, so binding must set it to the row's item. A null
                // or other-typed tag makes the tap do nothing.
                itemView.getTag()
                    ?.let {
                        if (it is TransactionsItem.EmptyState) {
                            clickHandler.onTransactionAction(itemView.getTag() as TransactionsItem.EmptyState)
                        }
                    }
            }
        })

    }

}
