/*
 * Passes a debounced click on to the upload-docs activity's onBackPressed, so the activity's own
 * back handling decides the outcome.
 */
package stocks.upload.docs

import android.view.View
import app.common.view.DebouncedClickListener
import feature.stocks.ui.add.uploaddocs.AddStocksUploadDocsActivity

class BackPressClick(
    private val activity: AddStocksUploadDocsActivity
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        activity.onBackPressed()
    }
}
