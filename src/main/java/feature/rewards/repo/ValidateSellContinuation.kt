/*
 * Forwards a numeric request id to the validateSell API call.
 */
package feature.rewards.repo

suspend fun validateSell(repository: TechStarRepository, reqId: Int) =
    repository.techStarApi.validateSell(reqId)
