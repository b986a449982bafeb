/*
 * Uploads the selected demat statement on a debounced click. It needs a selected file under the
 * size limit, then sends the file, entered name and statement type to the view model's upload in
 * its coroutine scope; otherwise it shows a message.
 */
package stocks.upload.docs

import android.view.View
import app.common.view.DebouncedClickListener
import feature.stocks.ui.add.uploaddocs.AddStocksUploadDocsActivity
import `in`.raltanex.R
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class UploadFileClick(
    private val activity: AddStocksUploadDocsActivity
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        // Both the flag and the file are required; a flag left true with no file still shows the
        // upload prompt.
        if (activity.hasFileSelected && activity.selectedFile != null) {
            // Integer division gives whole KiB against a 5120 limit: 5,242,879 bytes gives 5119
            // and passes, 5,242,880 gives 5120 and is rejected.
            if ((activity.selectedFile!!.length() / 1024) < 5120L) {
                val viewModel = activity.viewModel
                val file = activity.selectedFile!!
                val enteredName: String = activity.binding.fileNameEt.text.toString()
                // A blank name such as "   " is sent as an empty string; any other name is sent
                // untrimmed.
                val fileName: String = if (enteredName.isBlank()) "" else enteredName
                // Any checked id other than the NSDL button is sent as "CDSL".
                val statementType: String = if (activity.binding.radioGroup.checkedRadioButtonId == R.id.nsdlRadioBtn) "NSDL" else "CDSL"
                viewModel.viewModelScope.launch {
                    viewModel.uploadOldDematStatement(file, fileName, statementType)
                }
            } else {
                activity.showMessage("File Size Exceeds 5 MB")
            }
        } else {
            activity.showMessage("Please upload statement")
        }
    }
}
