/*
 * Parcelable counterpart of RoboStpData under the same JSON keys, so the payload can be written to
 * a Parcel; it drops cta1 and uses BenefitsDetailParcelableData.
 */
package feature.mutualfunds.models.stp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * eventName and eventProps have no defaults, so constructor callers must supply both, even if only
 * as null.
 */
@Parcelize
data class RoboStpParcelableData(
    @SerializedName("data") val data: RoboData? = null,
    @SerializedName("unsupported_data") val unsupportedData: UnSupportedData? = null,
    @SerializedName("benefit_details_data") val benefitsDetailData: BenefitsDetailParcelableData? = null,
    @SerializedName("benefits_data") val benefitsData: BenefitsData? = null,
    @SerializedName("event_name")val eventName: String?,
    @SerializedName("event_props") val eventProps: Map<String, String>?
) : Parcelable
