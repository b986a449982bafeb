package com.raltanex.common.story.model

import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Uses the same keys as PnlModel except footer and card_config; every field defaults to null.
 */
data class PnlModelFooterData(

    @b_2("title1")
    val title1: IndTextData? = null,

    @b_2("title2")
    val title2: IndTextData? = null,

    @b_2("subTitle1")
    val subTitle1: IndTextData? = null,

    @b_2("subTitle2")
    val subTitle2: IndTextData? = null,

    @b_2("separator_color")
    val separatorColor: String? = null

)
