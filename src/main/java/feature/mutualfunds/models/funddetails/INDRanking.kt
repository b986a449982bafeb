/*
 * Plain nullable holder for a fund's rank, score and fund total.
 */
package feature.mutualfunds.models.funddetails

data class INDRanking(
    val rank: Int?,
    val overallScore: String?,
    val totalFunds: Int?,
)
