/*
 * Wraps a mandate check reply as a status flag and its data, both null when absent.
 */
package com.raltanex.common.model.sip

import com.google.gson.annotations.SerializedName

data class SipOrderCheckMandateResponse(
	@SerializedName("status")
	val status: Boolean? = null,
	@SerializedName("data")
	val data: SipOrderCheckMandateData? = null
)
