/*
 * Holds OTP auto-read settings that Gson fills from snake_case JSON keys. Every field is nullable,
 * so a key missing from the JSON leaves its field null.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class OtpAutoReadConfig(
    @SerializedName("sender_list")
    val senderList: List<String>? = null,
    @SerializedName("otp_regex")
    val otpRegex: List<String>? = null,
    @SerializedName("delay")
    val delay: Long? = null,
    @SerializedName("number")
    val number: Int? = null,
    @SerializedName("time_out")
    val timeOut: Int? = null,
    @SerializedName("is_otp_third_party")
    val isOtpThirdParty: Boolean? = null
)
