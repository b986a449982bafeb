/*
 * Binds a single category row's "widget_properties" block to the credit card categories item
 * widget type.
 */
package app.creditcard

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class TopCategoriesItemWidgetConfig(
	@SerializedName("widget_properties") val widgetProperties: TopCategoriesItemResponse? = null,
) : WidgetConfig() {
	/**
	 * Valid only when the row payload parsed; its inner fields are not checked.
	 */
	override fun isValidConfig(): Boolean {
		return widgetProperties != null
	}

	override val type: String
		get() = WidgetType.CREDIT_CARD_CATEGORIES_WIDGET_ITEM.type

	override val typeInt: Int
		get() = WidgetType.CREDIT_CARD_CATEGORIES_WIDGET_ITEM.typeInt
}
