/*
 * Builds an ImageCarouselBinding by inflating the carousel widget layout with no parent and
 * binding it, so each invoke yields a fresh view tree.
 */
package widgets3

import android.content.Context
import android.view.LayoutInflater
import app.ui.binding.ImageCarouselBinding
import `in`.raltanex.R

class CarouselViewBindingFactory(private val context: Context) : () -> ImageCarouselBinding {
    override fun invoke(): ImageCarouselBinding {
        return ImageCarouselBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.view_carousal_widget,
                null,
                false,
            )
        )
    }
}
