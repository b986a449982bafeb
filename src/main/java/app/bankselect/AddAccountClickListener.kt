/*
 * Reports add-account clicks: when the base listener delivers a click, it reads the recommended
 * row's button label at that moment and passes it to onAddAccountClicked.
 */
package app.bankselect

import android.view.View

import app.common.view.DebouncedClickListener

class AddAccountClickListener(private val callback: BankListAdapter.BankListCallback,
                              private val holder: BankListAdapter.RecommendedViewHolder) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        val buttonText = holder.binding.addAccountButton.text.toString()
        callback.onAddAccountClicked(buttonText)
    }
}
