package app.miniapp.widgets

import com.raltanex.common.model.Cta

/**
 * Interface for listening clicks on ctas and stock link.
 */
interface TransactionListener {
    /**
     * Callback for when cta is clicked.
     */
    fun onCtaClicked(cta: Cta?)

    /**
     * Callback for when stock link is clicked.
     */
    fun onStockClicked(ticker: String)

    /**
     * Callback for when retry is clicked.
     */
    fun onRetry()

    /**
     * Callback for when refresh is clicked.
     */
    fun onRefresh()

    /**
     * Returns whether the transactions list is empty.
     */
    fun isEmpty(): Boolean
}
