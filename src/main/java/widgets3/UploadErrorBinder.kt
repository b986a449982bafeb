package widgets3

import app.widget2.UploadOptionData
import com.raltanex.common.model.applyToTextView

internal class UploadErrorBinder(
    private val config: UploadOptionData?,
    private val owner: DocumentUploadWidget
) : () -> Unit {

    override fun invoke() {
        // Uses the config captured at construction, not the owner's current config.
        config?.validations?.fileSize?.error
            .applyToTextView(DocumentUploadWidget.bindingOf(owner).tvUploadError)
    }
}
