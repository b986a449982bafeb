package com.raltanex.common.model.home

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field defaults to null, so an item with no fields can be built.
 */
data class GridListItem(
    @b_2("logo1") val logo1: ImageUrl? = null,
    @b_2("logo2") val logo2: ImageUrl? = null,
    @b_2("title1") val title1: IndTextData? = null,
    @b_2("title2") val title2: IndTextData? = null,
    @b_2("cta") val cta: CtaDetails? = null,
)
