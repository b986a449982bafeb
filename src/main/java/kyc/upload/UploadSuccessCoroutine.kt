/*
 * Delivers a success crop result holding the finished file to the uploader.
 */
package kyc.upload

import java.io.File

class UploadSuccessCoroutine(val uploader: UploadManager, val file: File) {

    fun run() {
        uploader.onResult(
            CropResult.Success(
                file
            )
        )
    }
}
