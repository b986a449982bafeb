/*
 * Mutable holder pairing an invitation id and mobile number with a numeric otp.
 */
package com.raltanex.android.model.family

data class VerifyMemberOtpRequest(
    var invitationId: Int,
    var mobile: String,
    var otp: Int
)
