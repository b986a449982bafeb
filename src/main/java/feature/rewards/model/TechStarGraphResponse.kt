package feature.rewards.model

/**
 * A TechStar's price history (getGraph): one point per date, oldest first as the server sends
 * them. date is parsed with DateUtils.parseDate; value is the price on that date.
 */
class TechStarGraphResponse(
    val data: List<Point>
) {
    class Point(
        val date: String?,
        val value: Double
    )
}
