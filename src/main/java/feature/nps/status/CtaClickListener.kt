/*
 * Handles taps on call-to-action views whose tag holds a Cta, with debounceDelay set to 500 ms. It
 * logs the Cta's event, if any, through AnalyticsHelper, then opens its navLink in the activity;
 * views tagged with anything else are ignored.
 */
package feature.nps.status

import android.view.View
import analytics.AnalyticsHelper
import app.common.view.DebouncedClickListener
import feature.aif.model.other.Cta
import feature.aif.ui.other.nps.renvemex.status.DorraVanStatusActivity
import `in`.raltanex.R
import okhttp3.HttpUrl

class CtaClickListener(
    private val activity: DorraVanStatusActivity,
) : DebouncedClickListener(debounceDelay = 500L) {

    override fun onDebouncedClick(v: View) {
        when (val cta = v.tag) {
            is Cta -> {
                cta.event?.let {
                    AnalyticsHelper.track(
                        activity,
                        it,
                        emptyArray(),
                        false
                    )
                }
                cta.navLink?.let { navLink ->
                    activity.openUrl(navLink, false)
                    // The activity finishes only when the link equals, ignoring case, the https
                    // URL built from deeplink_host_money plus investments/nps; openUrl has already
                    // run by then.
                    if (navLink.equals(
                            HttpUrl.Builder()
                                .scheme("https")
                                .host(activity.getString(R.string.deeplink_host_money))
                                .addPathSegments("investments/nps")
                                .build()
                                .toString(), true
                        )
                    ) {
                        activity.finish()
                    }
                }
            }
            else -> return
        }
    }
}
