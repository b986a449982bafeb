package feature.mutualfunds.models.explore.fund

// Model class for commission data
data class CommissionFreeData(
    val image: String? = null,
    val heading: String? = null,
    val subheading: String? = null,
    var tab: Int? = null
)
