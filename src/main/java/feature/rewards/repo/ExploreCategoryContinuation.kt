/*
 * Requests one page of explore stocks, passing fixed flags and "mcap".
 */
package feature.rewards.repo

suspend fun exploreCategory(repository: TechStarRepository, offset: Int, limit: Int) = repository.techStarApi.getExploreStocks(true, true, offset, limit, "mcap")
