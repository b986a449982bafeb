/*
 * Wraps CreditCardWidgetView as a BaseWidget for the my-credit-card widget type. The init block
 * casts the base widgetView to hand it the callbacks, so that view must already be a
 * CreditCardWidgetView when init runs.
 */
package app.dashboard.creditcards

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class MyCreditCardWidgetComponent(context: Context, listener: WidgetCallbacks) : BaseWidget<CreditCardWidgetView, MyCreditCardWidgetConfig>(context) {

    init {
            (widgetView as CreditCardWidgetView).viewListener = listener
    }

    override fun createView(context: Context): CreditCardWidgetView = CreditCardWidgetView(context)

    override fun getWidgetType() = WidgetType.MY_CREDIT_CARD_WIDGET.type
}
