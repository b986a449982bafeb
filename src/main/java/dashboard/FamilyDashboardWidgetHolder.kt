/*
 * Pairs FamilyDashboardWidgetView with FamilyDashboardWidgetConfig under BaseWidget. createView
 * builds the view, getWidgetType reports the family dashboard type, and init hands the callbacks
 * to widgetView once the superclass constructor has run.
 */
package dashboard

import android.content.Context
import app.actions.WidgetType
import app.config.BaseWidget
import app.widget.config2.FamilyDashboardWidgetConfig
import app.widgets.family.FamilyDashboardWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class FamilyDashboardWidgetHolder(context: Context, listener: WidgetCallbacks) :
    BaseWidget<FamilyDashboardWidgetView, FamilyDashboardWidgetConfig>(context) {
    init {
        widgetView.viewListener = listener
    }

    override fun createView(context: Context): FamilyDashboardWidgetView {
        return FamilyDashboardWidgetView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.FAMILY_DASHBOARD_WIDGET.type
    }
}
