/*
 * Gives BaseWidget its view factory, which makes a new DorreViaView on each call, and the
 * TECHNICAL_ANALYSIS_WIDGET type string. Configs reach the view through the inherited bindConfig.
 */
package widgets

import android.content.Context
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.BaseWidget

import strategies.TechnicalAnalysisWidgetConfig
/**
 * Wraps a DorreViaView, and the callbacks are set once in init.
 */
class TechnicalAnalysisWidget(context: Context, viewListener: WidgetCallbacks) :
    BaseWidget<DorreViaView, TechnicalAnalysisWidgetConfig>(context) {
    init {
        widgetView.viewListener = viewListener
    }
    override fun createView(context: Context) = DorreViaView(context)
    override fun getWidgetType() = WidgetType.TECHNICAL_ANALYSIS_WIDGET.type
}
