/*
 * Wraps an InvestmentsGridWidget2 view as a base widget of the investments grid type, handing it
 * the callbacks given at construction.
 */
package app.investments

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class InvestmentsGridWidget(
    context: Context,
    viewListener: WidgetCallbacks?
) : BaseWidget<InvestmentsGridWidget2, InvestmentsGridWidgetConfig>(context) {

    /**
     * The cast expects widgetView to be an InvestmentsGridWidget2, the type createView returns.
     */
    init {
        (widgetView as InvestmentsGridWidget2).viewListener = viewListener
    }

    override fun createView(context: Context): InvestmentsGridWidget2 = InvestmentsGridWidget2(context)

    override fun getWidgetType(): String {
        // Both the type string and the view type come from INVESTMENTS_GRID_WIDGET, matching the
        // config and the delegate.
        return WidgetType.INVESTMENTS_GRID_WIDGET.type
    }
}
