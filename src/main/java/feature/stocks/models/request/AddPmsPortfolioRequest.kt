/*
 * Pairs an id with a pmsId in one immutable request value.
 */
package feature.stocks.models.request

data class AddPmsPortfolioRequest(
    val id: Int,
    val pmsId: Int
)
