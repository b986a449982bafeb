/*
 * Maps a JSON object with snake_case keys onto nullable properties, each defaulting to null, and
 * is Parcelable so it can be passed between Android components.
 */
package feature.mutualfunds.models.stp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Some JSON keys differ from the property names, e.g. tab_desc fills description, so changing a
 * SerializedName value breaks parsing.
 */
@Parcelize
data class NormalStpParcelableData(
    @SerializedName("data")
    val data: NormalData? = null,
    @SerializedName("is_selected")
    val isSelected: Boolean? = null,
    @SerializedName("tab_desc")
    val description: String? = null,
    @SerializedName("tab_title")
    val title: String? = null,
    @SerializedName("unsupported_data")
    val unsupportedData: UnSupportedData? = null,
    @SerializedName("folio_no")
    val folioNo: String? = null,
    @SerializedName("benefit_details_data")
    val benefitsDetailData: BenefitsDetailParcelableData? = null,
    @SerializedName("benefits_data")
    val benefitsData: BenefitsData? = null
) : Parcelable
