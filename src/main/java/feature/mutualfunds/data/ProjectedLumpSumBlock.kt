/*
 * Defers a lumpsum projection request; each invoke passes years and fromDate by position and
 * toDate by name.
 */
package feature.mutualfunds.data

private class ProjectedLumpSumBlock(
    private val apiService: MutualFundApiService,
    private val years: Int,
    private val fromDate: Long,
    private val toDate: Long,
) : suspend () -> LumpsumResponse {
    override suspend fun invoke(): LumpsumResponse {
        return apiService.getLumpsumProjection(years, fromDate, toDate = toDate)
    }
}
