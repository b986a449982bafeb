/*
 * Wraps PaymentSavedOptionsWidgetView as a BaseWidget reported under the payment saved options
 * widget type. createView builds the view from a context.
 */
package app.widgets

import android.content.Context
import android.view.View
import app.config.BaseWidget
import app.payment.widget.PaymentSavedOptionsWidgetConfig
import app.payments.widgets.PaymentSavedOptionsWidgetView
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class PaymentSavedOptionsWidgetItem(context: Context, viewListener: WidgetCallbacks)
    : BaseWidget<PaymentSavedOptionsWidgetView, PaymentSavedOptionsWidgetConfig>(context) {

    /**
     * Gives the view the callbacks passed in; this item keeps no reference to them itself.
     */
    init {
        (widgetView as PaymentSavedOptionsWidgetView).viewListener = viewListener
    }

    override fun createView(context: Context): PaymentSavedOptionsWidgetView {
        return PaymentSavedOptionsWidgetView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.PAYMENT_SAVED_OPTIONS_WIDGET.type
    }
}
