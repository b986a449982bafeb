/*
 * Wraps HorizontalPaymentMethodWidgetView as a BaseWidget reported under the horizontal payment
 * method type. createView builds the view from a context.
 */
package app.widgets

import android.content.Context
import android.view.View
import app.config.BaseWidget
import app.payment.widget.HorizontalPaymentMethodWidgetConfig
import app.payments.widgets.HorizontalPaymentMethodWidgetView
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class HorizontalPaymentMethodWidgetItem(context: Context, viewListener: WidgetCallbacks) : BaseWidget<HorizontalPaymentMethodWidgetView, HorizontalPaymentMethodWidgetConfig>(context){

    /**
     * The callbacks are attached to the view in init because the constructor parameter is not a
     * property.
     */
    init {
        (widgetView as HorizontalPaymentMethodWidgetView).viewListener = viewListener
    }

    override fun createView(context: Context): HorizontalPaymentMethodWidgetView {
        return HorizontalPaymentMethodWidgetView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.HORIZONTAL_PAYMENT_METHOD.type
    }
}
