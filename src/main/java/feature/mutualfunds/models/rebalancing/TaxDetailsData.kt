package feature.mutualfunds.models.rebalancing

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import rg.b_2

/**
 * Amounts are nullable Floats defaulting to null, so a missing amount differs from zero; Float
 * rounds large sums.
 */
@Parcelize
data class TaxDetailsData(
    @b_2("ltcg_amount")
    val ltcgAmount: Float? = null,
    @b_2("stcg_amount")
    val stcgAmount: Float? = null,
    @b_2("ltcg_amount_tax")
    val ltcgAmountTax: Float? = null,
    @b_2("stcg_amount_tax")
    val stcgAmountTax: Float? = null,
    @b_2("exit_load")
    val exitLoad: Float? = null,
    @b_2("exit_load_hover")
    val exitLoadhoaver: String? = null
) : Parcelable
