package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.Formula
import rg.b_2

/**
 * All fields may be null. The b_2 keys are snake_case, unlike the camelCase property names.
 */
data class OrderForeignStocksFirebaseConfig(
  @b_2("firebase_url") val fireBaseUrl: String? = null,
  @b_2("firebase_path") val fireBasePath: String? = null,
  @b_2("firebase_path_market") val fireBasePathMarket: String? = null,
  @b_2("live_price_formula") val livePriceFormula: Formula? = null,
  @b_2("percent_change_formula") val percentChangeFormula: Formula? = null,
)
