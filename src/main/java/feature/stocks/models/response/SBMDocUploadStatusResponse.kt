package feature.stocks.models.response

import rg.b_2

/**
 * Every field defaults to null, so an instance can be built with no arguments.
 */
data class SBMDocUploadStatusResponse(

	@field:b_2("statusCode")
	val statusCode: Int? = null,

	@field:b_2("message")
	val message: String? = null,

	@field:b_2("navlink")
	val navlink: String? = null
)
