/*
 * Gson-mapped config for the MY_STOCKS_PARENT_WIDGET type, holding all its content under the JSON
 * key widget_properties.
 */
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
     * Only checks that widget_properties was present; the fields nested inside it are not
     * inspected, so an empty object still counts as valid.
     */
    override fun isValidConfig(): Boolean = data != null

    /**
     * Both getters read the same WidgetType entry, so type and typeInt always match.
     */
    override val type: String get() = WidgetType.MY_STOCKS_PARENT_WIDGET.type
    override val typeInt: Int get() = WidgetType.MY_STOCKS_PARENT_WIDGET.typeInt
}
