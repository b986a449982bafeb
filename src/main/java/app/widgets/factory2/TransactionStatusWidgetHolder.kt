/*
 * Holds a PaymentStatusFailedWidgetView for a PaymentStatusWidgetViewConfig and reports the
 * transaction-status widget type; its listener is a ButtonCtaListener, not WidgetCallbacks.
 */
package app.widgets.factory2

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.payments.model.PaymentStatusWidgetViewConfig
import com.raltanex.common.payments.view.PaymentStatusFailedWidgetView
import payments.ButtonCtaListener

class TransactionStatusWidgetHolder(context: Context, callbacks: ButtonCtaListener?) : BaseWidget<PaymentStatusFailedWidgetView, PaymentStatusWidgetViewConfig>(context) {

    /**
     * callbacks may be null; the cast throws ClassCastException unless widgetView is a
     * PaymentStatusFailedWidgetView.
     */
    init {
        (widgetView as PaymentStatusFailedWidgetView).viewListener = callbacks
    }

    override fun createView(context: Context): PaymentStatusFailedWidgetView = PaymentStatusFailedWidgetView(context)

    override fun getWidgetType(): String = WidgetType.TRANSACTION_STATUS_WIDGET.type
}
