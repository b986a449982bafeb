/*
 * Card widget config whose properties come from the widget_properties key; type and typeInt are
 * both read from the same WidgetType constant.
 */
package com.raltanex.common.indwidget.ralvitia.model

import androidx.annotation.Keep
import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

@Keep
data class StockIndexCardWidgetConfig (
    @SerializedName("widget_properties")
    val data: IndexesObject? = null,
) : WidgetConfig(){
    override val type: String get() {
        return WidgetType.STOCKS_INDEX_CARD_WIDGET.getType()
    }

    override val typeInt: Int get() {
        return WidgetType.STOCKS_INDEX_CARD_WIDGET.getTypeInt()
    }

    /**
     * Valid only when widget_properties parsed to a non-null object.
     */
    override fun isValidConfig(): Boolean {
        return data != null
    }
}
