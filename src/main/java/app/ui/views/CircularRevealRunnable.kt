/*
 * Runnable that makes a view visible and animates a circular reveal from its centre over the given
 * duration; it does nothing, not even showing the view, when the view is not attached.
 */
package app.ui.views

import android.view.View
import android.view.ViewAnimationUtils

internal class CircularRevealRunnable(
    private val view: View,
    private val duration: Long,
) : Runnable {

    override fun run() {
        if (view.isAttachedToWindow) {
            view.visibility = View.VISIBLE
            val cx = view.width / 2
            val cy = view.height / 2
            // The radius is the larger side. For example, a 300x200 view gives 300, more than the
            // 180 needed to reach a corner from the centre (150,100).
            val finalRadius =
                maxOf(view.width, view.height).toFloat()
            val anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0f, finalRadius)
            anim.duration = duration
            anim.start()
        }
    }
}
