/*
 * Widget holder that builds an InvestmentWidgetView as its view, gives it the WidgetCallbacks
 * passed in, and reports the DASHBOARD_INVESTMENTS type.
 */
package app.dashboard.investments

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class DashboardInvestmentsViewHolder(context: Context, viewListener: WidgetCallbacks) : BaseWidget<InvestmentWidgetView, DashboardInvestmentsWidgetConfig>(context) {

    override fun getWidgetType(): String =
        WidgetType.DASHBOARD_INVESTMENTS.type

    /**
     * The listener must be set here rather than in createView, since viewListener is a plain
     * constructor parameter that member functions cannot reach.
     */
    init {
        // The base class creates the view through createView(context)
        (widgetView as InvestmentWidgetView).viewListener = viewListener
    }

    override fun createView(context: Context): InvestmentWidgetView = InvestmentWidgetView(context)
}
