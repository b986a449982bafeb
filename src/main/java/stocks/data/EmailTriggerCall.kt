/*
 * Invoking calls getBaseInfo on the fixed email-sample-excel URL, passing no request data.
 */
package stocks.data

class EmailTriggerCall(
    private val repository: StocksRepository
) {
    suspend operator fun invoke() = repository.apiService.getBaseInfo(
        "https://simple-stocks.example/public/v1/stocks/tracking/email-sample-excel"
    )
}
