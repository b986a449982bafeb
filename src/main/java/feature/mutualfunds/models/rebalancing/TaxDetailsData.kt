/*
 * Holds the ltcg and stcg amounts with their tax, an exit load and its hover text, read by Gson
 * from snake_case keys and passed as a Parcelable.
 */
package feature.mutualfunds.models.rebalancing

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * The property exitLoadhoaver is filled from the JSON key exit_load_hover.
 */
@Parcelize
data class TaxDetailsData(
    @SerializedName("ltcg_amount")
    val ltcgAmount: Float? = null,
    @SerializedName("stcg_amount")
    val stcgAmount: Float? = null,
    @SerializedName("ltcg_amount_tax")
    val ltcgAmountTax: Float? = null,
    @SerializedName("stcg_amount_tax")
    val stcgAmountTax: Float? = null,
    @SerializedName("exit_load")
    val exitLoad: Float? = null,
    @SerializedName("exit_load_hover")
    val exitLoadhoaver: String? = null
) : Parcelable
