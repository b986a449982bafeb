/*
 * Shows the configured file-size validation error on the upload view, passing null when any part
 * of that path is absent.
 */
package widgets3

import app.widget2.DocumentUploadWidgetConfig

internal class DataLoadAction(
    private val view: InputFileWidgetView,
    private val config: DocumentUploadWidgetConfig
) : () -> Unit {
    override fun invoke() {
        view.showError(config.documentUploadWidgetData?.validations?.fileSize?.error, config)
    }
}
