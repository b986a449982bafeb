/*
 * Config for the alphanumeric input widget: "widget_properties" parses into
 * alphaNumericInputWidgetData, identifiers come from INPUT_ALPHA_NUMERIC_WIDGET, and isValidConfig
 * is true only when that data is non-null.
 */
package app.widget2

import app.config.WidgetConfig
import app.actions.WidgetType
import com.google.gson.annotations.SerializedName

data class InputAlphaNumericWidgetConfig(
    @SerializedName("widget_properties") val alphaNumericInputWidgetData: AlphaNumericInputWidgetData? = null
): WidgetConfig(){
    override val typeInt: Int
        get() = WidgetType.INPUT_ALPHA_NUMERIC_WIDGET.typeInt
    override val type: String
        get() = WidgetType.INPUT_ALPHA_NUMERIC_WIDGET.type
    override fun isValidConfig(): Boolean =
        alphaNumericInputWidgetData != null
}
