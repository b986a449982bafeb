package feature.payment.ui.paymentNew.paymentstatus.widget.model

import rg.b_2
import app.config.WidgetConfig

/**
 * widgetList can be null or empty; callers should treat both as no widgets.
 */
data class PaymentStatusFailedSection(
    @b_2("widgets")
    val widgetList: List<WidgetConfig>?
)
