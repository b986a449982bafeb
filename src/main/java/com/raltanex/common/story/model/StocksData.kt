/*
 * Holds a stock card's JSON payload as parsed by Gson: two index texts, one logo with its own card
 * styling, four titles and a card styling for the whole card.
 */
package com.raltanex.common.story.model

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import com.google.gson.annotations.SerializedName

/**
 * JSON key "index" fills indexEnd and "index_left" fills indexStart, so renaming a property leaves
 * parsing unchanged while editing an annotation string changes which key is read; every field is
 * nullable, so an absent key leaves null.
 */
data class StocksData(

    @SerializedName("index")
    val indexEnd : IndTextData?= null,
    @SerializedName("index_left")
    val indexStart : IndTextData?= null,
    @SerializedName("logo1")
    val logo1 : ImageUrl?= null,
    @SerializedName("logo1_card_config")
    val logo1CardConfig : WidgetCardData?= null,
    @SerializedName("title1")
    val title1 : IndTextData?= null,
    @SerializedName("title2")
    val title2 : IndTextData?= null,
    @SerializedName("title3")
    val title3 : IndTextData?= null,
    @SerializedName("title4")
    val title4 : IndTextData?= null,
    @SerializedName("card_config")
    val cardConfig: WidgetCardData?=null,
    )
