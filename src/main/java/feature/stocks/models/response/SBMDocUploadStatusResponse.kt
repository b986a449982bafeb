/*
 * Carries a document upload status reply, where each field defaults to null when a key is absent.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class SBMDocUploadStatusResponse(

	@field:SerializedName("statusCode")
	val statusCode: Int? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("navlink")
	val navlink: String? = null
)
