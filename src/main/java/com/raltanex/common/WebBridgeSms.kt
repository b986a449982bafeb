package com.raltanex.common

import androidx.annotation.Keep
import rg.b_2

/**
 * Built without arguments, the text fields are empty and the time is zero rather than null.
 */
@Keep
data class WebBridgeSms(
        @b_2("smsBody")
        var smsBody: String? = "",

        @b_2("smsSender")
        var smsSender: String? = "",

        @b_2("smsTimeInMillis")
        var smsTimeInMillis: Long? = 0,
)
