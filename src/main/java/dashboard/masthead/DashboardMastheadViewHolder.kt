/*
 * Widget wrapper whose view is a new DashboardMastheadWidget from createView. The init block hands
 * that view the callbacks passed in, so clicks in the masthead can reach them, and getWidgetType
 * reports the masthead type.
 */
package dashboard.masthead

import android.content.Context
import android.view.View
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.actions.WidgetType
import app.config.BaseWidget

import app.config.WidgetConfig
class DashboardMastheadViewHolder(context: Context, viewListener: WidgetCallbacks?) :
    BaseWidget<DashboardMastheadWidget, WidgetConfig>(context) {
    init {
        (widgetView as DashboardMastheadWidget).viewListener = viewListener
    }

    override fun createView(context: Context): DashboardMastheadWidget = DashboardMastheadWidget(context)

    override fun getWidgetType(): String = WidgetType.DASHBOARD_MASTHEAD.type
}
