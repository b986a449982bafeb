/*
 * Adds otp to countryCode and mobile; Gson maps appsflyerData to the appsflyer_data key, and
 * isOtpAutoFilled defaults to false.
 */
package com.raltanex.common.model.auth

import com.google.gson.annotations.SerializedName

data class VerifyOtpRequest(
	val countryCode: String,
	val mobile: String,
	val otp:Int,

	@SerializedName("appsflyer_data")
	val appsflyerData : HashMap<String, Any>? = null,
	val isOtpAutoFilled: Boolean = false
)
