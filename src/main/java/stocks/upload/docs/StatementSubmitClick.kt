/*
 * Checks the statement type before upload on a debounced click: with NSDL or CDSL checked it asks
 * the activity for file permission, otherwise it shows an error asking to select one.
 */
package stocks.upload.docs

import android.view.View
import app.common.view.DebouncedClickListener
import app.common.view.show
import feature.stocks.ui.add.uploaddocs.AddStocksUploadDocsActivity
import `in`.raltanex.R

class StatementSubmitClick(
    private val activity: AddStocksUploadDocsActivity
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        val selectedId: Int = activity.binding.radioGroup.checkedRadioButtonId
        // checkedRadioButtonId is -1 when nothing is checked, which falls through to the error
        // branch.
        if (selectedId == R.id.nsdlRadioBtn) {
            activity.requestFilePermission()
        } else if (selectedId == R.id.cdslRadioBtn) {
            activity.requestFilePermission()
        } else {
            activity.binding.selectStatementErrorTv.show()
        }
    }
}
