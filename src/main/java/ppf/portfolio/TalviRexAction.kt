package ppf.portfolio

import analytics.track
import `in`.raltanex.R
import feature.aif.ui.other.ppf.PpfPortfolioActivity

internal class TalviRexAction(private val activity: PpfPortfolioActivity) : () -> Unit {
    override fun invoke() {
        activity.track("Manage tracking on NPS Overview scrn")
        // Tracking is sent before the URL is built and opened.
        val path = n50.u_2.a_2().apply {
            l("https")
            g(activity.getString(R.string.deeplink_host_money))
            b("manage/refresh")
            // investmentType goes in as the string "9".
            c("investmentType", "9")
        }.toString()
        activity.openUrl(path, false)
    }

}
