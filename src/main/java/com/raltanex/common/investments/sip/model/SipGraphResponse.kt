/*
 * Wraps the graph data with a success flag; absent keys leave either null.
 */
package com.raltanex.common.investments.sip.model

import com.google.gson.annotations.SerializedName

data class SipGraphResponse(
    @SerializedName("success")
    val success: Boolean? = null,

    @SerializedName("data")
    val data: SipGraphData? = null
)
