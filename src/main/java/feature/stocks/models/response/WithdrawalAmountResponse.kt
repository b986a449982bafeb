/*
 * Models the withdrawal-amount payload as nested data classes mapped by Gson annotations: a
 * top-level status string alongside an optional Data block of labels, balances, fees, banner,
 * terms and call-to-action details.
 */
package feature.stocks.models.response

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndPriraViaItem
import com.google.gson.annotations.SerializedName

data class WithdrawalAmountResponse(
    val data: Data?,
    val status: String?
) {

    /**
     * Every field is nullable, so readers must allow for any value being absent; subtitle, label1,
     * label2 and symbol have no SerializedName, so their JSON keys are the property names
     * themselves.
     */
    data class Data(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("balance_label")
        val balanceLabel: String? = null,
        val subtitle: String? = null,
        val label1: String? = null,
        val label2: String? = null,
        val symbol: String?,
        @SerializedName("user_balance")
        val userBalance: Double? = null,
        @SerializedName("withdrawal_balance")
        val withdrawalBalance: Float? = null,
        @SerializedName("tordaria_fees")
        val tordaRiaFees: Float? = null,
        @SerializedName("redeem_amount")
        val redeemAmount: Float? = null,
        @SerializedName("zero_fees_amount")
        val zeroFeesAmount: Float? = null,
        @SerializedName("banner_data")
        val bannerData: BannerData? = null,
        @SerializedName("offer_label")
        val offerLabel: String? = null,
        @SerializedName("offer_label_color")
        val offerLabelColor: String? = null,
        @SerializedName("broker_id")
        val brokerId: Int? = null,
        @SerializedName("tnc_data")
        val tncData: IndPriraViaItem? = null,
        @SerializedName("cta")
        val cta: CtaDetails? = null,
        @SerializedName("bank_id")
        val bankId: Int? = null,
        @SerializedName("has_sbm_account")
        val hasSbmAccount: Boolean? = null,
    ) {
        /**
         * Pairs an optional banner title with its bg_color string.
         */
        data class BannerData(
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("bg_color")
            val bgColor: String? = null
        )
    }
}
