/*
 * Request body holding the OTP as an integer, serialized by Gson under "otp".
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class CommonVerifyOtpRequestBody(
    @field:SerializedName("otp") val otp: Int
)
