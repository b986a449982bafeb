package feature.stocks.models.response

import rg.b_2

/**
 * Both fields may be null, and a null withOtpFlow is neither true nor false.
 */
data class SbmOnReviewRemittanceFlowData(

	@field:b_2("with_otp_flow")
	val withOtpFlow: Boolean? = null,

	@field:b_2("navlink")
	val navlink: String? = null
)
