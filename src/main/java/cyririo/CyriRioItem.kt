/*
 * Widget wrapper that creates a CyriRioView as its content and reports the FILTERS_VIEW_WIDGET
 * type. At construction it sets that view's lifecycle to null and hands it the given callbacks.
 */
package cyririo

import android.content.Context
import android.view.View
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.BaseWidget
import com.raltanex.common.indwidget.cyririo.CyriRioConfig

/**
 * viewListener is a plain constructor parameter, not a property; it is used only by the init
 * block.
 */
class CyriRioItem(
    context: Context,
    viewListener: WidgetCallbacks?
) : BaseWidget<CyriRioView, CyriRioConfig>(context) {

    override fun createView(context: Context): CyriRioView {
        return CyriRioView(context)
    }

    override fun getWidgetType(): String = WidgetType.FILTERS_VIEW_WIDGET.type

    /**
     * The casts assume createView produced a CyriRioView. The click listeners read
     * viewListener back through widget.viewListener.
     */
    init {
        (widgetView as CyriRioView).lifecycle = null
        (widgetView as CyriRioView).viewListener = viewListener
    }
}
