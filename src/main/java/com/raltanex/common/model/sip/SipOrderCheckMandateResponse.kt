package com.raltanex.common.model.sip

import rg.b_2

/**
 * A null status is distinct from false, and data may be absent.
 */
data class SipOrderCheckMandateResponse(
	@b_2("status")
	val status: Boolean? = null,
	@b_2("data")
	val data: SipOrderCheckMandateData? = null
)
