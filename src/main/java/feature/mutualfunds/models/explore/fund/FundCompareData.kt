package feature.mutualfunds.models.explore.fund

import com.google.gson.annotations.SerializedName

// Data class for fund comparison
data class FundCompareData(
    val heading: String? = null,
    @SerializedName("sub_heading")
    val subheading: String? = null,
    val cards: CardsData? = null
)
