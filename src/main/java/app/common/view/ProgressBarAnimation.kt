/*
 * Animation that moves a ProgressBar's progress from startProgress to targetProgress as
 * interpolatedTime goes from 0 to 1.
 */
package app.common.view

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar

class ProgressBarAnimation(private val progressBar: ProgressBar, duration: Long): Animation() {

    var startProgress = 0

    var targetProgress = 0

    val durationPerStep: Long = duration / (progressBar.max)

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // Example: start 20, target 80 and interpolatedTime 0.5 give 50. The toInt call truncates
        // any fraction.
        val progress = (startProgress + (targetProgress - startProgress) * (interpolatedTime))
        progressBar.progress = progress.toInt()
    }

}
