/*
 * Gson payload for placing an order, with creditToBank sent under the JSON name credit_to.
 */
package feature.rewards.model

import com.google.gson.annotations.SerializedName

class TechStarPlaceOrderRequest(
	val ticker: String,
	val type: String,
	val amount: Float,
	@SerializedName("credit_to") val creditToBank: String
)
