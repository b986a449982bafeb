/*
 * Shows MonthlySpendsCollapsableWidgetConfig in a MonthlySpendsCollapsableWidget and reports the
 * collapsible monthly spends type.
 */
package creditcard.widgets

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.creditcard.MonthlySpendsCollapsableWidgetConfig
import app.widgets2.MonthlySpendsCollapsableWidget
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class MonthlySpendsWidget(context: Context, viewListener: WidgetCallbacks?) : BaseWidget<MonthlySpendsCollapsableWidget, MonthlySpendsCollapsableWidgetConfig>(context) {
    /**
     * viewListener is nullable, so the view may be given a null listener. The cast assumes
     * widgetView is the view that createView returns.
     */
    init {
        (widgetView as MonthlySpendsCollapsableWidget).viewListener = viewListener
    }

    override fun createView(context: Context): MonthlySpendsCollapsableWidget {
        return MonthlySpendsCollapsableWidget(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.MONTHLY_SPENDS_COLLAPSABLE_WIDGET.type
    }
}
