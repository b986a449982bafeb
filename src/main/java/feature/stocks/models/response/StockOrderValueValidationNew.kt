/*
 * Gson-mapped info card and Cta pair like StockOrderValueValidation, but the card type is
 * StockOrderBottomInfoCardNew.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta

data class StockOrderValueValidationNew(
    @SerializedName("info_card")
    val infoCard: StockOrderBottomInfoCardNew? = null,

    @SerializedName("cta")
    val cta: Cta?= null
)
