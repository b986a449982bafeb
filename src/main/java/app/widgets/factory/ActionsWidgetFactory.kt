/*
 * Creates an ActionsNeoWidget for the actions widget type and passes the callbacks to it. init
 * sets viewListener through a cast of widgetView, which throws if widgetView is not an
 * ActionsNeoWidget.
 */
package app.widgets.factory

import android.content.Context
import android.view.View
import actions.ActionsNeoWidget
import app.config.BaseWidget
import app.config.WidgetConfig
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class ActionsWidgetFactory (context: Context, viewListener: WidgetCallbacks) : BaseWidget<ActionsNeoWidget, WidgetConfig>(context){
    init {
        (widgetView as ActionsNeoWidget).viewListener = viewListener
    }
    override fun getWidgetType(): String = WidgetType.ACTIONS_WIDGET.type

    override fun createView(context: Context): ActionsNeoWidget {
        return ActionsNeoWidget(context)
    }
}
