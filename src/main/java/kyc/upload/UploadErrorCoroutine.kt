/*
 * Delivers an error crop result carrying the optional error text to the uploader.
 */
package kyc.upload

import com.raltanex.common.model.IndTextData

class UploadErrorCoroutine(val uploader: UploadManager, val data: IndTextData?) {

    fun run() {
        uploader.onResult(
            CropResult.Error(
                data
            )
        )
    }
}
