/*
 * Opens a URL with the fragment's context when the view is clicked, after a debounce given as
 * 500L. requireContext throws if the fragment is detached when the click arrives.
 */
package app.demat

import android.view.View
import app.common.view.DebouncedClickListener
import app.ui.AppUtils

internal class OpenLinkClickListener(
    private val fragment: DematAlertsBottomSheet,
    private val url: String,
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        AppUtils.openLink(fragment.requireContext(), url)
    }
}
