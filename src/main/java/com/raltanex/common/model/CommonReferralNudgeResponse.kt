package com.raltanex.common.model

import rg.b_2

/**
 * Both fields default to null, so a body missing either key still builds; callers must null-check
 * success and data.
 */
data class CommonReferralNudgeResponse(

    @b_2("success")
    val success: Boolean? = null,

    @b_2("data")
    val data: CommonReferralNudgeData? = null
)
