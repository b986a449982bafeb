package com.raltanex.common.model.sip

import com.raltanex.common.model.Cta
import rg.b_2

/**
 * Every field may be null, including cta.
 */
data class SipOrderCheckMandateData(
	@b_2("title")
	val title: String? = null,
	@b_2("message")
	val message: String? = null,
	@b_2("cta")
	val cta: Cta? = null
)
