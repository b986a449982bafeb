/*
 * Maps one institutional holder's JSON entry by its Gson serialized names.
 */
package feature.stocks.ui.usminiapp.model

import com.google.gson.annotations.SerializedName

/**
 * Share count is given both as a number and as a ready string.
 */
data class InstitutionalHoldingItem(
    @SerializedName("name")
    val name:String? = null,
    @SerializedName("total_shares")
    val totalShares: Double? = null,
    @SerializedName("total_shares_str")
    val totalSharesStr: String? = null

)
