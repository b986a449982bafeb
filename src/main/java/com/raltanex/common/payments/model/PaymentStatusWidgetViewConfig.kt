/*
 * Wraps payment failure data, read from the widget_properties JSON key, as a widget config tagged
 * as a transaction status widget.
 */
package com.raltanex.common.payments.model

import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig
import app.actions.WidgetType

class PaymentStatusWidgetViewConfig(
    @SerializedName("widget_properties")
    val widgetData: PaymentFailedData? = null
) : WidgetConfig() {
    /**
     * Both type getters read the same WidgetType entry, so the string and integer forms stay in
     * step.
     */
    override val type: String get() {
        return WidgetType.TRANSACTION_STATUS_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.TRANSACTION_STATUS_WIDGET.typeInt
    }
}
