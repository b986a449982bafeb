package feature.rewards.model

/**
 * The TechStars a user can explore (getExploreStocks), in the server's order.
 */
class TechStarExploreResponse(
    val data: List<TechStarExplore>?
)
