/*
 * Lets the user drag a view around inside its parent's bounds and reports, on release, whether it
 * overlaps a target view. A DOWN while not dragging sets the dragging flag and records the
 * starting position and grab offset. After that, MOVE events reposition the drag view, clamped to
 * the parent. UP or CANCEL compares screen rectangles and calls the matching DragListener
 * callback. On a miss, the view snaps back to where it started. Sizes and bounds are read once per
 * instance, so callers build a new instance when the layout may have changed.
 */
package app.mirevan

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.card.MaterialCardView
import app.resource.CoreActivity

class DragTouchListener(
    dragView: AppCompatImageView?,
    targetView: MaterialCardView?,
    parentView: ViewGroup?,
    private var dragListener: DragListener?,
    private var coreActivity: CoreActivity?,
) : View.OnTouchListener {

    private var dragView: View? = dragView
    private var parentView: View? = parentView
    private var targetView: View? = targetView

    /**
     * These hold the view position minus the finger's raw screen position at DOWN, so the view
     * keeps its grab point. For example, a view at x 100 touched at rawX 150 gives an offset of
     * -50, and a later rawX of 300 puts the view at 250.
     */
    private var touchOffsetX = 0f
    private var touchOffsetY = 0f
    private var originalX = 0f
    private var originalY = 0f
    private var dragViewWidth = 0
    private var dragViewHeight = 0
    /**
     * These are the parent's width and height, used as the right and bottom limits for the drag
     * view's far edges.
     */
    private var maxX = 0f
    private var maxY = 0f
    /**
     * Set on the first DOWN of this instance, so the drag view's size and the parent's size are
     * never reread afterwards.
     */
    private var boundsReady = false
    private var dragging = false

    interface DragListener {
        fun onDragStarted()
        fun onDroppedOnTarget()
        fun onDroppedOutside()
    }

    /**
     * While the host activity disallows interaction, every event is consumed and nothing moves.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        coreActivity?.let {
            if (!it.isInteractionEnabled()) {
                return true
            }
        }

        // Before a drag starts, only DOWN is handled; any other event returns false and goes
        // unhandled.
        if (!dragging) {
            return if (event.action == MotionEvent.ACTION_DOWN) {
                dragging = true
                if (!boundsReady) {
                    dragViewWidth = dragView?.width ?: 0
                    dragView?.x
                    touchOffsetX = 0f
                    dragViewHeight = dragView?.height ?: 0
                    dragView?.y
                    touchOffsetY = 0f
                    parentView?.run {
                        maxX = width.toFloat()
                        maxY = height.toFloat()
                    }
                    boundsReady = true
                }
                // The touched view's starting position, which a drop outside the target snaps back
                // to.
                originalX = v.x
                originalY = v.y
                touchOffsetX = v.x - event.rawX
                touchOffsetY = v.y - event.rawY
                dragListener?.onDragStarted()
                true
            } else {
                false
            }
        } else {
            // The clamped position is computed for every event but applied only on MOVE.
            val newPos = floatArrayOf(
                event.rawX + touchOffsetX, // x1
                event.rawY + touchOffsetY, // y1
                0f, // x2
                0f, // y2
            )

            // specific for x1 and x2
            if (newPos[0] < 0) {
                newPos[0] = 0f
            }
            // Left is clamped to 0, then the right edge to maxX. With maxX 1000 and width 200, a
            // candidate x of 900 gives a right edge of 1100, so x becomes 800.
            newPos[2] = newPos[0] + dragViewWidth //x2
            if (newPos[2] > maxX) {
                newPos[2] = maxX
                newPos[0] = newPos[2] - dragViewWidth
            }

            // specific for y1 and y2
            if (newPos[1] < 0) {
                newPos[1] = 0f
            }
            newPos[3] = newPos[1] + dragViewHeight // y2
            if (newPos[3] > maxY) {
                newPos[3] = maxY
                newPos[1] = newPos[3] - dragViewHeight
            }

            // CANCEL is treated the same as lifting the finger.
            return when (event.action) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // stays null when either view is missing, in which case nothing happens
                    var droppedOnTarget: Boolean? = null
                    // Both rectangles use on-screen locations, so views in different parents
                    // compare correctly.
                    dragView?.let { dragView ->
                        targetView?.let { targetView ->
                            val dragLoc = IntArray(2)
                            dragView.getLocationOnScreen(dragLoc)
                            val expandedTargetLoc = IntArray(2)
                            targetView.getLocationOnScreen(expandedTargetLoc)
                            expandedTargetLoc[0] += 0
                            expandedTargetLoc[1] += 0

                            val dragRect = Rect(dragLoc[0], dragLoc[1], dragLoc[0] + dragView.width, dragLoc[1] + dragView.height)
                            val targetRect = Rect(
                                expandedTargetLoc[0],
                                expandedTargetLoc[1],
                                expandedTargetLoc[0] + targetView.width,
                                expandedTargetLoc[1] + targetView.height
                            )
                            // Rect.intersect is true only for an overlap with positive area; edges
                            // that merely touch count as outside.
                            droppedOnTarget = dragRect.intersect(targetRect)
                        }
                    }

                    // A hit leaves the view where it was dropped, while a miss moves it back
                    // instantly.
                    if (droppedOnTarget == true) {
                        dragListener?.onDroppedOnTarget()
                        touchOffsetX = 0f
                        touchOffsetY = 0f
                        dragging = false
                    } else if (droppedOnTarget == false) {
                        dragListener?.onDroppedOutside()
                        touchOffsetX = 0f
                        touchOffsetY = 0f
                        dragging = false
                        dragView?.animate()?.x(originalX)?.y(originalY)?.setDuration(0)?.start()
                    }
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    dragView?.animate()?.x(newPos[0])?.y(newPos[1])?.setDuration(0)?.start()
                    true
                }
                else -> true
            }
        }
    }
}
