/*
 * Forwards continue-button clicks, once the base listener delivers them, to onContinueClicked.
 */
package app.bankselect

import android.view.View

import app.common.view.DebouncedClickListener

class ContinueClickListener(private val callback: BankListAdapter.BankListCallback) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        callback.onContinueClicked()
    }
}
