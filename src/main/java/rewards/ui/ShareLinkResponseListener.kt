/*
 * Handles the result of generating a share link for a pending order. On success it opens a system
 * chooser that sends the share text plus the link as plain text, then logs a link-created event.
 * On failure it logs the error text.
 */
package rewards.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import analytics.AnalyticsHelper
import com.appsflyer.share.LinkGenerator

class ShareLinkResponseListener(private val fragment: PendingOrderBottomSheet, private val shareText: String) : LinkGenerator.ResponseListener {
    override fun onResponse(shareUrl: String) {
        try {
            val shareIntent = shareText + " " + shareUrl
            val defaultFlag3 = PendingOrderBottomSheet.DEFAULT_FLAG3
            try {
                val intent = Intent()
                intent.setAction("android.intent.action.SEND")
                intent.putExtra("android.intent.extra.TEXT", shareIntent)
                intent.setType("text/plain")
                // createChooser also uses the whole message as the chooser title. A missing target
                // app is swallowed by the catch below.
                fragment.startActivity(Intent.createChooser(intent, shareIntent))
            } catch (e: ActivityNotFoundException) {
                // No app is available to share with
            }
        } catch (e: Exception) {
            // Other exceptions are only printed, and execution still reaches the link-created
            // analytics call.
            e.printStackTrace()
        }
        AnalyticsHelper.trackFragmentPairs(fragment, "apps_flyer_link_created", arrayOf(Pair("type", "techstar_pending_order")), false)
    }

    override fun onResponseError(s: String) {
        // s is the error text from the link generator, sent as the exception field next to the
        // fixed type.
        AnalyticsHelper.trackFragmentPairs(fragment, "apps_flyer_link_failed", arrayOf(Pair("exception", s), Pair("type", "techstar_pending_order")), false)
    }
}
