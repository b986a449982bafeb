/*
 * Holds five optional referral-code strings read from JSON by their serialized names. Each field
 * defaults to null, and Parcelize lets the object travel in a Bundle.
 */
package feature.onboarding.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginReferralCodeData(
    @SerializedName("initText") val initText: String? = null,
    @SerializedName("bsHeading") val bsHeading: String? = null,
    @SerializedName("bsDescription") val bsDescription: String? = null,
    @SerializedName("bsHint") val bsHint: String? = null,
    @SerializedName("bsCtaText") val bsCtaText: String? = null,
) : Parcelable
