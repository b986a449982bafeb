/*
 * Configuration for the investment detail widget type, read by Gson with its content under
 * "widget_properties"; it counts as valid only when that content is present.
 */
package ixnotec.widget

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class IxnoTecWidgetConfig(

    @SerializedName("widget_properties")
    val widgetResponse: IxnoTecWidgetData? = null

) : WidgetConfig()  {
    override val type: String 
        get() = WidgetType.INVESTMENT_DETAIL_WIDGET.type
    override val typeInt: Int
        get() = WidgetType.INVESTMENT_DETAIL_WIDGET.typeInt
        
    override fun isValidConfig(): Boolean = widgetResponse != null
}
