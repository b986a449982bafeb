package feature.stocks.models.response

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndPriraViaItem
import rg.b_2

data class WithdrawalAmountResponse(
    val data: Data?,
    val status: String?
) {

    /**
     * Every field is nullable and defaults to null except symbol, which has no default, so Kotlin
     * callers must pass it even when null. userBalance is a Double while the other amounts are
     * Float, so arithmetic across them mixes precisions.
     */
    data class Data(
        @b_2("title")
        val title: String? = null,
        @b_2("balance_label")
        val balanceLabel: String? = null,
        val subtitle: String? = null,
        val label1: String? = null,
        val label2: String? = null,
        val symbol: String?,
        @b_2("user_balance")
        val userBalance: Double? = null,
        @b_2("withdrawal_balance")
        val withdrawalBalance: Float? = null,
        @b_2("tordaria_fees")
        val tordaRiaFees: Float? = null,
        @b_2("redeem_amount")
        val redeemAmount: Float? = null,
        @b_2("zero_fees_amount")
        val zeroFeesAmount: Float? = null,
        @b_2("banner_data")
        val bannerData: BannerData? = null,
        @b_2("offer_label")
        val offerLabel: String? = null,
        @b_2("offer_label_color")
        val offerLabelColor: String? = null,
        @b_2("broker_id")
        val brokerId: Int? = null,
        @b_2("tnc_data")
        val tncData: IndPriraViaItem? = null,
        @b_2("cta")
        val cta: CtaDetails? = null,
        @b_2("bank_id")
        val bankId: Int? = null,
        @b_2("has_sbm_account")
        val hasSbmAccount: Boolean? = null,
    ) {
        /**
         * Both fields are optional, so a banner may have neither title nor colour.
         */
        data class BannerData(
            @b_2("title")
            val title: String? = null,
            @b_2("bg_color")
            val bgColor: String? = null
        )
    }
}
