/*
 * Maps "widget_properties" to a TopCategoriesResponse and tags the config with the credit card
 * categories widget type, as a string and as an int.
 */
package app.creditcard

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class CreditCardDetailsTopCategoryWidgetConfig(
    @SerializedName("widget_properties")
    val widgetProperties: TopCategoriesResponse? = null
) : WidgetConfig(){
    override val type: String get() {
        return WidgetType.CREDIT_CARD_CATEGORIES_WIDGET.getType()
    }

    override val typeInt: Int get() {
        return WidgetType.CREDIT_CARD_CATEGORIES_WIDGET.getTypeInt()
    }

    /**
     * False when the "widget_properties" block is missing or null.
     */
    override fun isValidConfig(): Boolean =
        widgetProperties != null
}
