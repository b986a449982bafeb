package app.payment.widget

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

/**
 * The ADD_CREDIT_CARD_WIDGET config; its values go to the request body through
 * widgetData.toHashMap().
 */
data class AddCreditCardItem(
    @SerializedName("widget_properties") val widgetData: CreditCardWidgetData? = null,
) : WidgetConfig() {
    override val type: String
        get() = WidgetType.ADD_CREDIT_CARD_WIDGET.type
    override val typeInt: Int
        get() = WidgetType.ADD_CREDIT_CARD_WIDGET.typeInt

    override fun isValidConfig() = widgetData != null
}
