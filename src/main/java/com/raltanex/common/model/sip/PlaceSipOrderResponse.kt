/*
 * Reply to a SIP order, holding one link from JSON key navlink.
 */
package com.raltanex.common.model.sip

import com.google.gson.annotations.SerializedName

data class PlaceSipOrderResponse(
	@SerializedName("navlink")
	val navLink: String? = null
)
