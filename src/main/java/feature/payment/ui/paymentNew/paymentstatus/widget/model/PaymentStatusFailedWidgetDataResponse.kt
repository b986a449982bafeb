/*
 * Holds one WidgetConfig under data, unlike the page response's nested widget list.
 */
package feature.payment.ui.paymentNew.paymentstatus.widget.model

import app.config.WidgetConfig

data class PaymentStatusFailedWidgetDataResponse(
    val data: WidgetConfig?
)
