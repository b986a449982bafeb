/*
 * Passes each touch event to the story view, whose result says whether it was consumed.
 */
package app.story

import android.view.MotionEvent
import android.view.View

class WidgetTouchListener(private val delegate: StoryWidgetV5View) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        return delegate.handleTouch(event)
    }

}
