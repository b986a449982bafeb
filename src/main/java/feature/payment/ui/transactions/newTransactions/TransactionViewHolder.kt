/*
 * Wraps a fund-detail row and reports debounced taps on the whole row to the action listener when
 * the row's tag is a Transaction item.
 */
package feature.payment.ui.transactions.newTransactions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import feature.transactions.ui.TransactionsActionListener
import app.common.view.DebouncedClickListener
import app.ui.binding.FundDetailBinding

class TransactionViewHolder(view: View, private val clickHandler: TransactionsActionListener) :
    RecyclerView.ViewHolder(view) {

    internal val binding = FundDetailBinding.bind(view)

    init {

        view.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {

                // Binding is expected to set the tag to the row's item. A null or other-typed tag
                // turns the tap into a no-op.
                itemView.getTag()
                    ?.let {
                        if (it is TransactionsItem.Transaction) {
                            clickHandler.onTransactionAction(itemView.getTag() as TransactionsItem.Transaction)
                        }
                    }

            }
        })


    }

}
