package app.payment.continuations

import feature.payment.ui.paymentNew.paymentstatus.widget.model.PaymentStatusFailedWidgetDataResponse
import v60.y_2

/**
 * Fetches the failed-payment status widget: widgetId is the caller's counter and params go out as the
 * query map (basket_id).
 */
class GetPaymentFailedStatusDataContinuation(
    private val repository: PaymentRepository,
    private val widgetId: Int,
    private val params: Map<String, String>
) : suspend () -> y_2<PaymentStatusFailedWidgetDataResponse?> {
    override suspend fun invoke(): y_2<PaymentStatusFailedWidgetDataResponse?> {
        return repository.getPaymentFailedStatusData(widgetId, params)
    }
}
