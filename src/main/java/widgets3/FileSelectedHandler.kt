/*
 * File callback that shows the absolute path of the stored crop result's file, ignoring the File
 * it is given.
 */
package widgets3

import java.io.File
import kyc.upload.CropResult

internal class FileSelectedHandler(
    private val owner: DocumentUploadWidget,
    private val message: CropResult
) : (File) -> Unit {

    override fun invoke(it: File) {
        // Precondition: message must be a Success, or this cast throws ClassCastException.
        val successResult = (message as CropResult.Success)
        val path = successResult.file?.absolutePath
        owner.showUploadedFile(path)
    }
}
