/*
 * Holds a single nullable navlink string read from the JSON key navlink.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class KycRoutingNavStates(
    @SerializedName("navlink")
    val navlink: String? = null
)
