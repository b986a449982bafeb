/*
 * Shares a thumbnail loaded from the share data's media, together with its message. When link
 * generation is requested, it first builds an AppsFlyer invite link and swaps it into the message.
 * The loading callback gets true before loading and false on the activity's lifecycle scope just
 * before sharing. If tracking is off, or through the error callback, it runs
 * ThumbnailShareContinuation on the source activity's scope instead.
 */
package app.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.analytics.MixpanelConfigChecker
import app.common.format.loadBitmapSuspend
import com.appsflyer.AppsFlyerLib
import com.appsflyer.share.ShareInviteHelper
import com.raltanex.common.model.ShareAppContentData

internal suspend fun ThumbnailShareCoroutine(
    notifyImageLoading: ((Boolean) -> Unit)?,
    activity: FragmentActivity,
    shareAppContentData: ShareAppContentData?,
    srcActivity: FragmentActivity
) {
    notifyImageLoading?.invoke(true)
    val thumbnailBitmap = loadBitmapSuspend(activity, shareAppContentData?.media)
    // A null share data object or a null flag both take the direct path with no link.
    if (shareAppContentData?.generateLink != true) {
        activity.lifecycleScope.launchWhenCreated {
            notifyImageLoading?.invoke(false)
        }
        // A failed bitmap load leaves the uri null, and the share still goes ahead with text only.
        val uri = thumbnailBitmap?.let { BitmapShareHelper.saveBitmapForSharing(it, activity) }
        AppUtils.shareContent(activity, uri, shareAppContentData?.message ?: "")
    } else {
        // The link callback does nothing once the activity is finishing or destroyed.
        val onLinkCreated: (String) -> Unit = { url: String ->
            if (activity.isFinishing || activity.isDestroyed) {
                //no-op activity finished
            } else {
                activity.lifecycleScope.launchWhenCreated {
                    notifyImageLoading?.invoke(false)
                    // Replaces every exact-case match of the key with the url. For example, with
                    // key LINK, "Join at LINK" becomes "Join at " followed by the url. A key with
                    // no message gives empty text, and no key keeps the message as is.
                    val shareMessage =
                        shareAppContentData?.linkReplacementKey?.let { linkReplacementKey ->
                            shareAppContentData.message?.replace(
                                oldValue = linkReplacementKey,
                                newValue = url,
                                ignoreCase = false
                            ) ?: ""
                        } ?: (shareAppContentData?.message ?: "")
                    val uri =
                        thumbnailBitmap?.run {
                            BitmapShareHelper.saveBitmapForSharing(
                                this,
                                activity
                            )
                        }
                    AppUtils.shareContent(
                        activity, uri,
                        shareMessage
                    )
                }
            }
        }

        val onLinkError: () -> Unit = {
            srcActivity.lifecycleScope.launchWhenCreated {
                ThumbnailShareContinuation(notifyImageLoading)
            }
        }

        // With tracking disabled, the fallback runs at once and no link is requested.
        if (!MixpanelConfigChecker.trackingEnabled) {
            onLinkError()
            return
        }

        val shareLinkGenerator = ShareInviteHelper.generateInviteUrl(activity)
        val afInstance = if (MixpanelConfigChecker.trackingEnabled) {
            AppsFlyerLib.getInstance()
        } else {
            null
        }
        // The invite template id comes from the link generator, or is empty when it is missing.
        afInstance?.setAppInviteOneLink(shareAppContentData?.linkGenerator?.id ?: "")
        // Each generator property becomes a query parameter on the link.
        shareAppContentData?.linkGenerator?.properties?.forEach {
            shareLinkGenerator.addParameter(it.key, it.value)
        }

        // Both callbacks are handed to the listener, which receives the link request's outcome.
        shareLinkGenerator.generateLink(activity, ShareLinkErrorListener(onLinkError, onLinkCreated))
    }
}
