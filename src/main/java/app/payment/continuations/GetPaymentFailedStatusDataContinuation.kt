package app.payment.continuations

import feature.payment.ui.paymentNew.paymentstatus.widget.model.PaymentStatusFailedWidgetDataResponse
import retrofit2.Response

/**
 * Fetches the failed-payment status widget: widgetId is the caller's counter and params go out as the
 * query map (basket_id).
 */
class GetPaymentFailedStatusDataContinuation(
    private val repository: PaymentRepository,
    private val widgetId: Int,
    private val params: Map<String, String>
) : suspend () -> Response<PaymentStatusFailedWidgetDataResponse?> {
    override suspend fun invoke(): Response<PaymentStatusFailedWidgetDataResponse?> {
        return repository.getPaymentFailedStatusData(widgetId, params)
    }
}
