/*
 * Widget config whose only payload is the widget_properties object. Its type identifiers come from
 * LOTTIE_INFOGRAPHIC_WIDGET. Validity, equality, hash and string form all depend on
 * widgetProperties alone.
 */
package infographic

import com.google.gson.annotations.SerializedName
import app.actions.WidgetType
import app.config.WidgetConfig

class LottieInfographicWidgetConfig : WidgetConfig() {
    @SerializedName("widget_properties")
    val widgetProperties: LottieInfographicWidgetData? = null

    override val type: String
        get() = WidgetType.LOTTIE_INFOGRAPHIC_WIDGET.type
    override val typeInt: Int
        get() = WidgetType.LOTTIE_INFOGRAPHIC_WIDGET.typeInt

    /**
     * A config parsed without widget_properties counts as invalid.
     */
    override fun isValidConfig(): Boolean {
        return widgetProperties != null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LottieInfographicWidgetConfig) return false
        if (widgetProperties != other.widgetProperties) return false
        return true
    }

    /**
     * With null properties the null-safe hashCode gives 0, so any two such configs are equal and
     * hash alike, which keeps this consistent with equals.
     */
    override fun hashCode(): Int {
        return widgetProperties.hashCode()
    }

    override fun toString(): String {
        return "LottieInfographicWidgetConfig(data=$widgetProperties)"
    }
}
