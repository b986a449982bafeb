package app.dashboard.investments

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class DashboardInvestmentsViewHolder(context: Context, viewListener: WidgetCallbacks) : BaseWidget(context) {

    override val type: String
        get() = WidgetType.DASHBOARD_INVESTMENTS.type

    init {
        // The base class creates the view through widgetView(context)
        (view as InvestmentWidgetView).viewListener = viewListener
    }

    /**
     * Must return an InvestmentWidgetView, because the init block casts view to that type.
     */
    override fun widgetView(context: Context): View = InvestmentWidgetView(context)
}
