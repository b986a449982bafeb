package app.story

import android.view.MotionEvent
import android.view.View

/** Hands the story's touch stream to the footer view's tap, swipe and long-press handling. */
class StoryTouchListener(private val delegate: StoryFooterView) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        return delegate.handleTouch(event)
    }
}
