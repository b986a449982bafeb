package com.raltanex.common.story.model

import com.raltanex.common.model.AnimationConfig
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * All fields default to null; companyCta is a Cta, not the CtaDetails that StocksHeaderData uses.
 */
data class StocksHeaderWidget(
    @b_2("title1")
    val title1: IndTextData?=null,
    @b_2("title2")
    val title2: IndTextData?=null,
    @b_2("icon")
    val icon : ImageUrl?= null,
    @b_2("animation")
    val animation : AnimationConfig?= null,
    @b_2("company_cta")
    val companyCta : Cta?= null
)
