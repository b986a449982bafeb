/*
 * On each tick data update, passes the map to relaunchTitleJob together with the title3 and title4
 * views and their text data from the current widget data.
 */
package app.marketdepth

import app.graph.ParamsUpdateListener
import com.raltanex.common.indwidget.marketdepth.OptionChainItemWidgetView
import kotlinx.coroutines.Dispatchers

internal class OptionChainLowerTitleListener(private val view: OptionChainItemWidgetView) : ParamsUpdateListener {
    override fun applyParams(tickData: Map<String, Any?>) {
        OptionChainItemWidgetView.relaunchTitleJob(
            view=view,
            map = tickData,
            t1 = OptionChainItemWidgetView.bindingOf(view).title3,
            t2 = OptionChainItemWidgetView.bindingOf(view).title4,
            data1 =view.widgetData?.title3,
            data2 = view.widgetData?.title4,
            coroutineContext = Dispatchers.IO
        )
    }
}
