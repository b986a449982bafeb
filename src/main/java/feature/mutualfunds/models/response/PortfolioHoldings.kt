/*
 * Pairs an optional success flag with an optional top-holdings payload.
 */
package feature.mutualfunds.models.response

data class PortfolioHoldings(
    val success : Boolean?,
    val data : PortfolioTop10Holdings.Top10?
)
