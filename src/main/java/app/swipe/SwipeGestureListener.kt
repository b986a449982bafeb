/*
 * Tracks gestures on a swipe-reveal layout and decides when its parent must stop intercepting
 * touches. Each down event resets the layout's scrolling flag and this listener's per-gesture
 * latch, and flings and scrolls mark the layout as scrolling. During a scroll, a distance built
 * from the main view's edges, the main rectangle and the secondary view's width is measured until
 * it reaches the layout's minimum. After that, interception stays disallowed for the rest of the
 * gesture.
 */
package app.swipe

import android.view.GestureDetector
import android.view.MotionEvent
import com.raltanex.common.customview.swipereveallayout.SwipeRevealLayout
import kotlin.math.min

internal class SwipeGestureListener(private val layout: SwipeRevealLayout) :
    GestureDetector.SimpleOnGestureListener() {
    private var hasScrolled = false
    override fun onDown(e: MotionEvent): Boolean {
        layout.isScrolling = false
        hasScrolled = false
        return true
    }

    override fun onFling(
        e1: MotionEvent,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float,
    ): Boolean {
        layout.isScrolling = true
        return false
    }

    override fun onScroll(
        e1: MotionEvent,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float,
    ): Boolean {
        layout.isScrolling = true
        var allowScroll = true
        if (layout.parent != null) {
            if (!hasScrolled) {
                val rootRectangle = layout.mainRect
                // In GestureDetector the distance is previous minus current position, so a
                // positive distanceX means the finger moved left and the right edges are used.
                // Otherwise the left edges are used.
                val scrollAmount =
                    if (distanceX > 0) {
                        min(
                            layout.mainView!!.right -
                                (rootRectangle.right - layout.secondaryView!!.width),
                            rootRectangle.right -
                                layout.mainView!!.right,
                        )
                    } else {
                        min(
                            layout.mainView!!.left - rootRectangle.left,
                            rootRectangle.left + layout.secondaryView!!.width -
                                layout.mainView!!.left,
                        )
                    }

                // once the drag passes the minimum distance, keep the parent from
                // intercepting the touch
                allowScroll = scrollAmount >= layout.minDistRequestDisallowParent
                // keep claiming the rest of this gesture without measuring again
                if (allowScroll) {
                    hasScrolled = true
                }
            }
            // This call runs on every scroll event, so before the latch is set the parent may be
            // allowed to intercept again.
            layout.parent.requestDisallowInterceptTouchEvent(allowScroll)
        }
        return false
    }
}
