/*
 * Requires countryCode and mobile; resend is optional and defaults to null when omitted.
 */
package com.raltanex.common.model.auth

data class OtpRequest(
	val countryCode : String,
	val mobile : String,
	val resend: Int? = null
)
