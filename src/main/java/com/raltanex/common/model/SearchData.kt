package com.raltanex.common.model

import rg.b_2

/**
 * Every field defaults to null, so callers must handle each being absent.
 */
data class SearchData(
    @b_2("hint")
    val hint: String? = null,
    @b_2("cta")
    val cta: CtaDetails? = null,
    @b_2("logo")
    val logo: ImageData? = null
)
