/*
 * Turns a bank row click into onBankSelected, using the bank id that onBindViewHolder stores in
 * the row view's tag.
 */
package app.bankselect

import android.view.View

import app.common.view.DebouncedClickListener

class BankClickListener(private val callback: BankListAdapter.BankListCallback,
                        private val holder: BankListAdapter.BankItemViewHolder) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        val id = holder.itemView.tag as Int
        callback.onBankSelected(id)
    }
}
