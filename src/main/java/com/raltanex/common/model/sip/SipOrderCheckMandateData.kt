/*
 * Result of a SIP order mandate check: title, message text and an optional action, all nullable.
 */
package com.raltanex.common.model.sip

import com.raltanex.common.model.Cta
import com.google.gson.annotations.SerializedName

data class SipOrderCheckMandateData(
	@SerializedName("title")
	val title: String? = null,
	@SerializedName("message")
	val message: String? = null,
	@SerializedName("cta")
	val cta: Cta? = null
)
