/*
 * Wraps a TimerWidgetView as a BaseWidget of the timer widget type and hands it the page's
 * WidgetCallbacks, which the view uses when its countdown ends.
 */
package widgets.timer

import android.content.Context
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.indwidget.timerWidget.model.TimerWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class TimerWidgetItem(
    context: Context,
    viewListener: WidgetCallbacks,
) : BaseWidget<TimerWidgetView, TimerWidgetConfig>(context) {
    override fun createView(context: Context): TimerWidgetView = TimerWidgetView(context)
    override fun getWidgetType(): String = WidgetType.TIMER_WIDGET.type

    init {
        widgetView.viewListener = viewListener
    }
}
