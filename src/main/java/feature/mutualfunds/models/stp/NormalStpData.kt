/*
 * Models one STP tab: its title, description and selection flag, the NormalData it wraps, and
 * separate unsupported, benefit and CTA payloads, all nullable.
 */
package feature.mutualfunds.models.stp

import com.google.gson.annotations.SerializedName

/**
 * Not Parcelable, unlike NormalData; its is_selected and folio_no are read separately from the
 * nested data's fields of the same keys.
 */
data class NormalStpData(
    @SerializedName("data") val data: NormalData? = null,
    @SerializedName("is_selected") val isSelected: Boolean? = null,
    @SerializedName("tab_desc") val description: String? = null,
    @SerializedName("tab_title") val title: String? = null,
    @SerializedName("unsupported_data") val unsupportedData: UnSupportedData? = null,
    @SerializedName("folio_no") val folioNo: String? = null,
    @SerializedName("benefit_details_data") val benefitsDetailData: BenefitsDetailData? = null,
    @SerializedName("benefits_data") val benefitsData: BenefitsData? = null,
    val cta1: NavLinkPrimaryData? = null
)
