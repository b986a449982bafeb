/*
 * Deposit-money screen content mapped from JSON keys by Gson: four titles, one input, a tag list
 * and a button.
 */
package feature.payment.ui.neobanktransaction.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so absent keys stay null.
 */
data class EvraBexDepositMoneyData(
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("title2") val title2: IndTextData? = null,
    @SerializedName("title3") val title3: IndTextData? = null,
    @SerializedName("title4") val title4: IndTextData? = null,
    @SerializedName("input1") val input1: Input? = null,
    @SerializedName("tags") val tags: List<TagData>? = null,
    @SerializedName("button1") val button1: CtaDetails? = null,
)
