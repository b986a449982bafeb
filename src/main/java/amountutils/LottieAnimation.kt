package amountutils

import android.app.Activity
import app.common.format.loadLottieFromUrl
import com.airbnb.lottie.LottieAnimationView

/**
 * Loads the animation at [url] and plays it once loaded: [callback] runs when it is loaded,
 * [onCtaTapped] when it has played to the end, and [onExit] when it cannot be loaded.
 */
fun LottieAnimationView.showLottieAnimation(
    activity: Activity,
    url: String,
    logTag: String,
    callback: () -> Unit,
    onCtaTapped: () -> Unit,
    onExit: () -> Unit,
) {
    // loadLottieFromUrl attaches the end listener for onCompositionLoaded and runs onSuccess once
    // the composition is set.
    loadLottieFromUrl(
        activity, url, logTag,
        onSuccess = callback,
        onFailure = onExit,
        onCompositionLoaded = onCtaTapped,
    )
}
