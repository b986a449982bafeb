/*
 * List-side widget that creates a DualLineChartView and hands it the callbacks used for interval
 * taps.
 */
package points

import android.content.Context
import android.view.View
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.BaseWidget

import app.config.WidgetConfig
class DualLineChartWidgetViewHolder(context: Context, viewListener: WidgetCallbacks) : BaseWidget<DualLineChartView, WidgetConfig>(context) {

     override fun getWidgetType(): String = WidgetType.DUAL_LINE_CHART_WIDGET.type

    /**
     * Assumes widgetView is the view built by createView below, and sets the listener before any
     * tap can happen.
     */
    init {
        (widgetView as DualLineChartView).viewListener = viewListener
    }

    override fun createView(context: Context): DualLineChartView = DualLineChartView(context)

}
