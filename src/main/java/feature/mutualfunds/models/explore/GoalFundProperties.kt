/*
 * Read-only contract exposing a fund's bullish and bearish Returns, amounts, allocation, category
 * and type.
 */
package feature.mutualfunds.models.explore

interface GoalFundProperties {
    val bearishReturns: Returns
    val bullishReturns: Returns
    val allocation: Double
    val category: String
    val currentAmount: Double
    val lumpSum: Double
    val fundType: String
    val sip: Double
}
