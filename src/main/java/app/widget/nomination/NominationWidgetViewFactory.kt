/*
 * Widget wrapper around a TabContainerWidget. createView builds the view, the initializer hands it
 * the callbacks, and getWidgetType reports the nomination type string.
 */
package app.widget.nomination

import android.content.Context
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.BaseWidget
import com.raltanex.common.indwidget.nominationWidget.NominationWidgetConfig

class NominationWidgetViewFactory(context: Context, listener: WidgetCallbacks) : BaseWidget<TabContainerWidget, NominationWidgetConfig>(context) {

    /**
     * Runs after BaseWidget's constructor, so widgetView must already be set by then.
     */
    init {
        (widgetView as TabContainerWidget).viewListener = listener
    }

    override fun createView(context: Context): TabContainerWidget = TabContainerWidget(context)

    override fun getWidgetType() = WidgetType.NOMINATION_WIDGET.type


}
