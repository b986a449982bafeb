package app.creditcard

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class MonthlySpendsCollapsableWidgetConfig(
    @SerializedName("widget_properties")
    val widgetData: MonthlySpendsWidgetData? = null
) : WidgetConfig() {
    /**
     * Both type accessors read the same WidgetType entry, so the string and int ids stay paired.
     */
    override fun getType(): String {
        return WidgetType.MONTHLY_SPENDS_COLLAPSABLE_WIDGET.getType()
    }

    override fun getTypeInt(): Int {
        return WidgetType.MONTHLY_SPENDS_COLLAPSABLE_WIDGET.getTypeInt()
    }
}
