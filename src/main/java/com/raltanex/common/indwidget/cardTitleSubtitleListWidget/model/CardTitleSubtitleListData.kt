package com.raltanex.common.indwidget.cardTitleSubtitleListWidget.model

import app.json.JsonName

/**
 * A missing "list" key leaves this null rather than empty.
 */
data class CardTitleSubtitleListData(
    @JsonName("list")
    val list: List<CardTitleSubtitle>? = null,
)
