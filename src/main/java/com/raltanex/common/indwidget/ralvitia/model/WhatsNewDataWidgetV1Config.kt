/*
 * Holds an explore widget that Gson fills from the "type" and "data" JSON keys, both null when
 * absent, and reports fixed identifiers used for rendering.
 */
package com.raltanex.common.indwidget.ralvitia.model

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig
import com.raltanex.common.indwidget.whatsnewcardwidget.model.WhatsNewCardData

data class WhatsNewDataWidgetV1Config(
    @SerializedName("type") val widgetType: String? = null,
    @SerializedName("data") val data: List<WhatsNewCardData>? = null,
) : WidgetConfig(), ExploreWidgetType {

    /**
     * A constant view key: unlike widgetType, it never depends on the payload.
     */
    override val viewType: String
        get() = "whats_new_card"

    override val type: String
        get() = WidgetType.WhatsNewCardExploreConfig.type
    override val typeInt: Int
        get() = WidgetType.WhatsNewCardExploreConfig.typeInt

}
