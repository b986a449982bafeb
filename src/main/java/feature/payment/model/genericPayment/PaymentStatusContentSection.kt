package feature.payment.model.genericPayment

import com.raltanex.common.model.EventData
import app.config.WidgetConfig
import rg.b_2

/**
 * Neither field has a default, so both must be passed when constructing it.
 */
data class PaymentStatusContentSection(
    @b_2("widgets")
    val widgets: List<WidgetConfig>?,

    @b_2("screen_event")
    val eventData: EventData?,
)
