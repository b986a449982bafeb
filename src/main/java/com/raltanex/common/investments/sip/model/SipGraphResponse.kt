package com.raltanex.common.investments.sip.model

import rg.b_2

/**
 * Nothing ties success to data: either may be null independently.
 */
data class SipGraphResponse(
    @b_2("success")
    val success: Boolean? = null,

    @b_2("data")
    val data: SipGraphData? = null
)
