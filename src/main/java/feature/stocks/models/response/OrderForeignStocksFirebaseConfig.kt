package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.Formula
import com.google.gson.annotations.SerializedName

/**
 * All fields may be null. The SerializedName keys are snake_case, unlike the camelCase property names.
 */
data class OrderForeignStocksFirebaseConfig(
  @SerializedName("firebase_url") val fireBaseUrl: String? = null,
  @SerializedName("firebase_path") val fireBasePath: String? = null,
  @SerializedName("firebase_path_market") val fireBasePathMarket: String? = null,
  @SerializedName("live_price_formula") val livePriceFormula: Formula? = null,
  @SerializedName("percent_change_formula") val percentChangeFormula: Formula? = null,
)
