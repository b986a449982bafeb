/*
 * Ties the stop loss position widget to its type name and number, and decides validity, equality,
 * hashing and printing from widgetProperties alone.
 */
package profile.widgets

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

/**
 *Widget Object to Contain Stop Loss Position Widget Config,
 *
 *  @property widgetProperties :Holds Data object of Stop Loss Position Widget,
 **/
class StopLossPositionWidgetConfig : WidgetConfig() {

    @SerializedName("widget_properties")
    val widgetProperties: StopLossPositionWidgetConfigData? = null

    override val type: String get() {
        return WidgetType.STOPLOSS_POSITION_WIDGET.getType()
    }

    override val typeInt: Int get() {
        return WidgetType.STOPLOSS_POSITION_WIDGET.getTypeInt()
    }

    /**
     * Presence is enough: properties with every position, indicator and image null still pass.
     */
    override fun isValidConfig(): Boolean {
        return widgetProperties != null
    }

    override fun hashCode(): Int {
        return widgetProperties?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "StopLossPositionWidgetConfig(data=$widgetProperties)"
    }

    /**
     * Data class equality compares the properties field by field, matching hashCode; two configs
     * that both lack properties are equal and hash to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other !is  StopLossPositionWidgetConfig) return false
        if(widgetProperties != other.widgetProperties) return false
        return true
    }
}
