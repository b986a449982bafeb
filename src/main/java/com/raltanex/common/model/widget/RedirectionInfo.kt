/*
 * Gson model in which JSON "type" maps to redirectionType and "payload" to upiPayload; both
 * default to null.
 */
package com.raltanex.common.model.widget

import com.google.gson.annotations.SerializedName

data class RedirectionInfo(
    @SerializedName("type") val redirectionType: String? = null,
    @SerializedName("payload") val upiPayload: UpiPayload? = null
) {
    override fun toString(): String {
        return "RedirectionInfo(redirectionType=$redirectionType, upiPayload=$upiPayload)"
    }
}
