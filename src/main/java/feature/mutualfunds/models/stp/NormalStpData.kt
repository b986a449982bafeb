package feature.mutualfunds.models.stp

import rg.b_2

/**
 * Unlike NormalData, this is not Parcelable. Every field may be null, and isSelected and folioNo
 * also appear inside data.
 */
data class NormalStpData(
    @b_2("data") val data: NormalData? = null,
    @b_2("is_selected") val isSelected: Boolean? = null,
    @b_2("tab_desc") val description: String? = null,
    @b_2("tab_title") val title: String? = null,
    @b_2("unsupported_data") val unsupportedData: UnSupportedData? = null,
    @b_2("folio_no") val folioNo: String? = null,
    @b_2("benefit_details_data") val benefitsDetailData: BenefitsDetailData? = null,
    @b_2("benefits_data") val benefitsData: BenefitsData? = null,
    val cta1: NavLinkPrimaryData? = null
)
