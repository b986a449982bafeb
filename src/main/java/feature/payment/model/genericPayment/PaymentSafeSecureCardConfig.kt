/*
 * Gson-mapped config for the safe-secure payment widget, reading its data from "widget_properties"
 * and reporting the PAYMENT_SAFE_SECURE_WIDGET type.
 */
package feature.payment.model.genericPayment

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class PaymentSafeSecureCardConfig(
    @SerializedName("widget_properties")
    val widgetData: PaymentSafeSecureCardData? = null
) : WidgetConfig() {
    override val type: String get() = WidgetType.PAYMENT_SAFE_SECURE_WIDGET.getType()
    override val typeInt: Int get() = WidgetType.PAYMENT_SAFE_SECURE_WIDGET.getTypeInt()
    /**
     * A null widgetData, a null title or an empty title all make the config invalid.
     */
    override fun isValidConfig() = !widgetData?.title.isNullOrEmpty()
}
