package feature.mutualfunds.data

class FundTxnTabDataFetch(
    private val repository: MutualFundRepository,
    private val fundId: Int,
    private val queryParams: Map<String, String>
) {

    /**
     * fundId goes into the path; queryParams are handed to getFundDetailTabs as given.
     */
    suspend operator fun invoke() =
        repository.api.getFundDetailTabs(
            "https://mf-tracking-ext.fundtracker.example/public/mobile/v3/funds/$fundId/transactions/",
            queryParams
        )
}
