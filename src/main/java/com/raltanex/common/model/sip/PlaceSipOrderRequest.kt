package com.raltanex.common.model.sip

import rg.b_2

/**
 * All fields default to null, so any may be omitted.
 */
data class PlaceSipOrderRequest(
	@b_2("sip_date")
	val sipDate: String? = null,
	@b_2("sip_frequency")
	val sipFrequency: String? = null,
	@b_2("type")
	val type: String? = null,
	@b_2("amount")
	val amount: Double? = null,
	@b_2("ticker")
	val ticker: String? = null
)
