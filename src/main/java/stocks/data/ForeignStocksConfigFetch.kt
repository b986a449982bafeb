/*
 * Fetches order config for one symbol, with transactionType then ticker as the last URL path
 * segments, e.g. /type/BUY/AAPL.
 */
package stocks.data

class ForeignStocksConfigFetch(
    private val usRepository: UsStocksRepository,
    private val ticker: String,
    private val transactionType: String
) {
    suspend operator fun invoke() = usRepository.api.getOrderForeignStocksConfig(
        "https://us-stocks.example/auth/api/v1/allowgeneric/users/symbol/config_v2/type/$transactionType/$ticker"
    )
}
