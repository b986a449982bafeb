package feature.mutualfunds.data

class FundDetailFolioTabFetch(
    private val repository: MutualFundRepository,
    private val fundId: Int,
    private val params: Map<String, String>
) {
    suspend operator fun invoke(): Any? {
        // Trailing slash kept; fundId 42 gives .../v3/funds/42/folios/ as the URL.
        val url = "https://mf-tracking-ext.example/public/mobile/v3/funds/$fundId/folios/"
        return repository.getApiService().getFundDetailTabs(url, params)
    }
}
