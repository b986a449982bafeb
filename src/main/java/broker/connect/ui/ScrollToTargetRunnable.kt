/*
 * A Runnable that animates the activity's scroll view to a target scrollY and attaches an end
 * listener before starting.
 */
package broker.connect.ui

import android.animation.ObjectAnimator
import feature.stocks.ui.add.broker.connectBrocker.BrokerConnectActivity
import feature.stocks.ui.add.broker.connectBrocker.ScrollToCoroutine

class ScrollToTargetRunnable(
    private val activity: BrokerConnectActivity,
    private val scrollTarget: Int,
) : java.lang.Runnable {
    override fun run() {
        // With a single value, ObjectAnimator starts from the current scrollY and runs for 1500
        // ms.
        val animator = ObjectAnimator.ofInt(activity.binding.scrollView, "scrollY", scrollTarget)
            .setDuration(1500)
        // The listener is added before start() so it is registered for the animation's end.
        animator.addListener(ScrollToCoroutine.AnimationEndListener(activity))
        animator.start()
    }
}
