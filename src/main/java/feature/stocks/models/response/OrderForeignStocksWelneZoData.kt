/*
 * Gson model with left and right call-to-action details and a balance info object, keyed in
 * camelCase; every field defaults to null.
 */
package feature.stocks.models.response

import com.raltanex.common.model.CtaDetails
import com.google.gson.annotations.SerializedName

data class OrderForeignStocksWelneZoData(

    @SerializedName("leftCta")
    val leftCta: CtaDetails? = null,

    @SerializedName("rightCta")
    val rightCta: CtaDetails? = null,

    @SerializedName("balanceInfo")
    val balanceInfo: OrderForeignStocksBalanceInfo? = null,
)
