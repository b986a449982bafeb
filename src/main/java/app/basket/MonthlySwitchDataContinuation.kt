package app.basket

import feature.mutualfunds.models.rebalancing.SwitchCalendarMonthlyResponse
import retrofit2.Response

/**
 * Passes the fund and both date bounds through unchanged and returns the result untyped.
 */
internal suspend fun monthlySwitchData(
    repository: RebalanceRepository,
    fundId: String,
    fromDate: String,
    toDate: String
): Any? = repository.apiService.getSwitchCalendar(fundId, fromDate, toDate)

/**
 * monthlySwitchData as a call object for RemoteSource.safeApiCall; the last argument is the
 * unused continuation slot the callers pass as null.
 */
class MonthlySwitchDataContinuation(
    private val repository: RebalanceRepository,
    private val fundId: String,
    private val fromDate: String,
    private val toDate: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend () -> Response<SwitchCalendarMonthlyResponse> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Response<SwitchCalendarMonthlyResponse> =
        monthlySwitchData(repository, fundId, fromDate, toDate) as Response<SwitchCalendarMonthlyResponse>
}
