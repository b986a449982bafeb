package feature.mutualfunds.data

private class RedeemFundDataBlock(
    private val apiService: MutualFundApiService,
    private val fundId: Int,
    private val folioId: String,
) : suspend () -> RedeemFundParentResponse {
    override suspend fun invoke(): RedeemFundParentResponse {
        // fundId goes into the path and folioId into the folio_id query parameter as given.
        return apiService.getRedeemFund("https://mf-tracking-ext.wealthapp.example/public/v1/funds/$fundId/redeem/?folio_id=$folioId")
    }
}
