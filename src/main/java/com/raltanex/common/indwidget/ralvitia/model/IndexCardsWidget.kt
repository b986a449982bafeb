/*
 * Describes an index card widget config read from JSON, and reports constant type and view type
 * values to WidgetConfig.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig
import app.actions.WidgetType

/**
 * Gson fills data from either the data key or the widget_properties key.
 */
data class IndexCardsWidget( @SerializedName("type")
                        val widgetType: String? = null,
                             @SerializedName(value = "data", alternate = ["widget_properties"])
                        val data: IndexesObject? = null) : WidgetConfig(), ExploreWidgetType {

    /**
     * Ignores the parsed widgetType.
     */
    override val type: String get() {
        return WidgetType.STOCKS_INDEX_CARD_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.STOCKS_INDEX_CARD_WIDGET.typeInt
    }

    override val viewType: String
        get() = "index_card"

    /**
     * Returns false when neither data key was present.
     */
    override fun isValidConfig(): Boolean {
        return data != null
    }
}
