/*
 * Cancels a cancelable CustomDimDialog when a touch-down falls outside the content view's visible
 * rectangle.
 */
package app.dialogs

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View

internal class OutsideTouchListener(
    private val content: View,
    private val rect: Rect,
    private val owner: CustomDimDialog,
) : View.OnTouchListener {
    override fun onTouch(v: View?, e: MotionEvent) = when (e.action) {
        MotionEvent.ACTION_DOWN -> {
            content.getGlobalVisibleRect(rect)
            val loc = IntArray(2)
            v?.getLocationInWindow(loc)
            // Shifts the touch from container-local coordinates by the container's window
            // location; for example, a container at (0, 50) and a touch at (10, 20) give a check
            // at (10, 70). Returning true consumes the touch-down.
            if (owner.cancelable && !rect.contains(e.x.toInt() + loc[0], e.y.toInt() + loc[1])) {
                owner.cancel()
                true
            } else {
                false
            }
        }
        else -> false
    }
}
