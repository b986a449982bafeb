package ixnotec.widget

import android.content.Context
import android.view.View
import app.config.BaseWidget
import app.config.WidgetConfig
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class IxnoTecWidgetFactory(context: Context, viewListener: WidgetCallbacks?) : BaseWidget<IxnoTecWidgetView, WidgetConfig>(context) {

    /**
     * The cast holds only while widgetView is the IxnoTecWidgetView that createView
     * returns; any other view throws ClassCastException.
     */
    init {
        (widgetView as IxnoTecWidgetView).viewListener = viewListener
    }

    override fun createView(context: Context): IxnoTecWidgetView = IxnoTecWidgetView(context)

    override fun getWidgetType(): String = WidgetType.INVESTMENT_DETAIL_WIDGET.type
}
