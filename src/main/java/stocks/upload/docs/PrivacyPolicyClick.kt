/*
 * Opens the privacy policy URL, read from string resources at each call, inside the app; a plain
 * function, not a debounced listener.
 */
package stocks.upload.docs

import app.ui.AppUtils
import feature.stocks.ui.add.uploaddocs.AddStocksUploadDocsActivity
import `in`.raltanex.R

class PrivacyPolicyClick(
    private val activity: AddStocksUploadDocsActivity
) : () -> Unit {
    override fun invoke() {
        AppUtils.openUrlInApp(
            activity,
            activity.getString(R.string.privacy_policy)
        )
    }
}
