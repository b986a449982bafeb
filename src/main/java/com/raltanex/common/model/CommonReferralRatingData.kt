/*
 * Holds Gson-parsed referral rating settings: an event name and a numeric delay, both optional.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class CommonReferralRatingData(
    @SerializedName("event_name")
    val eventName: String? = null,

    @SerializedName("delay")
    val delay: Double? = null
)
