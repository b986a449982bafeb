/*
 * Requests graph data for a stock, always passing "symbol" as the final argument.
 */
package feature.rewards.repo

suspend fun techStarGraph(repository: TechStarRepository, uniqueId: String?, exchange: String?, tradingSymbol: String?) =
    repository.techStarApi.getGraph(uniqueId, exchange, tradingSymbol, "symbol")
