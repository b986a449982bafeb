/*
 * Gson-mapped config that reads its credit card payload from "widget_properties" and reports the
 * credit card widget type.
 */
package app.creditcard

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

data class CreditCardWidgetConfig (
    @SerializedName("widget_properties")
    val creditCardWidgetData : CreditCardWidgetData? = null
    ): WidgetConfig(){

    override val type: String get() = WidgetType.CREDIT_CARD_WIDGET.type

    override val typeInt: Int get() = WidgetType.CREDIT_CARD_WIDGET.typeInt

    /**
     * Only checks that the payload is present; its inner fields may all be null.
     */
    override fun isValidConfig() = creditCardWidgetData != null
}
