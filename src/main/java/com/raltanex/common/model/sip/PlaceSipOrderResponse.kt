package com.raltanex.common.model.sip

import rg.b_2

/**
 * navLink is null whenever it is not supplied.
 */
data class PlaceSipOrderResponse(
	@b_2("navlink")
	val navLink: String? = null
)
