/*
 * Gson model for a what's-new widget with a type string and a card list whose entries may be null,
 * serving as both a WidgetConfig and an explore widget.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.indwidget.whatsnewcardwidget.model.WhatsNewCardData
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName
import app.actions.WidgetType

data class WhatsNewDataWidget(
    @field:SerializedName("type")
    val widgetType: String? = null,
    @field:SerializedName("data")
    val data: List<WhatsNewCardData?>? = null
) : WidgetConfig(), ExploreWidgetType {
    /**
     * Taken from WHATS_NEW_CARD_WIDGET, not from the parsed widgetType.
     */
    override val type: String
        get() = WidgetType.WHATS_NEW_CARD_WIDGET.type

    override val typeInt: Int
        get() = WidgetType.WHATS_NEW_CARD_WIDGET.typeInt

    override val viewType: String
        get() = "whats_new_card"
}
