/*
 * Watches a MotionLayout transition cross its halfway point and calls the activity's below-half or
 * above-half hook once per crossing. The shared isExpanded flag drops repeat calls, and start,
 * trigger and completion events are ignored.
 */
package zu

import androidx.constraintlayout.motion.widget.MotionLayout
import feature.dynamicform.ui.category.CategoryActivity
import kotlin.jvm.internal.Ref.BooleanRef
import app.common.format.logDebug

class CategoryMotionListener(private val isExpanded: BooleanRef, private val activity: CategoryActivity) : MotionLayout.TransitionListener {

    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
        return
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
        return
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        return
    }

    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
        logDebug(progress)
        // For example, progress 0.4 with the flag true calls onTransitionBelowHalf and clears the
        // flag. Later values under 0.5 then do nothing until progress reaches 0.5, which counts as
        // above half.
        if (progress < 0.5f) {
            if (isExpanded.element) {
                activity.onTransitionBelowHalf()
                isExpanded.element = false
                return
            }
        } else {
            if (!isExpanded.element) {
                activity.onTransitionAboveHalf()
                isExpanded.element = true
                return
            }
        }
        return
    }
}
