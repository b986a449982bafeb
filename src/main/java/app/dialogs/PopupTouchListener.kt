/*
 * Dismisses the popup on a touch outside its window and consumes that event; other touches return
 * false and pass on.
 */
package app.dialogs

import android.view.MotionEvent
import android.view.View

class PopupTouchListener(private val popup: MarketDataPopup) : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                popup.popup.dismiss()
                return true
            }
            return false
        }
    }
