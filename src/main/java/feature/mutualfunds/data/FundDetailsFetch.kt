package feature.mutualfunds.data

class FundDetailsFetch(
    private val repository: MutualFundRepository,
    private val fundId: Int,
    private val queryParams: Map<String, String>
) {

    /**
     * Same fundId-in-path pattern as the transactions tab, but on the v2 route.
     */
    suspend operator fun invoke() =
        repository.api.getFundDetails("https://mf-tracking-ext.fundtracker.example/public/v2/funds/$fundId/", queryParams)
}
