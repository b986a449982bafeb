/*
 * Crop-result callback that forwards each result to the upload widget's handleUploadResult
 * together with its configured option1 value, which may be null.
 */
package widgets3

import kyc.upload.CropResult

class ConfigUpdateHandler(
    private val owner: DocumentUploadWidget
) : (CropResult) -> Unit {

    override fun invoke(it: CropResult) {
        owner.handleUploadResult(
            it,
            owner.config?.widgetProperties?.option1
        )
    }
}
