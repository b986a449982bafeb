/*
 * Requests the withdraw check flow from the US stocks API.
 */
package stocks.data

class OtpFlowTypeFetch (private val client: UsStocksRepository) {
  suspend operator fun invoke() = client.api.getWithdrawCheckFlow()
}
