/*
 * Describes a bottom sheet from JSON: a header, its list of BottomSheetMFCta buttons and one
 * DisabledDescription.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

data class BottomSheetMFDetails(
    @SerializedName("header")
    val header: String? = null,
    @SerializedName("ctas")
    val ctas: List<BottomSheetMFCta>? = null,
    @SerializedName("disabled_description")
    val disabledDescription: DisabledDescription? = null
)
