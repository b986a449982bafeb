/*
 * Pairs the widget configs from "widgets" with the event data from "screen_event"; both are
 * nullable and have no defaults.
 */
package feature.payment.model.genericPayment

import com.raltanex.common.model.EventData
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class PaymentStatusContentSection(
    @SerializedName("widgets")
    val widgets: List<WidgetConfig>?,

    @SerializedName("screen_event")
    val eventData: EventData?,
)
