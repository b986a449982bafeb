/*
 * Tracks a manage event, then opens an https link on the money deeplink host at manage/refresh
 * with investmentType 9, passing false to openUrl.
 */
package ppf.portfolio

import analytics.track
import `in`.raltanex.R
import feature.aif.ui.other.ppf.PpfPortfolioActivity
import okhttp3.HttpUrl

internal class TalviRexAction(private val activity: PpfPortfolioActivity) : () -> Unit {
    override fun invoke() {
        activity.track("Manage tracking on NPS Overview scrn")
        // The builder handles encoding, and toString gives the full URL.
        val path = HttpUrl.Builder().apply {
            scheme("https")
            host(activity.getString(R.string.deeplink_host_money))
            addPathSegments("manage/refresh")
            addQueryParameter("investmentType", "9")
        }.toString()
        activity.openUrl(path, false)
    }

}
