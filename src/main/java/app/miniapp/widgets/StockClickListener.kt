/*
 * One callback reporting a stock tap, identified by its ticker.
 */
package app.miniapp.widgets

interface StockClickListener {
    fun onStockClicked(ticker: String)
}
