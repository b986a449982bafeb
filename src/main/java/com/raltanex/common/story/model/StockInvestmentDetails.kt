package com.raltanex.common.story.model

import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Each subtitle key also lists its camel-case spelling as an alternate, unlike the title and trend
 * keys; every field defaults to null.
 */
data class StockInvestmentDetails(
    @b_2("title1")
    val title1: IndTextData? = null,

    @b_2("title2")
    val title2: IndTextData? = null,

    @b_2("title3")
    val title3: IndTextData? = null,

    @b_2(value = "subtitle1", alternate = ["subTitle1"])
    val subTitle1: IndTextData? = null,

    @b_2(value = "subtitle2", alternate = ["subTitle2"])
    val subTitle2: IndTextData? = null,

    @b_2(value = "subtitle3", alternate = ["subTitle3"])
    val subTitle3: IndTextData? = null,

    @b_2("trend1")
    val trend1: IndTextData? = null,

    @b_2("trend2")
    val trend2: IndTextData? = null,

    @b_2("trend3")
    val trend3: IndTextData? = null

)
