/*
 * Handles the cross button on an account row: at click time it looks up the row's current
 * UnverifiedAccount and calls the holder's onCrossClicked with its panNumber and id, doing nothing
 * if either is null.
 */
package app.unverified

import android.view.View
import app.common.view.DebouncedClickListener

class CrossClickListener(
    private val viewHolder: UnverifiedAccountsAdapter.AccountViewHolder,
    private val adapter: UnverifiedAccountsAdapter
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        val item = adapter.accounts[viewHolder.bindingAdapterPosition] as UnverifiedAccountsAdapter.AdapterItem.UnverifiedAccount
        viewHolder.onCrossClicked.invoke(
            item.data.panNumber?:return,
            (adapter.accounts[viewHolder.bindingAdapterPosition] as UnverifiedAccountsAdapter.AdapterItem.UnverifiedAccount).data.id?:return
        )
    }
}
