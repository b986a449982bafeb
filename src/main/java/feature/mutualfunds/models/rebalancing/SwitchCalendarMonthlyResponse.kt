package feature.mutualfunds.models.rebalancing

/**
 * The month-by-month switch calendar of one year (switch_calendar): each month's status and
 * amount, and the year's total, under "data".
 */
data class SwitchCalendarMonthlyResponse(
    val `data`: SwitchMonthlyData? = null
)
