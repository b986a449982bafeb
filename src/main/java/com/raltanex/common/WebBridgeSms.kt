/*
 * Gson-mapped SMS record holding body, sender and time in milliseconds, defaulting to an empty
 * string and zero.
 */
package com.raltanex.common

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WebBridgeSms(
        @SerializedName("smsBody")
        var smsBody: String? = "",

        @SerializedName("smsSender")
        var smsSender: String? = "",

        @SerializedName("smsTimeInMillis")
        var smsTimeInMillis: Long? = 0,
)
