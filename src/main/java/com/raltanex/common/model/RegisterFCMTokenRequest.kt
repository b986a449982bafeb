package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

/** Body of the device-token registration: the device's FCM token. */
data class RegisterFCMTokenRequest(
    @SerializedName("token") val token: String
)
