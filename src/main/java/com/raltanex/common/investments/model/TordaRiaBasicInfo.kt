/*
 * Holds an investment account summary that Gson fills from the JSON keys named in each
 * @SerializedName and that Parcelize makes Parcelable for Android bundles. Every field is
 * nullable, so any absent value can be held as null.
 */
package com.raltanex.common.investments.model

import android.os.Parcelable
import com.raltanex.common.indwidget.ralvitia.model.MiniAppGFVMessageData
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Parcelize builds writeToParcel and the CREATOR from the primary-constructor properties, writing
 * and reading them in declaration order.
 */
@Parcelize
data class TordaRiaBasicInfo(
    @SerializedName("account_no") val accountNo: String?,
    @SerializedName("add_money") val addMoney: Boolean?,
    @SerializedName("balance_available") val balanceAvailable: Double?,
    @SerializedName("cash_settlement") val cashSettlement: Double?,
    @SerializedName("cash_available_for_trade") val cashAvailableForTrade: Double?,
    @SerializedName("daywise_settlement") val daywiseSettlement: List<Settlement>?,
    @SerializedName("dollar_to_rupee") val dollarToRupee: Double?,
    @SerializedName("dw_step") val dwStep: Int?,
    @SerializedName("invested_amount") val investedAmount: Double?,
    @SerializedName("summary_available") val summaryAvailable: Boolean?,
    @SerializedName("total_bonds") val totalBonds: Double?,
    @SerializedName("total_equity") val totalEquity: Double?,
    @SerializedName("faq") val faq: String?,
    @SerializedName("banner_url") val bannerUrl: String?,
    @SerializedName("is_supported_country") val isSupportedCountry: Boolean?,
    @SerializedName("prompt_data") val promptData: PromptData? = null,
    @SerializedName("gfv_message_obj") val gfvMessageObj: MiniAppGFVMessageData? = null,
    @SerializedName("gfv_on_buy_screen") val gfvOnBuyScreen: Boolean? = null
) : Parcelable {

    @Parcelize
    data class Settlement(
        val date: String?,
        val amount: Double?
    ) : Parcelable
}
