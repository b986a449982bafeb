/*
 * Links the card list data under "widget_properties" to the widget config base and reports the
 * card title-subtitle list widget's type as a string and an int.
 */
package com.raltanex.common.indwidget.cardTitleSubtitleListWidget.model

import app.actions.WidgetType
import app.config.WidgetConfig
import jsonmapping.JsonName

data class CardTitleSubtitleListWidgetConfig(
    @JsonName("widget_properties")
    val widgetData: CardTitleSubtitleListData? = null,
) : WidgetConfig() {

    override val type: String get() {
        return WidgetType.CARD_TITLE_SUBTITLE_LIST_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.CARD_TITLE_SUBTITLE_LIST_WIDGET.typeInt
    }
}
