/*
 * After every change to the text it watches, asks the activity to recompute the submit button
 * state, so the button follows current input.
 */
package stocks.upload.docs

import android.text.Editable
import app.common.view.SimpleTextWatcher
import feature.stocks.ui.add.uploaddocs.AddStocksUploadDocsActivity

class UploadDocsTextWatcher(
    private val activity: AddStocksUploadDocsActivity
) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        activity.updateSubmitButtonState()
    }
}
