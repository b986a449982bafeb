package app.basket

/**
 * Passes the fund and both date bounds through unchanged and returns the result untyped.
 */
internal suspend fun monthlySwitchData(
    repository: RebalanceRepository,
    fundId: String,
    fromDate: String,
    toDate: String
): Any? = repository.apiService.getSwitchCalendar(fundId, fromDate, toDate)
