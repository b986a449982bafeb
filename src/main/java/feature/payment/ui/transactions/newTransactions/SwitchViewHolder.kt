/*
 * Wraps a dual-item row and forwards debounced taps on its root view to the action listener as a
 * SwitchTransaction.
 */
package feature.payment.ui.transactions.newTransactions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding4.DualItemBinding
import feature.transactions.ui.TransactionsActionListener
import app.common.view.DebouncedClickListener

class SwitchViewHolder(view: View,
    private val clickHandler: TransactionsActionListener
) : RecyclerView.ViewHolder(view) {

    internal val binding = DualItemBinding.bind(view)

    init {

        binding.root.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                    // Binding must tag this row with a SwitchTransaction before it can be tapped,
                    // because the tag is cast without a type check.
                    clickHandler.onTransactionAction(itemView.getTag() as TransactionsItem.SwitchTransaction)
            }
        })


    }
}
