/*
 * Builds the binding for the image upload widget, whose inflated root is itself a
 * LottieAnimationView; each invocation inflates and returns a new binding.
 */
package widgets3

import android.content.Context
import android.view.LayoutInflater
import com.airbnb.lottie.LottieAnimationView
import app.ui.binding.DualLottieBinding
import `in`.raltanex.R

internal class ImageUploadWidgetInflater(private val context: Context) : () -> DualLottieBinding {

    override fun invoke(): DualLottieBinding {
        val rootView = LayoutInflater.from(context).inflate(
            R.layout.view_image_upload_widget,
            null,
            false
        ) ?: throw NullPointerException("rootView")
        val lottieView = rootView as LottieAnimationView
        // The same view fills both binding slots, as root and as animation view.
        return DualLottieBinding(lottieView, lottieView)
    }
}
