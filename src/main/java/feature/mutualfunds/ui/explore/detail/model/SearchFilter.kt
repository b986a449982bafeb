package feature.mutualfunds.ui.explore.detail.model

import rg.b_2

/**
 * Both parts default to null, so SearchFilter() with no arguments is valid.
 */
data class SearchFilter(
    @b_2("plan_type") val planType: SearchFilterData? = null,
    @b_2("risk_level") val riskLevel: SearchFilterData? = null,
)
