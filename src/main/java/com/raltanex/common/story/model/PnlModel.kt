/*
 * Holds a profit-and-loss card: two titles, two subtitles, an optional nested footer, a card
 * config and a separator colour, all read by Gson.
 */
package com.raltanex.common.story.model

import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import com.google.gson.annotations.SerializedName

/**
 * Keys mix camelCase ("subTitle1") with snake_case ("card_config", "separator_color"), so JSON
 * must match each spelling exactly; the separator colour stays a raw string that nothing here
 * parses.
 */
data class PnlModel(

    @SerializedName("title1")
    val title1: IndTextData? = null,

    @SerializedName("title2")
    val title2: IndTextData? = null,

    @SerializedName("subTitle1")
    val subTitle1: IndTextData? = null,

    @SerializedName("subTitle2")
    val subTitle2: IndTextData? = null,

    @SerializedName("footer")
    val footer: PnlModelFooterData? = null,

    @SerializedName("card_config")
    val cardConfig: WidgetCardData? = null,

    @SerializedName("separator_color")
    val separatorColor : String? = null

)
