package com.raltanex.common.story.model

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import rg.b_2

/**
 * Every field defaults to null, so any may be absent. indexEnd carries the "index" tag and
 * indexStart "index_left", so these names differ from their tags.
 */
data class StocksData(

    @b_2("index")
    val indexEnd : IndTextData?= null,
    @b_2("index_left")
    val indexStart : IndTextData?= null,
    @b_2("logo1")
    val logo1 : ImageUrl?= null,
    @b_2("logo1_card_config")
    val logo1CardConfig : WidgetCardData?= null,
    @b_2("title1")
    val title1 : IndTextData?= null,
    @b_2("title2")
    val title2 : IndTextData?= null,
    @b_2("title3")
    val title3 : IndTextData?= null,
    @b_2("title4")
    val title4 : IndTextData?= null,
    @b_2("card_config")
    val cardConfig: WidgetCardData?=null,
    )
