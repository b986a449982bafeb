/*
 * Fetches add-funds data for one account id straight from the API, without safeApiCall.
 */
package stocks.data

suspend fun UsStocksRepository.fetchDwAccountAddFundOnlineInfo(accountId: Int) =
    api.getAddFundsData(accountId)
