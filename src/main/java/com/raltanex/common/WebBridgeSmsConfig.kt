/*
 * Gson-mapped minutes and number settings, each null when the JSON omits it.
 */
package com.raltanex.common

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WebBridgeSmsConfig(
        @SerializedName("minutes") var minutes: Int? =null,
        @SerializedName("number") var number: Int? = null
)
