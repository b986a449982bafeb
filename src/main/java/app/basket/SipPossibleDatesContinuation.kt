/*
 * Passes the fund id and millisecond date to getPossibleSipDates and returns the result untyped.
 */
package app.basket

internal suspend fun sipPossibleDates(
    repository: RebalanceRepository,
    fundId: String,
    dateMillis: Long
): Any? = repository.apiService.getPossibleSipDates(fundId, dateMillis)
