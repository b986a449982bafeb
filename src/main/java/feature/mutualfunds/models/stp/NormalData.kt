/*
 * Holds one STP entry as Gson reads it from JSON: snake_case keys map through SerializedName, and
 * the other keys must match the property names exactly. Every property is nullable with a null
 * default, so any key missing from the response stays null.
 */
package feature.mutualfunds.models.stp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Parcelize generates the Parcelable code, so an instance can be passed in a Bundle or Intent;
 * every nested type it holds must also be parcelable for that code to compile.
 */
@Parcelize
data class NormalData(
        val cta: StpCtaData? = null,
        val description: String? = null,
        val field1: StpFieldData? = null,
        val field2: StpFieldData? = null,
        val field3: StpDateFieldData? = null,
        val field4: StpFrequencyData? = null,
        @SerializedName("is_selected") val isSelected: Boolean? = null,
        @SerializedName("min_purchase_amount") val minPurchaseAmount: Float? = null,
        @SerializedName("recurring_data") val recurringData: StpFieldData? = null,
        @SerializedName("folio_no") val folioNo: String? = null,
        @SerializedName("purchase_amount_multiplier") val amountMultiplier: Int? = null
) : Parcelable
