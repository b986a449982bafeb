/*
 * Hands a picked file, together with the stored view and upload config, to
 * InputFileWidgetView.onFileReady.
 */
package widgets3

import app.widget2.DocumentUploadWidgetConfig
import java.io.File

internal class FilePickerCallback(
    private val view: InputFileWidgetView,
    private val config: DocumentUploadWidgetConfig
) : (File) -> Unit {
    override fun invoke(file: File) {
        InputFileWidgetView.onFileReady(view, file, config)
    }
}
