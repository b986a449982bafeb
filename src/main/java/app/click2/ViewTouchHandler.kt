/*
 * Routes touch events by kind. Kind 0 records where a press starts on the activity and, on
 * release, treats a small movement as a tap that updates focus. Every other kind hands the event
 * to a story footer view and returns that view's result.
 */
package app.click2

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import co.hyperverge.hypersnapsdk.activities.HVDocsActivity
import app.story.StoryFooterView

class ViewTouchHandler(private val target: KeyEvent.Callback, private val kind: Int) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val activity = target as HVDocsActivity
                // actionMasked 0 and 1 are ACTION_DOWN and ACTION_UP; other actions are ignored
                // but still consumed.
                when (event.actionMasked) {
                    0 -> {
                        activity.B0 = event.x
                        activity.C0 = event.y
                    }
                    1 -> {
                        val x = event.x
                        val y = event.y
                        // Only a tap (little movement since the press) counts
                        if (Math.abs(x - activity.B0) < 20.0f) {
                            if (Math.abs(y - activity.C0) < 20.0f) {
                                activity.b0.a(x, y, false)
                                val faceDetectionView = activity.O
                                // The scaled point is skipped when the field is null.
                                faceDetectionView?.setFocusPoint(x / activity.s0, y / activity.t0)
                            }
                        }
                    }
                    else -> {
                    }
                }
                // The event is consumed even on ACTION_DOWN, because returning false there would
                // stop Android from delivering the later ACTION_UP of the gesture.
                return true
            }
            else -> {
                val view = target as StoryFooterView
                return view.handleTouch(event)
            }
        }
    }
}
