package com.raltanex.common.model

import rg.b_2

/**
 * otp is a non-null Int, so leading zeros are lost, e.g. 0123 is sent as 123.
 */
data class CommonVerifyOtpRequestBody(
    @field:b_2("otp") val otp: Int
)
