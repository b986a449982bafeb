/*
 * Carries the OTP entered for joint verification as an Int.
 */
package com.raltanex.common.model.accounttype

data class JointVerifyOtpRequest(
        val otp:Int
)
