/*
 * Invoked with synced state. It finds the return item at the view's current index and reads that
 * item's subtitle sync key. If the widget data marks the market open, it sets the view's subtitle
 * to the string stored under that key in a copy of the state map.
 */
package app.returnview

import com.raltanex.common.indwidget.returnviewwidget.ReturnViewWidgetView
import app.pagemodel.StateMutableData
import lists.ListUtils

/** Applies the synced subtitle value of the current item while the market is open. */
internal class ReturnViewTranslationsListener(
    private val view: ReturnViewWidgetView
) : Function1<StateMutableData?, Unit> {


    override fun invoke(state: StateMutableData?) {
        state ?: return
        val data = state.copyMap()
        val widgetData = view.widgetData
        val options = widgetData?.options
        val currentReturnItem = if (widgetData != null && options != null) {
            ListUtils.getOrNull(view.currentIndex, options)
        } else null
        // Returns early when the state is null, no current item exists, or the key is null; the
        // next line also rejects an empty key.
        val listMetaSync = currentReturnItem?.subtitleMetaSyncKey ?: return
        if (listMetaSync.length <= 0) return
        val isMarketOpen = view.widgetData?.isMarketOpen
        if (isMarketOpen == true) {
            // A value that is missing or not a String leaves the current subtitle unchanged.
            val value = data[listMetaSync] as? String
            if (value != null) view.setSubtitle(value)
        }
    }
}
