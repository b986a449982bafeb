/*
 * A no-argument callback that compresses a captured selfie: it reads the file path from the upload
 * data and, if the view sits inside an AppCompat activity, starts compression there.
 */
package widgets3

import androidx.lifecycle.lifecycleScope
import app.common.format.findAppCompatActivity
import app.widget2.SelfieWidgetConfig
import app.widget2.UploadedStateData
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class CaptureLaunchAction(
    private val view: SelfieCaptureView,
    private val data: UploadedStateData,
    private val config: SelfieWidgetConfig,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val data1 = data.filePath
        val activity = findAppCompatActivity(view)
        if (activity != null) {
            // lifecycleScope ties the compression to the activity's lifecycle.
            activity.lifecycleScope.launch { SelfieCompressTask(view, data1, config).compress() }
        }
    }
}
