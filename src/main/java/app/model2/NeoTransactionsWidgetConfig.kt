package app.model2

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class NeoTransactionsWidgetConfig(
    @SerializedName("widget_properties")
    var widgetData: NeoTransactionsDetailsData?
) : WidgetConfig() {
    override fun getType(): String = WidgetType.NEO_TRANSACTION_WIDGET.type

    override fun getTypeInt(): Int = WidgetType.NEO_TRANSACTION_WIDGET.typeInt

    override fun isValidConfig(): Boolean {
        // Invalid when properties or the list are missing or the list is empty. widgetData is a
        // var, so reassigning it changes this result.
        return widgetData?.data.isNullOrEmpty().not()
    }

}
