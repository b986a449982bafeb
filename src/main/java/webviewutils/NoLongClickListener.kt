package webviewutils

import android.view.View

/**
 * Consumes every long press, so a WebView that sets it shows no text selection or context menu.
 */
class NoLongClickListener : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean = true
}
