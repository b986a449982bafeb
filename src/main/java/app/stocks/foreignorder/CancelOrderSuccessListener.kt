package app.stocks.foreignorder

/**
 * Called by CancelOrderStateObserver once a cancel succeeds, just before the sheet is dismissed.
 */
interface CancelOrderSuccessListener {
    fun onSuccess()
}
