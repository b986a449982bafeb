/*
 * Handles drag events on the view it is set on, on behalf of TechStarSwipeUpFragment. A drag is
 * accepted only when the clip carries plain text, and location, enter and exit events are
 * consumed. A drop hides dragView, marks isSwipeCompleted, vibrates and calls handleClaimReward.
 * When the drag ends, dragView is shown again unless a drop already completed the swipe, so a drag
 * released elsewhere restores the handle. Unlisted actions return false.
 */
package rewards.ui

import android.content.ClipDescription
import android.view.DragEvent
import android.view.View
import app.ui.AppUtils

class DragHandleListener(
    private val owner: TechStarSwipeUpFragment
) : View.OnDragListener {
    override fun onDrag(view: View, event: DragEvent): Boolean {
        return when(event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                // Check if the view can accept the dragged data
                event.clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)
            }
            DragEvent.ACTION_DRAG_LOCATION,
            DragEvent.ACTION_DRAG_ENTERED,
            DragEvent.ACTION_DRAG_EXITED -> {
                true
            }
            DragEvent.ACTION_DROP -> {
                // Logic when an object is dropped onto this view
                view.invalidate()
                owner.binding!!.dragView.visibility = View.GONE

                owner.isSwipeCompleted = true
                owner.context?.let {
                    AppUtils.vibrate(it)
                }

                owner.handleClaimReward()

                true
            }
            DragEvent.ACTION_DRAG_ENDED -> {
                view.invalidate()
                if (!owner.isSwipeCompleted) {
                    owner.binding!!.dragView.visibility = View.VISIBLE
                }
                true
            }
            else -> false
        }
    }

}
