package cydefen

import android.content.Context
import android.view.View
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.BaseWidget

class CydeFenWidgetProvider(context: Context, viewListener: WidgetCallbacks?) : BaseWidget<CydeFenWidgetView, CydeFenWidgetConfig>(context) {
    /**
     * The cast holds only while widgetView is the CydeFenWidgetView that createView builds;
     * any other view type makes it throw ClassCastException.
     */
    init {
        (widgetView as CydeFenWidgetView).viewListener = viewListener
    }

    override fun getWidgetType(): String = WidgetType.RETURN_OVERVIEW_WIDGET.type

    override fun createView(context: Context): CydeFenWidgetView = CydeFenWidgetView(context)
}
