package com.raltanex.common.model.sip

import rg.b_2

/**
 * shouldShow is nullable; null stays distinct from an explicit false.
 */
data class ConfirmationBoxData(
    @b_2("show")
    val shouldShow: Boolean? = null,
    @b_2("text")
    val text: String? = null
)
