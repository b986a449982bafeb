/*
 * Polls the Digio flow for one request ID through the investment API.
 */
package app.data.coroutines

public object pollDigioFlow {
    public suspend operator fun invoke(
        repository: CommonRepository,
        requestId: String,
        retry: Boolean
    ): ApiResult? {
        val apiServices = repository.getInvestmentApi()
        // A retry of true sends 1, and false sends null rather than 0.
        val retryFlag = if (retry) 1 else null
        return apiServices.getDigioPoll(requestId, retryFlag)
    }
}
