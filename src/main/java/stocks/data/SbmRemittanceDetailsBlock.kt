package stocks.data

/**
 * Returns the API call's result directly, with no safeApiCall wrapping.
 */
internal suspend fun sbmRemittanceDetailsBlock(repository: UsStocksRepository, endPoint: String) =
    repository.api.getRemittanceDetails(endPoint)
