/*
 * Holds a socket token with its expires_at and current_time numbers as expiry and serverTime, each
 * nullable.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class WebSocketTokenResponse(
    @SerializedName("token") val token: String? = null,
    @SerializedName("expires_at") val expiry: Long? = null,
    @SerializedName("current_time") val serverTime: Long? = null
)
