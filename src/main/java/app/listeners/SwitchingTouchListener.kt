/*
 * Toggles a visibility helper on finger lift and records when, or forwards touches to a stories
 * widget that decides whether to consume them.
 */
package app.listeners

import android.view.MotionEvent
import android.view.View
import app.story.StoriesWidgetV4View

class SwitchingTouchListener(val target: Any, val kind: Int) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val target = target as ViewVisibilityUtils
                // Only ACTION_UP toggles; this branch never consumes an event.
                if (event.action != MotionEvent.ACTION_UP) {
                    return false
                }
                val elapsed = System.currentTimeMillis() - target.lastToggleTime
                // A touch more than 300 ms after the last toggle starts afresh
                if (elapsed !in 0L..300L) {
                    target.toggledRecently = false
                }
                target.toggle()
                target.toggledRecently = true
                target.lastToggleTime = System.currentTimeMillis()
            }
            else -> return (target as StoriesWidgetV4View).handleTouch(event)
        }
        return false
    }
}
