/*
 * When invoked, records on the activity's shared view model that the banner was shown.
 */
package app.telvizo.detail

import feature.stocks.ui.usminiapp.miniusstocksdetail.TelviZoDetailActivity
import kotlin.jvm.internal.Lambda

class RefreshAction(val activity: TelviZoDetailActivity) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        activity.sharedViewModel.recordBannerShown()
    }
}
