/*
 * A Gson-bound config for the search header whose type values are fixed to SEARCH_HEADER_WIDGET
 * and whose equality rests on widget_properties alone.
 */
package searchheader.widget

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

class SearchHeaderWidgetConfig: WidgetConfig() {

    @SerializedName("widget_properties")
    val widgetProperties: SearchHeaderWidgetData? = null
    override val type: String
        get() = WidgetType.SEARCH_HEADER_WIDGET.type

    override val typeInt: Int
        get() = WidgetType.SEARCH_HEADER_WIDGET.typeInt

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchHeaderWidgetConfig) return false

        // Inherited fields such as id are not compared, so configs with equal properties but
        // different ids count as equal.
        if (widgetProperties != other.widgetProperties) return false

        return true
    }

    override fun hashCode(): Int = widgetProperties?.hashCode() ?: 0

    override fun toString(): String = "SearchHeaderWidgetConfig(widgetResponse=$widgetProperties)"
    /**
     * A config without widget_properties counts as invalid.
     */
    override fun isValidConfig() = widgetProperties != null

}
