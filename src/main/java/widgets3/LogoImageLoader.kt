package widgets3

import java.io.File
import kotlin.jvm.internal.Lambda
import app.ui.bindImageUrlWithDefaults

/**
 * Runs when a File arrives, but binds logo1 from the view's current config rather than from that
 * file.
 */
class LogoImageLoader(private val screen: ImageWidgetView) : Lambda<Unit>(1), Function1<File, Unit> {
    override fun invoke(file: File) {
        val binding = ImageWidgetView.bindingOf(screen)
        // A null config or properties pass null on to the binder.
        val data = screen.config?.widgetProperties
        bindImageUrlWithDefaults(binding.logo1, data?.logo1, false, null, false, false, 30)
    }
}
