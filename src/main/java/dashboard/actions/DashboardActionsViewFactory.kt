/*
 * Builds a DashboardActionsWidgetView through BaseWidget and hands it the callbacks passed in, so
 * clicks in the inner list reach the outer listener; its type string is DASHBOARD_ACTIONS.
 */
package dashboard.actions

import android.content.Context
import android.view.View
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.BaseWidget
import app.actions.WidgetType

class DashboardActionsViewFactory(context: Context, viewListener: WidgetCallbacks?): BaseWidget<DashboardActionsWidgetView, DashboardActionsWidgetConfig>(context) {

    /**
     * The listener has to be set here, before any render, because render reads viewListener when
     * it creates the item delegate.
     */
    init {
        (widgetView as DashboardActionsWidgetView).viewListener = viewListener
    }

    override fun getWidgetType(): String {
        return WidgetType.DASHBOARD_ACTIONS.type
    }

    override fun createView(context: Context): DashboardActionsWidgetView {
        return DashboardActionsWidgetView(context)
    }
}
