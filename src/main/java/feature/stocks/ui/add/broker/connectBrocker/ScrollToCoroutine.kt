/*
 * After a fixed delay, scrolls the broker connect screen to a child of its content container, and
 * hides the loader once an animation ends.
 */
package feature.stocks.ui.add.broker.connectBrocker

import android.animation.Animator
import broker.connect.ui.ScrollToTargetRunnable
import kotlinx.coroutines.delay

/**
 * Scrolls the broker connect screen to the child at a given position after a delay.
 */
 class ScrollToCoroutine {

    companion object{
        suspend fun run(activity: BrokerConnectActivity,position:Int){
          delay(1500L)
          // A position equal to childCount passes this check, and getChildAt then returns null,
          // which the let below skips.
          if (activity.binding.contentContainer.childCount >= position) {
              val targetChild = activity.binding.contentContainer.getChildAt(position)
              targetChild?.let { view ->
                  val targetScrollY = view.y.toInt()
                  // The scroll is posted to the scroll view instead of running here, with the
                  // child's y as the target offset.
                  activity.binding.scrollView.post(ScrollToTargetRunnable(activity, targetScrollY))
              }
          }
        }
    }


    class AnimationEndListener(private val activity: BrokerConnectActivity) : Animator.AnimatorListener{
        override fun onAnimationStart(p0: Animator) {
        }

        /**
         * Android also calls this after a cancel, so HideLoader is sent either way.
         */
        override fun onAnimationEnd(p0: Animator) {
            activity.viewModel.handleEvent(BrokerConnectAction.HideLoader)

        }

        override fun onAnimationCancel(p0: Animator) {
        }

        override fun onAnimationRepeat(p0: Animator) {
        }
    }
}
