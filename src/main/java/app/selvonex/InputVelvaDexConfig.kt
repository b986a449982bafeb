package app.selvonex

import app.config.WidgetConfig
import rg.b_2
import app.actions.WidgetType

data class InputVelvaDexConfig(
    @b_2(
    value = "widget_properties"
) val widgetProperties: InputVelvaDexData? = null) : WidgetConfig() {

    override val type: String get() = WidgetType.INPUT_PIN_WIDGET.type

    override val typeInt: Int get() = WidgetType.INPUT_PIN_WIDGET.typeInt

    /**
     * Valid only when widget_properties parsed; the pin fields themselves are not checked.
     */
    override fun isValidConfig(): Boolean = widgetProperties != null
}
