/*
 * Wraps the card entries in a nullable list read from the "list" key.
 */
package com.raltanex.common.indwidget.cardTitleSubtitleListWidget.model

import jsonmapping.JsonName

data class CardTitleSubtitleListData(
    @JsonName("list")
    val list: List<CardTitleSubtitle>? = null,
)
