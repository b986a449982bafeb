/*
 * Creates a new LottieAnimationView for the held context on every call and never reuses one.
 */
package app.home.views

import android.content.Context
import com.airbnb.lottie.LottieAnimationView

class LottieAnimationViewFactory2(private val context: Context) : Function0<LottieAnimationView> {
    override fun invoke(): LottieAnimationView {
        return LottieAnimationView(context)
    }

}
