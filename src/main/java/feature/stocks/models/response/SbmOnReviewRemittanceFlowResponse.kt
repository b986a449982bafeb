package feature.stocks.models.response

import rg.b_2

/**
 * The wrapped data may be null, so check it before reading its fields.
 */
data class SbmOnReviewRemittanceFlowResponse(

	@field:b_2("data")
	val data: SbmOnReviewRemittanceFlowData? = null
)
