package app.common.lottie

import android.content.Context
import com.airbnb.lottie.LottieCompositionFactory

/**
 * Fetches a Lottie animation ahead of its first use, so it shows at once when asked for: Lottie
 * caches the composition under its URL.
 */
object LottiePreloader {
    fun preload(context: Context, url: String) {
        LottieCompositionFactory.fromUrl(context, url)
    }
}
