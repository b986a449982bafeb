/*
 * Acts only when a MotionLayout transition completes. Each completion rebuilds the fragment's drag
 * listener and reattaches it, so drag bounds are measured fresh in the new layout. Reaching
 * R.id.end also calls onSwipeEnd first.
 */
package app.mirevan

import androidx.constraintlayout.motion.widget.MotionLayout
import app.ui.binding.BaseFragmentMireVanSwipeUpBinding
import `in`.raltanex.R

class MotionTransitionListener(
    private val fragment: MireVanSwipeUpFragment,
    private val binding: BaseFragmentMireVanSwipeUpBinding,
) : MotionLayout.TransitionListener {

    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}

    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}

    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        binding.run {
            when (currentId) {
                // In the end state, the subclass swipe-end hook runs before the drag listener is
                // reset.
                R.id.end -> {
                    fragment.onSwipeEnd()
                    fragment.initDragTouchListener()
                    dragView.setOnTouchListener(null)
                    dragView.setOnTouchListener(fragment.dragTouchListener)
                }
                else -> {
                    fragment.initDragTouchListener()
                    dragView.setOnTouchListener(null)
                    dragView.setOnTouchListener(fragment.dragTouchListener)
                }
            }
        }
    }
}
