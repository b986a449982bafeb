package feature.payment.model.genericPayment

import rg.b_2
import app.config.WidgetConfig

/**
 * All fields are optional; the three CTAs reuse PaymentsCta, so sheets and buttons may nest.
 */
data class PaymentsGenericBottomSheetData(
    @b_2("widgets")
    val widgetList: List<WidgetConfig>? = null,
    @b_2("page_event_name")
    val pageEventName: String? = null,
    @b_2("page_event_props")
    val pageEventProps: Map<String, Any>? = null,
    @b_2("cta")
    val primaryCta: PaymentsCta? = null,
    @b_2("secondary_cta")
    val secondaryCta: PaymentsCta? = null,
    @b_2("track_close_cta")
    val trackCloseCta: PaymentsCta? = null,
)
