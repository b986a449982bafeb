package callbacks

/**
 * The commit callback the transaction widget hands to each list submit. It holds no state, and
 * there is nothing to do once the list is in place.
 */
class TransactionClickListener : Runnable {
    override fun run() {
    }
}
