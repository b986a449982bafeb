package fixeddeposit.banklist

import android.view.View

/**
 * Consumes every long press, so no text selection or context menu opens on the view.
 */
class LongClickBlocker : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean = true
}
