/*
 * Payment alert info card widget config whose type ids come from PAYMENT_ALERT_INFO_CARD_WIDGET.
 */
package feature.payment.model.genericPayment

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class PaymentAlertInfoCardConfig(
    @SerializedName("widget_properties")
    val widgetData: PaymentAlertInfoCardData? = null,
) : WidgetConfig() {
    override val type: String
        get() = WidgetType.PAYMENT_ALERT_INFO_CARD_WIDGET.type
    override val typeInt: Int
        get() = WidgetType.PAYMENT_ALERT_INFO_CARD_WIDGET.typeInt
    /**
     * True only for non-empty label text; a null widgetData, label or text gives false.
     */
    override fun isValidConfig(): Boolean {
        return !widgetData?.label?.text.isNullOrEmpty()
    }
}
