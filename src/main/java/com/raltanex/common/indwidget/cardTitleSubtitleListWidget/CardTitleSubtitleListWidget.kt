/*
 * Plugs the card title/subtitle list into BaseWidget. createView builds a new
 * CardTitleSubtitleListView on each call, and getWidgetType reports the type string for this
 * widget.
 */
package com.raltanex.common.indwidget.cardTitleSubtitleListWidget

import android.content.Context
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.indwidget.cardTitleSubtitleListWidget.model.CardTitleSubtitleListWidgetConfig
import ui.cardlist.CardTitleSubtitleListView

/**
 * Widget holder for the card title/subtitle list: a CardTitleSubtitleListView that renders
 * CardTitleSubtitleListWidgetConfig.
 */
class CardTitleSubtitleListWidget(context: Context) :
    BaseWidget<CardTitleSubtitleListView, CardTitleSubtitleListWidgetConfig>(context) {

    override fun createView(context: Context): CardTitleSubtitleListView = CardTitleSubtitleListView(context)

    /**
     * Takes the string from the WidgetType entry rather than a literal.
     */
    override fun getWidgetType(): String = WidgetType.CARD_TITLE_SUBTITLE_LIST_WIDGET.type
}
