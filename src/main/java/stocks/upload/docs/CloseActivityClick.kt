/*
 * Finishes the upload-docs activity on a debounced click, closing it directly rather than through
 * back-press handling.
 */
package stocks.upload.docs

import android.view.View
import app.common.view.DebouncedClickListener
import feature.stocks.ui.add.uploaddocs.AddStocksUploadDocsActivity

class CloseActivityClick(
    private val activity: AddStocksUploadDocsActivity
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        activity.finish()
    }
}
