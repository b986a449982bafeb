package app.investments

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class InvestmentsGridWidget(
    context: Context,
    viewListener: WidgetCallbacks?
) : BaseWidget(context) {

    /**
     * The cast expects widgetView to be an InvestmentsGridWidgetView, the type createView returns.
     */
    init {
        (widgetView as InvestmentsGridWidgetView).viewListener = viewListener
    }

    override fun createView(context: Context): View = InvestmentsGridWidgetView(context)

    override fun getWidgetType(): String {
        return WidgetType.INVESTMENTS_GRID_WIDGET.type
    }
}
