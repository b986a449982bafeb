/*
 * Country code and mobile number for resending a joint OTP; resend defaults to 0.
 */
package com.raltanex.common.model.accounttype

data class JointResendOtpRequest(
        val countryCode:String,
        val mobile:String,
        val resend:Int = 0
)
