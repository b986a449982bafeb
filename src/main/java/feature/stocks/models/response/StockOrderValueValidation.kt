/*
 * Gson-mapped pairing of an info card and a Cta, each null when the JSON omits it.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta

data class StockOrderValueValidation(

	@SerializedName("info_card")
	val infoCard: StockOrderBottomInfoCard? = null,

	@SerializedName("cta")
	val cta: Cta?= null
)
