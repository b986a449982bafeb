/*
 * Form content for an STP screen, parsed by Gson under the snake_case keys below.
 */
package feature.mutualfunds.models.stp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Parcelize requires every nested type to be Parcelable; minPurchaseAmount has no default, so
 * constructor callers must pass it.
 */
@Parcelize
data class RoboData(
    val cta: StpCtaData? = null,
    val field1: StpFieldData? = null,
    @SerializedName("prime_data") val primeData: StpPrimeData? = null,
    @SerializedName("checkbox") val checkboxData: SwitchCheckboxData? = null,
    @SerializedName("min_purchase_amount") val minPurchaseAmount: Int?,
) : Parcelable
