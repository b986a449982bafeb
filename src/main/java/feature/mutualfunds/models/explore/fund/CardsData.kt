package feature.mutualfunds.models.explore.fund

import rg.b_2

// Model class for cards data
data class CardsData(
    @b_2("projected_earnings")
    val projectedEarnings: ProjectedEarningData? = null,
    @b_2("projected_expenses")
    val projectedExpenses: ProjectedExpenseData? = null
)
