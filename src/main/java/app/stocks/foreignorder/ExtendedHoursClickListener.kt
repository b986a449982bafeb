package app.stocks.foreignorder

import android.view.View
import app.common.format.onActivityReady
import app.common.view.DebouncedClickListener
import app.ui.AnalyticsTracker
import feature.stocks.models.response.ExtendedHoursData

internal class ExtendedHoursClickListener(
    private val fragment: OrderForeignStocksFragment,
    private val extendedHoursData: ExtendedHoursData,
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(view: View) {
        fragment.activity?.onActivityReady {
            AnalyticsTracker.trackEvent(
                fragment,
                extendedHoursData.infoCTA?.clickEventName,
                extendedHoursData.infoCTA?.clickEventProps?.toMutableMap()
            )
            // A missing or empty navlink still logs the event but navigates nowhere.
            val deeplink = extendedHoursData.infoCTA?.request?.navlink?.android
            if (!deeplink.isNullOrEmpty()) {
                fragment.openDeeplink(deeplink)
            }
        }
    }
}
