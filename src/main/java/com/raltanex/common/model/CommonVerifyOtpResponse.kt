package com.raltanex.common.model

import rg.b_2

/**
 * No defaults here, so every field must be passed; the navlink property maps the "navLink" key.
 */
data class CommonVerifyOtpResponse(
    @field:b_2("withdrawId") val withdrawId: Int?,
    @field:b_2("message") val message: String?,
    @field:b_2("navLink") val navlink: NavlinkData?
)
