/*
 * Renders CreditCardTransactionsWidgetConfig in a CtaCardWidgetView, reports the credit card
 * transactions type, and sets the caller's callbacks on the view.
 */
package creditcard.widgets

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.creditcard.CreditCardTransactionsWidgetConfig
import app.widgets2.CtaCardWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class CreditCardTransactionsWidget(
    context: Context,
    viewListener: WidgetCallbacks
) : BaseWidget<CtaCardWidgetView, CreditCardTransactionsWidgetConfig>(context) {

    /**
     * The cast holds only when widgetView is the CtaCardWidgetView that createView returns.
     */
    init {
        (widgetView as CtaCardWidgetView).viewListener = viewListener
    }

    override fun createView(context: Context): CtaCardWidgetView {
        return CtaCardWidgetView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.CREDIT_CARD_TRANSACTIONS_WIDGET.type
    }
}
