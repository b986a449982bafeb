package app.payment.twofa

import android.view.View

/**
 * Consumes a long press and does nothing, so holding on the 2FA web view opens no selection or
 * context menu.
 */
class NoOpLongClickListener : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean = true
}
