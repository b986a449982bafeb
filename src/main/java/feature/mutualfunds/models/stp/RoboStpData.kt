/*
 * Top-level STP payload as Gson reads it: form data, unsupported and benefit sections, a
 * navigation link and analytics event fields.
 */
package feature.mutualfunds.models.stp

import com.google.gson.annotations.SerializedName

/**
 * Not Parcelable; RoboStpParcelableData carries the same keys in Parcelable form, without cta1.
 */
data class RoboStpData(
    @SerializedName("data") val data: RoboData? = null,
    @SerializedName("unsupported_data") val unsupportedData: UnSupportedData? = null,
    @SerializedName("benefit_details_data") val benefitsDetailData: BenefitsDetailData? = null,
    @SerializedName("benefits_data") val benefitsData: BenefitsData? = null,
    val cta1: NavLinkPrimaryData? = null,
    @SerializedName("event_name")val eventName: String?,
    @SerializedName("event_props") val eventProps: Map<String, String>? = null
)
