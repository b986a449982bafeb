/*
 * Groups top holdings into overall, debt and equity lists, each entry a named holding with type,
 * weighting and optional tags or links.
 */
package feature.mutualfunds.models.response

data class PortfolioTop10Holdings(
    val top10: Top10,
    val total: Int
) {
    data class Top10(
        val message: String? = null,
        val overAll: List<HoldingData>,
        val topDebt: List<HoldingData>,
        val topEquity: List<HoldingData>,
        val total: Int
    ) {
        data class HoldingData(
            val name: String,
            val subType: String?,
            val type: String,
            val weighting: Double,
            val podTag: String?,
            val stockUrl: String?,
            val flag: String?
        )
    }
}
