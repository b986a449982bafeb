package app.stocks.foreignorder

/**
 * Receives the book-profit and stop-loss values confirmed in [ProfitLossBottomSheet].
 */
interface OrderConfirmListener {
    /**
     * Unchecked fields arrive as empty strings. The confirm button passes isConfirm as false.
     */
    fun submitOrder(
        bookProfitQty: String,
        stopLossQty: String,
        isPrefilledEmpty: Boolean,
        isConfirm: Boolean
    )
}
