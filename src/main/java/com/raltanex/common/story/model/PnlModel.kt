package com.raltanex.common.story.model

import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import rg.b_2

/**
 * Every field defaults to null, so a payload may leave out any title, the footer, the card config
 * or the separator colour.
 */
data class PnlModel(

    @b_2("title1")
    val title1: IndTextData? = null,

    @b_2("title2")
    val title2: IndTextData? = null,

    @b_2("subTitle1")
    val subTitle1: IndTextData? = null,

    @b_2("subTitle2")
    val subTitle2: IndTextData? = null,

    @b_2("footer")
    val footer: PnlModelFooterData? = null,

    @b_2("card_config")
    val cardConfig: WidgetCardData? = null,

    @b_2("separator_color")
    val separatorColor : String? = null

)
