package feature.mutualfunds.data

class FundDetailTabFetch(
    private val repository: MutualFundRepository,
    private val fundId: Int,
    private val params: Map<String, String>
) {
    suspend operator fun invoke(): Any? {
        // Shares getFundDetailTabs with the folio tab; only the path suffix differs.
        val url = "https://mf-tracking-ext.example/public/mobile/v3/funds/$fundId/details/"
        return repository.getApiService().getFundDetailTabs(url, params)
    }
}
