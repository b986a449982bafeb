/*
 * On a debounced click, copies the text fixed at construction to the clipboard, using the activity
 * as context and a fixed "Text copied" string.
 */
package stocks.upload.docs

import android.view.View
import helpers.ActivityHelper.copyToClipboard
import app.common.view.DebouncedClickListener
import feature.stocks.ui.add.uploaddocs.AddStocksUploadDocsActivity

class ClipboardCopyClick(
    private val activity: AddStocksUploadDocsActivity,
    private val text: String
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        copyToClipboard(activity, text, "Text copied to clipboard")
    }
}
