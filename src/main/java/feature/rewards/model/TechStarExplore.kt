package feature.rewards.model

/**
 * One explorable TechStar: the ticker it is opened by and its logo for the category strip.
 */
class TechStarExplore(
    val ticker: String?,
    val logo: String?
)
