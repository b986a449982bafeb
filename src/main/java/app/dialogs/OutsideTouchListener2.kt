/*
 * Cancels a cancelable ScrimDialog when a press starts outside its content. The window offset of
 * the touched view is added to the press's local coordinates before they are compared with the
 * content's visible rectangle. The same Rect is reused for every press.
 */
package app.dialogs

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View

class OutsideTouchListener2(
    private val content: View,
    private val rect: Rect,
    private val dialog: ScrimDialog
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            content.getGlobalVisibleRect(rect)
            val loc = IntArray(2)
            v?.getLocationInWindow(loc)
            if (dialog.cancelable && !rect.contains(event.x.toInt() + loc[0], event.y.toInt() + loc[1])) {
                dialog.cancel()
                return true
            }
        }
        return false
    }
}
