package feature.mutualfunds.models.stp

import rg.b_2

/**
 * Has cta1, which RoboStpParcelableData lacks, and uses non-parcelable BenefitsDetailData;
 * eventName has no default.
 */
data class RoboStpData(
    @b_2("data") val data: RoboData? = null,
    @b_2("unsupported_data") val unsupportedData: UnSupportedData? = null,
    @b_2("benefit_details_data") val benefitsDetailData: BenefitsDetailData? = null,
    @b_2("benefits_data") val benefitsData: BenefitsData? = null,
    val cta1: NavLinkPrimaryData? = null,
    @b_2("event_name")val eventName: String?,
    @b_2("event_props") val eventProps: Map<String, String>? = null
)
