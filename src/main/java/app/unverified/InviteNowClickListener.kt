/*
 * Sends the current row's account id to the holder's onInviteNowClicked after a 500 ms debounce; a
 * null id drops the tap.
 */
package app.unverified

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common.view.DebouncedClickListener

class InviteNowClickListener(
    private val viewHolder: UnverifiedAccountsAdapter.AccountViewHolder,
    private val adapter: UnverifiedAccountsAdapter
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        val position = viewHolder.bindingAdapterPosition
        // NO_POSITION (-1) means the row has no current position, and indexing accounts with it
        // would throw.
        if (position == RecyclerView.NO_POSITION) return
        val item = adapter.accounts[position] as UnverifiedAccountsAdapter.AdapterItem.UnverifiedAccount
        viewHolder.onInviteNowClicked.invoke(item.data.id ?: return)
    }
}
