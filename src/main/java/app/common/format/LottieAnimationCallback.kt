package app.common.format

import a5.h0_2
import a5.h_2
import com.airbnb.lottie.LottieAnimationView

internal class LottieAnimationCallback(
    private val animationView: LottieAnimationView,
    private val onSuccess: (() -> Unit)?,
    private val onLoaded: (() -> Unit)?,
) : h0_2<h_2> {

    override fun onResult(result: h_2?) {
        // A null composition is ignored, so neither callback runs.
        result?.let {
            animationView.setComposition(it)
            animationView.playAnimation()
            // The end listener is attached only when onSuccess is given.
            onSuccess?.let { onSuccess ->
                animationView.addAnimatorListener(AnimationEndListener(onSuccess))
            }
            onLoaded?.invoke()
        }
    }
}
