/*
 * Gson model for a ledger section with titles, subtitles, a logo, a button, a transaction list and
 * a bottom strip. It implements ValreTraMyActivityAdapterViews, so it can appear as one item in
 * that adapter's list.
 */
package feature.rewards.valretra.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

data class LedgerData(
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("title2") val title2: IndTextData? = null,
    @SerializedName("title3") val title3: IndTextData? = null,
    @SerializedName("subtitle1") val subtitle1: IndTextData? = null,
    @SerializedName("subtitle2") val subtitle2: IndTextData? = null,
    @SerializedName("logo1") val logo1: ImageUrl? = null,
    @SerializedName("button1") val button1: CtaDetails? = null,
    @SerializedName("transaction_list") val transactionList: List<TransactionData>? = null,
    @SerializedName("bottom_strip") val bottomStrip: BottomStripData? = null,
    var rotation: Float? = 0f,
    var isListInitialized: Boolean? = false
) : ValreTraMyActivityAdapterViews
