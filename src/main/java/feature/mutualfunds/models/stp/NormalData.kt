package feature.mutualfunds.models.stp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import rg.b_2

/**
 * Parcelize generates the Parcelable code, so every nested field type must be one it can write.
 * Every field defaults to null, so readers must handle its absence.
 */
@Parcelize
data class NormalData(
        val cta: StpCtaData? = null,
        val description: String? = null,
        val field1: StpFieldData? = null,
        val field2: StpFieldData? = null,
        val field3: StpDateFieldData? = null,
        val field4: StpFrequencyData? = null,
        @b_2("is_selected") val isSelected: Boolean? = null,
        @b_2("min_purchase_amount") val minPurchaseAmount: Float? = null,
        @b_2("recurring_data") val recurringData: StpFieldData? = null,
        @b_2("folio_no") val folioNo: String? = null,
        @b_2("purchase_amount_multiplier") val amountMultiplier: Int? = null
) : Parcelable
