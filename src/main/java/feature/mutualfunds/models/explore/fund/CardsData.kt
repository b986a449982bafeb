package feature.mutualfunds.models.explore.fund

import com.google.gson.annotations.SerializedName

// Model class for cards data
data class CardsData(
    @SerializedName("projected_earnings")
    val projectedEarnings: ProjectedEarningData? = null,
    @SerializedName("projected_expenses")
    val projectedExpenses: ProjectedExpenseData? = null
)
