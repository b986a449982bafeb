/*
 * Widget config for the ADD_BANK_CTA_WIDGET type, reporting that type's string and int forms;
 * isValidConfig is true only when Gson filled widget_properties.
 */
package feature.payment.model.genericPayment

import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig
import app.actions.WidgetType

data class AddBankCtaWidgetConfig(
    @SerializedName("widget_properties") val widgetData: AddBankCtaWidgetData? = null
): WidgetConfig() {
    override val type: String get() = WidgetType.ADD_BANK_CTA_WIDGET.getType()

    override val typeInt: Int get() = WidgetType.ADD_BANK_CTA_WIDGET.getTypeInt()

    override fun isValidConfig(): Boolean = widgetData != null
}
