/*
 * Wraps order-creation data with a top-level navlink string and a message.
 */
package com.raltanex.common.model.sip

import com.google.gson.annotations.SerializedName

data class LumpsumSipCreateOrderResponse(
    val data: LumpsumSipCreateOrderData?,
    @SerializedName("navlink")
    val navlink: String? = null,
    val message: String?
)
