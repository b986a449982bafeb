/*
 * Claims the reward in TechStarSwipeUpFragment when a DragTouchListener drag lands on its target
 * by vibrating, hiding dragView and calling handleClaimReward. Drag start and drops outside the
 * target do nothing.
 */
package rewards.ui

import app.common.view.hide
import app.mirevan.DragTouchListener
import app.ui.AppUtils

internal class DropCompletionListener(
    private val owner: TechStarSwipeUpFragment
) : DragTouchListener.DragListener {
    override fun onDragStarted() {
    }

    override fun onDroppedOnTarget() {
        owner.context?.let {
            AppUtils.vibrate(it)
        }

        owner.binding!!.dragView.hide()

        owner.handleClaimReward()
    }

    override fun onDroppedOutside() {
    }

}
