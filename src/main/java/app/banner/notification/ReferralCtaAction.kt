/*
 * Handles a banner's primary CTA. A CTA of type referral shares a referral link, creating one
 * first when the data has none; any other type opens the Android navlink. Link creation is
 * asynchronous: progress is shown before createGiftShareLink, and each of its callbacks launches
 * on the activity's lifecycleScope to hide progress and then either share or show an error. The
 * banner is dismissed through onDismiss in every case except a non-referral CTA with no navlink.
 */
package app.banner.notification

import androidx.lifecycle.lifecycleScope
import app.actions.FeatureBaseActivity
import app.ui.AppUtils
import app.ui.createGiftShareLink
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import kotlinx.coroutines.launch

class ReferralCtaAction (private val notification:CommonNotificationBanner,
                         private val activityContext:FeatureBaseActivity,
                         private val notificationData: CustomNotificationBannerData) : () -> Unit {
    override fun invoke() {
                val primaryCta = notificationData.cta?.primary
                val ctaAction = primaryCta?.type
                // A null CTA or type gives false here, so it falls through to the navlink branch.
                // Matching ignores case, so "Referral" also counts.
                val isReferral = ctaAction.equals("referral", ignoreCase = true)
                if (isReferral) {
                    val shareLink = primaryCta?.referralData?.shareLink
                    val shouldCreateReferralLink = shareLink.isNullOrEmpty() // dynamic create referral link if not passed in data

                    val refData = primaryCta?.referralData
                    // A null or empty shareLink sends the code to this branch, which builds a link
                    // from giftCode; a missing giftCode is passed as an empty string.
                    if (shouldCreateReferralLink) {
                        val referralCode = refData?.giftCode.orEmpty()

                        activityContext.showProgress()

                        // Generate referral link, then share it
                        createGiftShareLink(
                            activityContext.application,
                            referralCode,
                            onLinkGenerated = { generatedShareLink ->
                                activityContext.lifecycleScope.launch {
                                    activityContext.hideProgress()
                                    if (refData != null) {
                                        // The generated link replaces every {url} in giftMessage,
                                        // ignoring case, and the result is stored back on refData.
                                        // Example: "Join {url}" with link L becomes "Join L". With
                                        // no giftMessage, shareLink becomes empty.
                                        refData.shareLink = refData.giftMessage?.replace("{url}", generatedShareLink, ignoreCase = true)
                                            ?: ""
                                    }

                                    val data =  refData?.shareLink

                                    // Missing package or image values are passed as empty strings,
                                    // never as null.
                                    notification.shareOrDownload(activityContext, data.orEmpty(), refData?.appPackage.orEmpty(),refData?.giftImage?.png.orEmpty())
                                }
                            },
                            onError = {
                                activityContext.lifecycleScope.launch {
                                    activityContext.hideProgress()
                                    activityContext.showMessage("Failed to generate referral link, please try again")
                                }
                            }
                        )
                    }
                    else {
                        val data =  primaryCta?.referralData?.shareLink
                        notification.shareOrDownload(activityContext, data.orEmpty(), primaryCta?.referralData?.appPackage.orEmpty(),primaryCta?.referralData?.giftImage?.png.orEmpty())
                    }

                    // This runs as soon as link creation has started, so in the generate path the
                    // banner is dismissed before the callback shares.
                    notification.onDismiss()
                }
                else {
                    val navAction =  notificationData.cta?.primary?.navlink?.android
                    // With no navlink, nothing happens and the banner stays open.
                    if (navAction != null) {
                        AppUtils.openNavlink(activityContext, navAction)
                        notification.onDismiss()
                    }
                }
    }
}
