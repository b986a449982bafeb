/*
 * Gson-parsed metadata: a Firebase path and URL plus optional live price and percent change
 * formulas, each null when absent.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class Meta(
	@SerializedName("firebase_path")
	val firebasePath: String? = null,
	@SerializedName("firebase_url")
	val firebaseUrl: String? = null,
	@SerializedName("live_price_formula")
	val livePriceFormula: LivePriceFormula? = null,
	@SerializedName("percent_change_formula")
	val percentChangeFormula: PercentChangeFormula? = null
)
