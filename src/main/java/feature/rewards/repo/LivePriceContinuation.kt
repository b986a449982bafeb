/*
 * Forwards a nullable symbol to fetchLivePrice without checks or transformation.
 */
package feature.rewards.repo

suspend fun livePrice(repository: TechStarRepository, symbol: String?) =
    repository.techStarApi.fetchLivePrice(symbol)
