/*
 * Forwards a possibly null holding id to getHoldingDetail unchanged.
 */
package feature.rewards.repo

suspend fun holdingDetails(repository: TechStarRepository, id: String?) =
    repository.techStarApi.getHoldingDetail(id)
