/*
 * Passes clicks through a 500 ms DebouncedClickListener to the header holder's onClick callback.
 */
package app.unverified

import android.view.View
import app.common.view.DebouncedClickListener

class CrifCardClickListener(
    private val holder: UnverifiedAccountsAdapter.HeaderViewHolder,
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        return holder.onClick()
    }
}
