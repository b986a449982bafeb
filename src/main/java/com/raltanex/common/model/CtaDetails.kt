package com.raltanex.common.model

import rg.b_2

/**
 * All three CTA slots are optional and default to null.
 */
data class CtaDetails(
    @b_2("primary")
    val primary: Cta? = null,
    @b_2("secondary")
    val secondary: Cta? = null,
    @b_2("tertiary")
    val tertiary: Cta? = null
)
