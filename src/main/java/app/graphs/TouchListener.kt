/*
 * On any touch of the attached view, hides the holder's swipe indicator. It returns false, so the
 * touch is not consumed and normal handling continues.
 */
package app.graphs

import android.view.MotionEvent
import android.view.View
import app.common.view.hide

class TouchListener(
    private val viewHolder: GraphWidgetViewHolder
): View.OnTouchListener {
    override fun onTouch(
        view: View?,
        motionEvent: MotionEvent?
    ): Boolean {
        viewHolder.binding.ivSwipeIndicator.hide()
        return false
    }
}
