/*
 * Wraps the flow data under the JSON "data" key; a missing key leaves data null.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class SbmOnReviewRemittanceFlowResponse(

	@field:SerializedName("data")
	val data: SbmOnReviewRemittanceFlowData? = null
)
