/*
 * Widget wrapper for TimerTextWidgetView that reports the timer text type and, at construction,
 * gives the view both the callbacks and the caller's Lifecycle.
 */
package widgets2

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import app.actions.WidgetType
import app.config.BaseWidget
import app.config.WidgetConfig
import com.raltanex.common.indwidget.mpinwidgets.views.TimerTextWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class TimerTextWidget(context:Context,lifecycle:Lifecycle,viewListener:WidgetCallbacks): BaseWidget<TimerTextWidgetView, WidgetConfig>(context){
    /**
     * Both casts rely on createView returning a TimerTextWidgetView; any other type throws
     * ClassCastException.
     */
    init {
        (widgetView as TimerTextWidgetView).viewListener=viewListener
        (widgetView as TimerTextWidgetView).lifecycle=lifecycle
    }

    override fun createView(context:Context): TimerTextWidgetView {
        return TimerTextWidgetView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.TIMER_TEXT_WIDGET.type
    }

}
