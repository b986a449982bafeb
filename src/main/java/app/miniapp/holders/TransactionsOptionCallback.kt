/*
 * Forwards stock clicks from the option list to the owning holder's listener, when it has one.
 */
package app.miniapp.holders

import app.miniapp.widgets.StockClickListener

class TransactionsOptionCallback(private val holder: TransactionsOptionViewHolder): StockClickListener {

    override fun onStockClicked(symbol: String) {
        holder.listener?.onStockClicked(symbol)
    }

}
