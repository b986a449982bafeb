/*
 * Resets the bottom swipe layout when a MotionLayout transition finishes while the owning fragment
 * is marked expanded. It then clears that flag. The other three transition callbacks do nothing.
 */
package app.jallelio

import androidx.constraintlayout.motion.widget.MotionLayout
import app.ui.binding.HomeTabsBinding

class MotionStateListener(
    private val owner: MiniAppsPortfolioBaseFragment,
    private val binding: HomeTabsBinding
) : MotionLayout.TransitionListener {
    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}
    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        if (owner.expanded) {
            // Setting the progress to 0f and then clearing expanded means only the first
            // completion after expanding resets the layout.
            binding.bottomSwipeLayout.progress = 0f
            owner.expanded = false
        }
    }

    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}
}
