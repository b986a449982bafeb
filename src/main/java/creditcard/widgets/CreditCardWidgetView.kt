/*
 * Shows CreditCardWidgetConfig through app.widgets2.CreditCardWidgetView and reports the credit
 * card type, with no callbacks attached.
 */
package creditcard.widgets

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.creditcard.CreditCardWidgetConfig

class CreditCardWidgetView(context: Context) : BaseWidget<app.widgets2.CreditCardWidgetView, CreditCardWidgetConfig>(context) {

    /**
     * Full qualification is needed because this class has the same simple name as the view it
     * creates.
     */
    override fun createView(context: Context): app.widgets2.CreditCardWidgetView {
        return app.widgets2.CreditCardWidgetView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.CREDIT_CARD_WIDGET.type
    }
}
