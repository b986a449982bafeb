package com.raltanex.common

import androidx.annotation.Keep
import rg.b_2

/**
 * Both values default to null, so readers must handle an absent limit.
 */
@Keep
data class WebBridgeSmsConfig(
        @b_2("minutes") var minutes: Int? =null,
        @b_2("number") var number: Int? = null
)
