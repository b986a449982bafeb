/*
 * Wraps a text-pair row and reports debounced taps anywhere on the row to the action listener,
 * passing the row's tag when it is a Subtitle item.
 */
package feature.payment.ui.transactions.newTransactions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding4.TextPairBinding
import feature.transactions.ui.TransactionsActionListener
import app.common.view.DebouncedClickListener

class SubtitleViewHolder(
    view: View,
    private val clickHandler: TransactionsActionListener,
) : RecyclerView.ViewHolder(view) {

    internal val binding = TextPairBinding.bind(view)

    init {

        view.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                // A tag that is null or not a Subtitle, such as one left unset during binding, is
                // ignored and no callback is made.
                itemView.getTag()
                    ?.let {
                        if (it is TransactionsItem.Subtitle) {
                            clickHandler.onTransactionAction(itemView.getTag() as TransactionsItem.Subtitle)
                        }
                    }
            }
        })

    }

}
