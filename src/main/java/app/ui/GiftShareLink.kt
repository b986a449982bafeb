package app.ui

import android.app.Application
import com.appsflyer.share.LinkGenerator
import com.appsflyer.share.ShareInviteHelper

/**
 * Builds a gift invite link carrying [referralCode] as ref_code with AppsFlyer's link generator, as the
 * share screens do, and hands it to [onLinkGenerated]; [onError] runs when no link comes back or there is
 * no application.
 */
fun createGiftShareLink(
    application: Application?,
    referralCode: String,
    onLinkGenerated: (String) -> Unit,
    onError: (() -> Unit)?,
) {
    if (application == null) {
        onError?.invoke()
        return
    }
    ShareInviteHelper.generateInviteUrl(application)
        .addParameter("ref_code", referralCode)
        .generateLink(application, object : LinkGenerator.ResponseListener {
            override fun onResponse(link: String?) {
                if (link.isNullOrEmpty()) onError?.invoke() else onLinkGenerated(link)
            }

            override fun onResponseError(error: String?) {
                onError?.invoke()
            }
        })
}
