/*
 * Debounced click listener, built with a debounce value of 500, that hands each accepted tap to
 * the activity's back handling.
 */
package app.creditcard.transactionlist

import android.view.View
import ui.creditcardTransactionlist.CreditCardTransactionListActivity
import app.common.view.DebouncedClickListener

class BackClickListener(
    private val activity: CreditCardTransactionListActivity
) : DebouncedClickListener(500) {

    override fun onDebouncedClick(v: View) {
        activity.onBackPressed()
    }
}
