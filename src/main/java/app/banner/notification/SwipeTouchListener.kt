/*
 * Turns flings on a view into swipe callbacks. onTouch feeds each event to a GestureDetector built
 * in init. Its onFling picks the dominant axis and reports one direction to the SwipeListener.
 * onTouch always returns true, so the view consumes every touch, and onSingleTapUp also claims
 * taps.
 */
package app.banner.notification

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class SwipeTouchListener(context: Context?, listener: SwipeListener) : View.OnTouchListener {
    private val detector: GestureDetector
    /**
     * Both limits must be strictly exceeded: this one by the raw coordinate displacement, and
     * minVelocity by the fling velocity on the same axis.
     */
    private val minDistance = 100
    private val minVelocity = 100
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        return true
    }

    init {
        val listener1 = listener
        detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(
                e1: MotionEvent,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                return try {
                    val deltaYVal = e2.y - e1.y
                    val deltaXVal = e2.x - e1.x
                    val deltaXAbs = Math.abs(deltaXVal)
                    val deltaYAbs = Math.abs(deltaYVal)
                    // The larger displacement picks the axis, and a tie goes to the vertical
                    // branch. Example: dx = -150, dy = 40 and |velocityX| = 300 gives onSwipeLeft.
                    if (deltaXAbs > deltaYAbs) {
                        if (Math.abs(deltaXVal) > minDistance && Math.abs(velocityX) > minVelocity) {
                            if (deltaXVal > 0.0f) {
                                listener1.onSwipeRight()
                            } else {
                                listener1.onSwipeLeft()
                            }
                            return true
                        }
                    } else {
                        if (Math.abs(deltaYVal) > minDistance && Math.abs(velocityY) > minVelocity) {
                            if (deltaYVal > 0.0f) {
                                listener1.onSwipeDown()
                            } else {
                                listener1.onSwipeUp()
                            }
                            return true
                        }
                    }
                    // Reached when the chosen axis misses a limit. The other axis is not tried.
                    false
                } catch (exception: Exception) {
                    // Any exception in the fling handling is printed and reported as unhandled
                    // instead of propagating.
                    exception.printStackTrace()
                    false
                }
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                return true
            }
        })
    }
}
