package app.click

import android.animation.Animator
import android.view.View

/**
 * A splash whose animation TaskRunnable (kind 9) starts, hiding it again with [hideRunnable] posted
 * on [rootView].
 */
interface SplashController {
    val animator: Animator
    val rootView: View
    val hideRunnable: Runnable
}
