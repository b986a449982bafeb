package feature.stocks.models.response

import rg.b_2

/**
 * Every field defaults to null, so an empty Meta is valid.
 */
data class Meta(
	@b_2("firebase_path")
	val firebasePath: String? = null,
	@b_2("firebase_url")
	val firebaseUrl: String? = null,
	@b_2("live_price_formula")
	val livePriceFormula: LivePriceFormula? = null,
	@b_2("percent_change_formula")
	val percentChangeFormula: PercentChangeFormula? = null
)
