package stocks.data

/**
 * Returns the API call's result directly, with no safeApiCall wrapping.
 */
internal suspend fun redeemNetAmountBlock(repository: UsStocksRepository, endPoint: String) =
    repository.api.getWithdrawalDetails(endPoint)
