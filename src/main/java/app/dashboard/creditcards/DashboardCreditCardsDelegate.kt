/*
 * Connects the credit-cards view to the widget framework. createView supplies a
 * DashboardCreditCardsWidget, and init casts widgetView to that type to give it the shared
 * callbacks, so card taps can reach them.
 */
package app.dashboard.creditcards

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class DashboardCreditCardsDelegate(context: Context, viewListener: WidgetCallbacks) :
    BaseWidget<DashboardCreditCardsWidget, DashboardCreditCardsWidgetConfig>(context) {

    init {
        (widgetView as DashboardCreditCardsWidget).viewListener = viewListener
    }


    override fun createView(context: Context): DashboardCreditCardsWidget = DashboardCreditCardsWidget(context)

    override fun getWidgetType(): String = WidgetType.DASHBOARD_CREDIT_CARDS_WIDGET.type

}
