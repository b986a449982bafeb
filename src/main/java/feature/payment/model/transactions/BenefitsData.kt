package feature.payment.model.transactions

import com.google.gson.annotations.SerializedName

/**
 * Unlike its siblings, heading carries no SerializedName key, and every field may be null.
 */
data class BenefitsData(
    val heading: String? = null,

    @SerializedName("logo_link")
    val logoLink: String? = null,

    @SerializedName("sub_heading")
    val subHeading: String? = null
)
