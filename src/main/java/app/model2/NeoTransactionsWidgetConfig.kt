/*
 * Config for the transactions widget, valid only when the parsed item list exists and holds at
 * least one entry. widgetData is a var, so it can be swapped after parsing.
 */
package app.model2

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class NeoTransactionsWidgetConfig(
    @SerializedName("widget_properties")
    var widgetData: NeoTransactionsDetailsData?
) : WidgetConfig() {
    override val type: String get() = WidgetType.NEO_TRANSACTION_WIDGET.type

    override val typeInt: Int get() = WidgetType.NEO_TRANSACTION_WIDGET.typeInt

    override fun isValidConfig(): Boolean {
        return widgetData?.data.isNullOrEmpty().not()
    }

}
