package com.raltanex.common.model.auth

import rg.b_2

/**
 * otp is an Int, so leading zeros in an entered code are lost, e.g. "0123" becomes 123.
 */
data class VerifyOtpRequest(
	val countryCode: String,
	val mobile: String,
	val otp:Int,

	@b_2("appsflyer_data")
	val appsflyerData : HashMap<String, Any>? = null,
	val isOtpAutoFilled: Boolean = false
)
