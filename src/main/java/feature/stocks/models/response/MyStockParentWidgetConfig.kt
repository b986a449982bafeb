package feature.stocks.models.response

import androidx.annotation.Keep
import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

@Keep
data class MyStockParentWidgetConfig(
    @SerializedName("widget_properties")
    val data: MyStockParentWidgetConfigData? = null
) : WidgetConfig() {

    /**
     * Valid only when widget_properties parsed to an object; its inner fields may still be null.
     */
    override fun isValidConfig(): Boolean = data != null

    /**
     * Both type values come from the same enum entry, so they stay paired.
     */
    override fun getType(): String = WidgetType.MY_STOCKS_PARENT_WIDGET.type
    override fun getTypeInt(): Int = WidgetType.MY_STOCKS_PARENT_WIDGET.typeInt
}
