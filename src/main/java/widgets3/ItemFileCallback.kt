/*
 * Ignores the received file and calls showLogo with the item's stored filePath.
 */
package widgets3

import app.widget2.UploadedStateData
import java.io.File

class ItemFileCallback(val view: SelfieCaptureView, val item: UploadedStateData): (File) -> Unit {
    override fun invoke(file: File) {
        view.showLogo(item.filePath)
    }
}
