/*
 * Configures the verified payment options card widget. It reads its content from widget_properties
 * and reports the PAYMENT_VERIFIED_OPTIONS_CARD_WIDGET type.
 */
package feature.payment.model.genericPayment

import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName
import app.actions.WidgetType

data class PaymentVerifiedOptionsCardConfig(
    @SerializedName("widget_properties") val widgetData: PaymentVerifiedOptionsCardData? = null
) : WidgetConfig() {
    override val type: String get() {
        return WidgetType.PAYMENT_VERIFIED_OPTIONS_CARD_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.PAYMENT_VERIFIED_OPTIONS_CARD_WIDGET.typeInt
    }

    /**
     * The config is valid when there is at least one payment option or a footer action. For
     * example, an empty list with a footer is valid, and a null widgetData is invalid.
     */
    override fun isValidConfig(): Boolean {
        if (widgetData?.paymentOptions.isNullOrEmpty() &&
            widgetData?.addBankCtaData == null)
            return false
        return true
    }
}
