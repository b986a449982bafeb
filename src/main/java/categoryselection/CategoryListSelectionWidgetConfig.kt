/*
 * The widget config for the category list selection. It carries the parsed widget_properties and
 * the widget's type values.
 */
package categoryselection

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

class CategoryListSelectionWidgetConfig : WidgetConfig() {

    @SerializedName("widget_properties")
    var widgetData: CategoryListSelectionWidgetData? = null

    override val type: String get() {
        return WidgetType.CATEGORY_LIST_SELECTION_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.CATEGORY_LIST_SELECTION_WIDGET.typeInt
    }

    /**
     * A config without widget_properties counts as invalid.
     */
    override fun isValidConfig(): Boolean {
        return widgetData != null
    }

    override fun toString(): String {
        return "CategoryListSelectionWidgetConfig(widgetData=$widgetData)"
    }

    /**
     * Equality and hashCode depend on widgetData alone, so two configs with equal data are equal
     * regardless of any base-class fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryListSelectionWidgetConfig) return false
        if (widgetData != other.widgetData) return false
        return true
    }

    override fun hashCode(): Int {
        return widgetData?.hashCode() ?: 0
    }
}
