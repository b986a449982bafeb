package app.ui.listeners

import android.view.View
import app.common.click.SingleClickListener

/**
 * Sends footer card clicks to the holder's onSafeSecureClick, passing 500L to SingleClickListener.
 */
class DebouncedClickListener(
    private val holder: PermissionAdapter.SafeSecureViewHolder,
) : SingleClickListener(500L) {

    override fun onSingleClick(v: View) {
        holder.onSafeSecureClick()
    }
}
