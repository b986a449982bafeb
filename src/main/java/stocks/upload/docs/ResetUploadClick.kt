/*
 * Clears the chosen upload on a debounced click: marks no file selected, hides the uploaded-file
 * row, shows the upload button and empties the name field.
 */
package stocks.upload.docs

import android.view.View
import app.common.view.DebouncedClickListener
import feature.stocks.ui.add.uploaddocs.AddStocksUploadDocsActivity

class ResetUploadClick(
    private val activity: AddStocksUploadDocsActivity
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        activity.hasFileSelected = false
        activity.binding.apply {
            uploadedFileParent.visibility = View.GONE
            uploadFileCta.visibility = View.VISIBLE
            fileNameEt.setText("")
        }
        // Runs after the flag and views change, so the recomputed state sees the cleared file.
        activity.updateSubmitButtonState()
    }
}
