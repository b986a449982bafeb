/*
 * Carries the date, frequency, type, amount and ticker for placing a SIP order; Gson writes each
 * under its snake_case key.
 */
package com.raltanex.common.model.sip

import com.google.gson.annotations.SerializedName

data class PlaceSipOrderRequest(
	@SerializedName("sip_date")
	val sipDate: String? = null,
	@SerializedName("sip_frequency")
	val sipFrequency: String? = null,
	@SerializedName("type")
	val type: String? = null,
	@SerializedName("amount")
	val amount: Double? = null,
	@SerializedName("ticker")
	val ticker: String? = null
)
