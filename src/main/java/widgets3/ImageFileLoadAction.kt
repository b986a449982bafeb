/*
 * Starts compression of an image widget's local logo file. This happens only when the configured
 * local path is non-empty and the view is inside an AppCompat activity; an ImageCompressTask then
 * runs in that activity's lifecycle scope.
 */
package widgets3

import androidx.lifecycle.lifecycleScope
import app.common.format.findAppCompatActivity
import crash.CrashReporter
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class ImageFileLoadAction(private val screen: ImageWidgetView) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val local = screen.config?.widgetProperties?.logo1?.localPath
        if (!local.isNullOrEmpty()) {
            try {
                val file = File(local)
                val activity = findAppCompatActivity(screen)
                if (activity != null) {
                    activity.lifecycleScope.launch { ImageCompressTask(screen, file).compress() }
                }
            } catch (e: NullPointerException) {
                CrashReporter.getInstance().recordException(NullPointerException("Cannot convert to file -- $local, exception: $e"))
            }
        }
    }
}
