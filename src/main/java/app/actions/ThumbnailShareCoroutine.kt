/*
 * Loads an image from a URL behind a progress indicator and shares it with the title. If no bitmap
 * comes back, only the title is shared. Nothing happens when the fragment has no activity.
 */
package app.actions

import com.raltanex.common.WebViewFragment
import app.common.format.loadBitmapSuspend
import app.ui.AppUtils

internal suspend fun thumbnailShareCoroutine(webViewFragment: com.raltanex.common.WebViewFragment, imageUrl: String?, shareTitle: String?) {
    val context = webViewFragment.activity ?: return
    webViewFragment.showProgress()
    val bitmap = context.loadBitmapSuspend(imageUrl)
    webViewFragment.hideProgress()
    if (bitmap != null) {
        AppUtils.shareContent(context, AppUtils.shareBitmap(bitmap, context), shareTitle ?: "")
    } else AppUtils.shareContent(context, null, shareTitle ?: "")
}
