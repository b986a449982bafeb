/*
 * Forwards debounced back-button clicks to the host activity's back handling, doing nothing once
 * the fragment is detached.
 */
package app.stocks.withdrawal

import android.view.View
import app.common.view.DebouncedClickListener

class BackClickListener2(
    private val fragment: SelectWithdrawBankFragment,
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(view: View) {
        fragment.activity?.onBackPressed()
    }
}
