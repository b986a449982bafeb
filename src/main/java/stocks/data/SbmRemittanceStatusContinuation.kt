/*
 * Looks up a remittance's status by its string request id and returns the raw response.
 */
package stocks.data

class SbmRemittanceStatusContinuation(
    private val repository: UsStocksRepository,
    private val requestId: String
) {
    suspend operator fun invoke(): Any? {
        return repository.api.getRemittanceStatus(requestId)
    }

}
