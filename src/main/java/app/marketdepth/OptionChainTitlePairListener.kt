/*
 * Receives tick data updates and hands them to relaunchTitleJob along with the title1 and title2
 * views and their text data from the current widget data.
 */
package app.marketdepth

import app.graph.ParamsUpdateListener
import com.raltanex.common.indwidget.marketdepth.OptionChainItemWidgetView
import kotlinx.coroutines.Dispatchers

internal class OptionChainTitlePairListener(private val view: OptionChainItemWidgetView) : ParamsUpdateListener {
    override fun applyParams(tickData: Map<String, Any?>) {
        OptionChainItemWidgetView.relaunchTitleJob(
            view=view,
            map = tickData,
            t1 = OptionChainItemWidgetView.bindingOf(view).title1,
            t2 = OptionChainItemWidgetView.bindingOf(view).title2,
            data1 =view.widgetData?.title1,
            data2 = view.widgetData?.title2,
            coroutineContext = Dispatchers.Default
        )
    }
}
