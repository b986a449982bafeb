package ixnotec.widget

import android.content.Context
import android.view.View
import app.config.BaseWidget
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class IxnoTecWidgetFactory(context: Context, viewListener: WidgetCallbacks) : BaseWidget(context) {

    /**
     * The cast holds only while widgetView is the IxnoTecWidgetView that createView
     * returns; any other view throws ClassCastException.
     */
    init {
        (widgetView as IxnoTecWidgetView).viewListener = viewListener
    }

    override fun createView(context: Context): View = IxnoTecWidgetView(context)

    override fun widgetType(): String = WidgetType.INVESTMENT_DETAIL_WIDGET.type
}
