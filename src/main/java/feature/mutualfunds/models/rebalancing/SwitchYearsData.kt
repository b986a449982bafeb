/*
 * Carries one switch record's year, amount and type from Gson-parsed JSON, passed between Android
 * components as a Parcelable.
 */
package feature.mutualfunds.models.rebalancing

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves its field null.
 */
@Parcelize
data class SwitchYearsData(
    @SerializedName("switch_year")
    val switchYear: String? = null,
    @SerializedName("switch_amount")
    val switchAmount: Float? = null,
    @SerializedName("switch_type")
    val switchType: String? = null
) : Parcelable
