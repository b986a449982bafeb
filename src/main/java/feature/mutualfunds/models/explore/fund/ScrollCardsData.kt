package feature.mutualfunds.models.explore.fund

import com.google.gson.annotations.SerializedName

// Data class for scroll cards
data  class ScrollCardsData(
    val heading: String? = null,
    @SerializedName("sub_heading")
    val subHeading: String? = null,
    val logo_link :String? = null,
)
