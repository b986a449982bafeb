/*
 * Inflates the carousel widget layout without a parent and returns it wrapped in an
 * ImageCarouselBinding, typed as Any.
 */
package widgets3

import android.content.Context
import android.view.LayoutInflater
import app.ui.binding.ImageCarouselBinding
import `in`.raltanex.R

/**
 * Captures [context] for LayoutInflater.
 */
class CarousalInflater(val context: Context) : Function0<Any> {
    override fun invoke(): Any {
        return ImageCarouselBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_carousal_widget, null, false)
        )
    }
}
