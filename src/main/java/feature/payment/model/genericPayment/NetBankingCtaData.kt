/*
 * Bank group inside NetBankingBanksResponse.banks; JSON "type" and "header" fill cardType and
 * heading.
 */
package feature.payment.model.genericPayment

import com.google.gson.annotations.SerializedName

data class NetBankingCtaData(
    @SerializedName("type")
    val cardType: String? = null,
    @SerializedName("header")
    val heading: String? = null,
    @SerializedName("banks_list")
    val banksList: List<NetBankingCtaBank>? = null,
)
