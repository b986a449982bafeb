/*
 * Gson model pairing a text with a nullable minimum order value.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class MinOrderData(
	@SerializedName("text")
	val text: String? = null,
	@SerializedName("minOrderValue")
	val minOrderValue: Double? = null
)
