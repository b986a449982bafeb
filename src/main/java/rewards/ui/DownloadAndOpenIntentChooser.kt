/*
 * Shows progress while loading a bitmap from a URL, saves it for sharing when it loads, and passes
 * the resulting URI, or null, with the title to the fragment's share routine.
 */
package rewards.ui

import app.common.format.loadBitmapSuspend
import app.ui.BitmapShareHelper

suspend fun downloadAndOpenIntentChooser(
    fragment: ClaimedCardDetailFragment,
    svgUrl: String,
    title: String
) {
    // A detached fragment returns here before any progress is shown.
    val context = fragment.activity ?: return
    fragment.showProgress()

    val bitmap = loadBitmapSuspend(context, svgUrl)
    fragment.hideProgress()

    if (bitmap != null) {
        val uri = fragment.activity?.let { BitmapShareHelper.saveBitmapForSharing(bitmap, it) }
        fragment.shareContent(uri, title)
    } else {
        fragment.shareContent(null, title)
    }
}
