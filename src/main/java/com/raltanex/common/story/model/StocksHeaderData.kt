package com.raltanex.common.story.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field defaults to null, so a header with any subset of titles, logos, index or logo2Cta is
 * valid.
 */
data class StocksHeaderData(
    @b_2("title1")
    val title1: IndTextData?=null,
    @b_2("title2")
    val title2: IndTextData?=null,
    @b_2("title3")
    val title3: IndTextData?=null,
    @b_2("logo1")
    val logo1: ImageUrl?=null,
    @b_2("logo2")
    val logo2: ImageUrl?=null,
    @b_2("index")
    val index: IndTextData?=null,
    @b_2("logo2_cta")
    val logo2Cta: CtaDetails?=null
)
