package verifyaccount

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

/**
 * Scales the view horizontally from [fromX] to [toX] over [durationMs], pivoting on its start
 * edge. With [fillAfter] the end scale is kept once the animation is over.
 */
fun View.startScaleAnimation(durationMs: Long, fromX: Float, fillAfter: Boolean, toX: Float) {
    val animation = ScaleAnimation(
        fromX, toX, 1f, 1f,
        Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, 0f
    )
    animation.duration = durationMs
    animation.fillAfter = fillAfter
    startAnimation(animation)
}
