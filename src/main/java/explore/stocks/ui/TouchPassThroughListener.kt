/*
 * Forwards each touch on a view to its parent's onTouchEvent and returns the parent's result.
 */
package explore.stocks.ui

import android.view.MotionEvent
import android.view.View

class TouchPassThroughListener: View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return (v?.parent as View).onTouchEvent(event)
    }
}
