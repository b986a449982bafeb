/*
 * Widget config holding InputVelvaDexData from widget_properties; it reports the input pin widget
 * type and is valid only when those properties are non-null.
 */
package app.selvonex

import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName
import app.actions.WidgetType

data class InputVelvaDexConfig(
    @SerializedName(
    value = "widget_properties"
) val widgetProperties: InputVelvaDexData? = null) : WidgetConfig() {

    override val type: String get() = WidgetType.INPUT_PIN_WIDGET.type

    override val typeInt: Int get() = WidgetType.INPUT_PIN_WIDGET.typeInt

    override fun isValidConfig(): Boolean = widgetProperties != null
}
