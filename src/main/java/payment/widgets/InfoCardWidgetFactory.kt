/*
 * Creates a PaymentAlertInfoCardView through createView for the base widget and reports the
 * payment alert info card type. This pairs the view with PaymentAlertInfoCardConfig.
 */
package payment.widgets

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.payment.widgets.PaymentAlertInfoCardView
import app.config.BaseWidget

import feature.payment.model.genericPayment.PaymentAlertInfoCardConfig
class InfoCardWidgetFactory(context: Context) : BaseWidget<PaymentAlertInfoCardView, PaymentAlertInfoCardConfig>(context) {
    override fun createView(context: Context): PaymentAlertInfoCardView {
        return PaymentAlertInfoCardView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.PAYMENT_ALERT_INFO_CARD_WIDGET.type
    }
}
