/*
 * Debounced click handler that opens the fixed-deposit page on the host named by the deeplink_host
 * string, passing false as the second argument to openUrl.
 */
package otherasset2

import android.view.View
import `in`.raltanex.R
import feature.aif.ui.list.OtherAssetAnalysisActivity
import app.common.view.DebouncedClickListener

class ExploreClickListener(
    private val activity: OtherAssetAnalysisActivity
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        activity.openUrl(
            "https://${activity.getString(R.string.deeplink_host)}/fixed-deposit",
            false
        )
    }
}
