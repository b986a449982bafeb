/*
 * Takes only the repository and calls validateSellCard with no arguments.
 */
package feature.rewards.repo

suspend fun verifyProfile(repository: TechStarRepository) =
    repository.techStarApi.validateSellCard()
