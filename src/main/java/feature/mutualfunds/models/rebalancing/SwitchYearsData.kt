package feature.mutualfunds.models.rebalancing

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import rg.b_2

/**
 * Every field is nullable and defaults to null, so callers must handle any value being absent.
 */
@Parcelize
data class SwitchYearsData(
    @b_2("switch_year")
    val switchYear: String? = null,
    @b_2("switch_amount")
    val switchAmount: Float? = null,
    @b_2("switch_type")
    val switchType: String? = null
) : Parcelable
