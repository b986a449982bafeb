package app.ui.listeners

import android.view.View
import app.common.view.DebouncedClickListener as ViewDebouncedClickListener

/**
 * Sends footer card clicks to the holder's onSafeSecureClick, passing 500L to the debounced click
 * listener.
 */
class DebouncedClickListener(
    private val holder: PermissionAdapter.SafeSecureViewHolder,
) : ViewDebouncedClickListener(500L) {

    override fun onDebouncedClick(view: View) {
        holder.onSafeSecureClick()
    }
}
