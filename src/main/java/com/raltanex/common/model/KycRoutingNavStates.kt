package com.raltanex.common.model

import rg.SerializedName

/**
 * Holds one optional navlink string, null when the key is absent.
 */
data class KycRoutingNavStates(
    @SerializedName("navlink")
    val navlink: String? = null
)
