/*
 * Handles a debounced share click by tracking the share event, taking a screenshot of the
 * fragment's root view and sharing that image with an invite message whose {url} placeholder is
 * filled by a generated AppsFlyer short link. Progress is shown before the screenshot and hidden
 * in the link callback, on success or failure, through the fragment's lifecycle scope. When
 * tracking is disabled, no link is built and nothing is shared.
 */
package caldario

import analytics.AnalyticsHelper
import android.view.View
import app.analytics.MixpanelConfigChecker
import com.appsflyer.AppsFlyerLib
import com.appsflyer.share.ShareInviteHelper
import feature.mutualfunds.models.funddetails.ShareData
import feature.mutualfunds.ui.explore.detail.MfCaldaRioFragment
import app.ui.AppUtils
import app.ui.ShortLinkCallbackListener
import app.common.view.DebouncedClickListener
import app.common.view.ViewUtils
import app.viewutil.LifecycleScopes

class ShareClickListener(
    private val shareData: ShareData,
    private val fragment: MfCaldaRioFragment,
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        // The event is tracked only when linkShareData carries an event name, and missing props
        // become an empty list.
        shareData.linkShareData?.eventName?.let { eventName ->
            AnalyticsHelper.trackFragment(
                fragment,
                eventName,
                shareData.linkShareData?.eventProps?.toList()
                    ?: emptyList(),
                false,
            )
        }
        // Without an invite message the click does nothing beyond the tracking above, so no
        // screenshot is taken.
        shareData.inviteMessage?.let { inviteMessage ->
            shareData.linkShareData.let { linkShareData ->
                try {
                    fragment.activity?.let { activity ->

                        fragment.showProgress()
                        // binding!! requires the view to still be bound, and an exception thrown
                        // synchronously here is caught below, which hides the progress.
                        ViewUtils.captureScreenshot(fragment.binding!!.root, activity, onSuccess = {
                            val uri = AppUtils.shareBitmap(it, activity)

                            fun moveToShareImpl(url: String) {
                                LifecycleScopes.lifecycleScope(fragment).b {
                                    fragment.hideProgress()
                                }
                                // Every literal {url} is replaced, so "Join: {url}" with url "abc"
                                // becomes "Join: abc".
                                val message = inviteMessage.replace("{url}", url, false)
                                AppUtils.shareContent(activity, uri, message)
                            }

                            fun failed() {
                                LifecycleScopes.lifecycleScope(fragment).b {
                                    fragment.hideProgress()
                                }
                            }

                            if (MixpanelConfigChecker.trackingEnabled.not()) {
                                failed()
                            } else {
                                // Missing nav link, title, description or logo values are sent as
                                // empty strings rather than left out.
                                val linkGen = ShareInviteHelper.generateInviteUrl(activity)
                                (if (MixpanelConfigChecker.trackingEnabled) AppsFlyerLib.getInstance() else null)
                                    ?.setAppInviteOneLink("YOUR_ONELINK_ID")

                                // '&' inside the secondary deep link is replaced by a placeholder tag
                                linkGen.addParameter(
                                    "deep_link_secondary",
                                    linkShareData?.navLink?.android?.replace("&", "_AMP_TAG_", false)
                                        ?: "",
                                )
                                linkGen.addParameter("af_og_title", linkShareData?.title ?: "")
                                linkGen.addParameter(
                                    "af_og_description",
                                    linkShareData?.description ?: "",
                                )
                                linkGen.addParameter("af_og_image", linkShareData?.logo ?: "")

                                // failed only hides the progress, while moveToShareImpl also
                                // shares the screenshot with the link inserted into the message.
                                val shortLinkCallback =
                                    ShortLinkCallbackListener(::failed, ::moveToShareImpl)
                                linkGen.generateLink(activity, shortLinkCallback)
                            }
                        })
                    }
                } catch (e: Exception) {
                    fragment.hideProgress()
                }
            }
        }
    }
}
