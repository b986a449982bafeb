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
        // The defaults mask 30 leaves every optional parameter at its default.
        binding.logo1.bindImageUrlWithDefaults(data?.logo1)
    }
}
