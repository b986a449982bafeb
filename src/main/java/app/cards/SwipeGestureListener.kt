/*
 * Watches touches and scroll state of a RecyclerView without ever taking a touch, recording the
 * active pointer's start point and its offset dx, dy. While a horizontal list is moved mostly
 * sideways it asks the parent not to intercept. When the list starts dragging from idle,
 * onScrollStateChanged compares dx and dy with the list's one scroll direction and stops a drag
 * that runs the other way.
 */
package app.cards

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class SwipeGestureListener : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {

    /* ------------------------------ Swipe gesture ------------------------------ */
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    // -1 means no active pointer
    private var activePointerId: Int = -1
    /**
     * Start coordinates are rounded by adding 0.5 and truncating: 10.6 becomes 11.
     */
    private var initialX: Int = 0
    private var initialY: Int = 0
    /**
     * Offsets from the start point, kept after the gesture ends and read by onScrollStateChanged.
     */
    var dx: Int = 0
    var dy: Int = 0

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = e.getPointerId(0)
                initialX = (e.x + 0.5f).toInt()
                initialY = (e.y + 0.5f).toInt()
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                // A new finger becomes the active pointer and resets the start point, so dx and dy
                // are measured from where it touched down.
                val actionIndex: Int = e.actionIndex
                activePointerId = e.getPointerId(actionIndex)
                initialX = (e.getX(actionIndex) + 0.5f).toInt()
                initialY = (e.getY(actionIndex) + 0.5f).toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(activePointerId)
                // The index is -1 when the active pointer is not in this event, and the move is
                // ignored.
                if (index >= 0) {
                    // Once dragging, dx and dy stop updating and keep their last values.
                    if (scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                        val x = (e.getX(index) + 0.5f).toInt()
                        val y = (e.getY(index) + 0.5f).toInt()
                        dx = x - initialX
                        dy = y - initialY

                        // Keep the parent from intercepting while a horizontally scrolling
                        // list is moved mostly horizontally
                        if (rv.layoutManager?.canScrollHorizontally() == true && abs(dx) >= abs(dy)) {
                            rv.parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            rv.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
        // Returning false leaves the gesture entirely to RecyclerView.
        return false
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val oldState = scrollState;

        scrollState = newState;
        // Only a fresh drag from idle is checked; catching a settling scroll is not.
        if (oldState == RecyclerView.SCROLL_STATE_IDLE &&
                newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            val layoutManager = recyclerView.layoutManager
            if (layoutManager != null) {
                val canScrollHorizontally = layoutManager.canScrollHorizontally()
                val canScrollVertically = layoutManager.canScrollVertically()
                // Lists that scroll both ways, or neither, are left alone.
                if (canScrollHorizontally != canScrollVertically) {
                    // stop scrolling when the drag goes against the list's scroll direction
                    if (canScrollHorizontally && abs(dy) > abs(dx)
                            || canScrollVertically && abs(dx) > abs(dy)) {
                        recyclerView.stopScroll();
                    }
                }
            }
        }
    }
}
