/*
 * Handles a tap on the sheet's add-email control: it records an analytics event, builds an https
 * deeplink from a host string resource, and launches it through the sheet's result launcher before
 * dismissing the sheet. The launch first targets this app's own package and asks for a result. If
 * no activity there matches, it retries with an unrestricted VIEW intent.
 */
package mf.emailrefresh

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import analytics.AnalyticsHelper
import app.common.view.DebouncedClickListener
import `in`.raltanex.R
import okhttp3.HttpUrl

class AddMutualFundsClickListener(private val fragment: EnableRefreshEmailBottomSheet) :
    DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        AnalyticsHelper.trackFragmentPairs(fragment, "Track New Email MF Refresh", emptyArray(), false)

        val mutualFundsHost = fragment.getString(R.string.deeplink_host)
        val travelUrl = with(HttpUrl.Builder()) {
            scheme("https")
            host(mutualFundsHost)
            addPathSegment("investments")
            addPathSegment("add-mutual-funds")
            build()
        }.toString()

        // If the fragment is detached, activity is null and nothing is launched, but the sheet is
        // still dismissed below.
        fragment.activity?.run {
            val flag = EnableRefreshEmailBottomSheet.defaultFlag
            val launcher = fragment.resultLauncher
            val packageName = packageName
            // A null launcher also skips both launches silently.
            launcher?.run {
                // Open the deeplink inside this app first; fall back to any app that handles it.
                try {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(travelUrl))
                    // Restricting the intent to this package can make the launch throw
                    // ActivityNotFoundException, which the catch turns into the unrestricted
                    // retry.
                    intent.setPackage(packageName)
                    intent.putExtra("INTENT_REGISTER_FOR_ACTIVITY_RESULT", true)
                    launch(intent)
                } catch (e: ActivityNotFoundException) {
                    launch(Intent("android.intent.action.VIEW", Uri.parse(travelUrl)))
                }
            }
        }
        // Runs after the launch attempt whatever its outcome, so the sheet never stays open behind
        // the opened screen.
        fragment.dismiss()
    }
}
