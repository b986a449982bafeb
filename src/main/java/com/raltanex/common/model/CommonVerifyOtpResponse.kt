/*
 * Holds a Gson-parsed OTP verification reply: a withdrawal id, a message and navigation link data,
 * each possibly null.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class CommonVerifyOtpResponse(
    @field:SerializedName("withdrawId") val withdrawId: Int?,
    @field:SerializedName("message") val message: String?,
    @field:SerializedName("navLink") val navlink: NavlinkData?
)
