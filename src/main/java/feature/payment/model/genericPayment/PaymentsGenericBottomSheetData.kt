/*
 * Holds a bottom sheet's widget list, its page analytics event and up to three CTAs (primary,
 * secondary and close tracking), each a PaymentsCta that may nest further sheets.
 */
package feature.payment.model.genericPayment

import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

data class PaymentsGenericBottomSheetData(
    @SerializedName("widgets")
    val widgetList: List<WidgetConfig>? = null,
    @SerializedName("page_event_name")
    val pageEventName: String? = null,
    @SerializedName("page_event_props")
    val pageEventProps: Map<String, Any>? = null,
    @SerializedName("cta")
    val primaryCta: PaymentsCta? = null,
    @SerializedName("secondary_cta")
    val secondaryCta: PaymentsCta? = null,
    @SerializedName("track_close_cta")
    val trackCloseCta: PaymentsCta? = null,
)
