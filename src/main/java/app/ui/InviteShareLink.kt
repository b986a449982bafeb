package app.ui

import android.app.Application
import com.appsflyer.share.LinkGenerator
import com.appsflyer.share.ShareInviteHelper

/**
 * Builds a plain invite link (no referral code) with AppsFlyer's link generator, as the rewards
 * share screens do, and hands it to [onLinkGenerated]; [onError] runs when no link comes back or
 * there is no application. The gift form is [createGiftShareLink].
 */
fun createInviteShareLink(
    application: Application?,
    onLinkGenerated: (String) -> Unit,
    onError: (() -> Unit)?,
) {
    if (application == null) {
        onError?.invoke()
        return
    }
    ShareInviteHelper.generateInviteUrl(application)
        .generateLink(application, object : LinkGenerator.ResponseListener {
            override fun onResponse(link: String?) {
                if (link.isNullOrEmpty()) onError?.invoke() else onLinkGenerated(link)
            }

            override fun onResponseError(error: String?) {
                onError?.invoke()
            }
        })
}

/** [createInviteShareLink] with the application as receiver (its own JVM name: the same parameters). */
@JvmName("createInviteShareLinkFrom")
fun Application?.createInviteShareLink(onLinkGenerated: (String) -> Unit, onError: (() -> Unit)?) =
    createInviteShareLink(this, onLinkGenerated, onError)
