/*
 * Copies a String value from shared state, found under the view's subtitle sync key, into the
 * masthead subtitle.
 */
package app.ixlenex

import app.pagemodel.StateMutableData
import com.raltanex.common.indwidget.ixleNexWidget.StockDashboardMastheadWidgetView

class SubtitleMetaSyncHandler(
    private val view: StockDashboardMastheadWidgetView
) : (StateMutableData?) -> Unit {

    override fun invoke(state: StateMutableData?) {
        // A null state or a null copied map ends the call without changes.
        val data = state?.copyMap() ?: return
        view.data?.data?.subtitleMetaSyncKey?.let {
            // Synced subtitles are only applied while the market is open
            if (it.isNotEmpty() && (view.data?.data?.isMarketOpen == true)) {
                (data[it] as? String)?.let { subtitle ->
                    view.setSubtitle(subtitle)
                }
            }
        }
    }
}
