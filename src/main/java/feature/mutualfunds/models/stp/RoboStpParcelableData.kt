package feature.mutualfunds.models.stp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import rg.b_2

/**
 * Same fields as RoboStpData without cta1; eventName and eventProps have no defaults, so callers
 * pass both, even as null.
 */
@Parcelize
data class RoboStpParcelableData(
    @b_2("data") val data: RoboData? = null,
    @b_2("unsupported_data") val unsupportedData: UnSupportedData? = null,
    @b_2("benefit_details_data") val benefitsDetailData: BenefitsDetailParcelableData? = null,
    @b_2("benefits_data") val benefitsData: BenefitsData? = null,
    @b_2("event_name")val eventName: String?,
    @b_2("event_props") val eventProps: Map<String, String>?
) : Parcelable
