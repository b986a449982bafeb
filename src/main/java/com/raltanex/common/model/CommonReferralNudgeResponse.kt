/*
 * Holds a Gson-parsed referral nudge reply: a success flag and its payload, both optional.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class CommonReferralNudgeResponse(

    @SerializedName("success")
    val success: Boolean? = null,

    @SerializedName("data")
    val data: CommonReferralNudgeData? = null
)
