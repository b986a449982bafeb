/*
 * Supplier creating a fresh LottieAnimationView with the given context each time it is invoked.
 */
package app.home.views

import android.content.Context
import com.airbnb.lottie.LottieAnimationView

class LottieAnimationViewFactory(private val context: Context) : Function0<LottieAnimationView> {

    override fun invoke(): LottieAnimationView {
        return LottieAnimationView(context)
    }
}
