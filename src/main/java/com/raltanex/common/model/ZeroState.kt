package com.raltanex.common.model

import rg.b_2

/**
 * isCustomCta is a nullable Boolean, so null stays distinct from false.
 */
data class ZeroState(
    @b_2("image")
    val image: ImageUrl? = null,
    @b_2("custom_cta")
    val isCustomCta: Boolean? = null,
    @b_2("cta")
    val cta: CtaDetails? = null
)
