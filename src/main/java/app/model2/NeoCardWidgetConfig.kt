/*
 * Config for the neo action card; unlike the list-based configs, it is valid whenever
 * `widget_properties` parsed to an object, even one whose fields are all null.
 */
package app.model2

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class NeoCardWidgetConfig(
    @SerializedName("widget_properties")
    val widgetData: NeoCardWidgetData?
) : WidgetConfig() {
    override val type: String get() = WidgetType.NEO_ACTION_CARD.type

    override val typeInt: Int get() = WidgetType.NEO_ACTION_CARD.typeInt

    override fun isValidConfig(): Boolean {
        return widgetData != null
    }

}
