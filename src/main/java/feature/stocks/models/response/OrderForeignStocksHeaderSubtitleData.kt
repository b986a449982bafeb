/*
 * Gson model for the header subtitle: a balance string and an optional call-to-action, both null
 * when absent.
 */
package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.google.gson.annotations.SerializedName

data class OrderForeignStocksHeaderSubtitleData(

    @SerializedName("balance")
    val balance: String? = null,

    @SerializedName("cta")
    val cta: Cta? = null,
)
