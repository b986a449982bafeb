/*
 * Once a composition loads, sets it on the view and starts playback, then calls onLoaded. A null
 * result does nothing.
 */
package app.common.format

import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieAnimationView

internal class LottieAnimationCallback(
    private val animationView: LottieAnimationView,
    private val onSuccess: (() -> Unit)?,
    private val onLoaded: (() -> Unit)?,
) : LottieListener<LottieComposition> {

    override fun onResult(result: LottieComposition?) {
        result?.let {
            animationView.setComposition(it)
            animationView.playAnimation()
            // Attaches an AnimationEndListener wrapping onSuccess only when that callback was
            // given.
            onSuccess?.let { onSuccess ->
                animationView.addAnimatorListener(AnimationEndListener(onSuccess))
            }
            onLoaded?.invoke()
        }
    }
}
