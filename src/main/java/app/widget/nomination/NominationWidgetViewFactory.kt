package app.widget.nomination

import android.content.Context
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.BaseWidget

class NominationWidgetViewFactory(context: Context, listener: WidgetCallbacks) : BaseWidget(context) {

    /**
     * The cast assumes widgetView is the TabContainerWidget that createView returns.
     */
    init {
        (widgetView as TabContainerWidget).viewListener = listener
    }

    override fun createView(context: Context) = TabContainerWidget(context)

    override fun widgetType() = WidgetType.NOMINATION_WIDGET.type


}
