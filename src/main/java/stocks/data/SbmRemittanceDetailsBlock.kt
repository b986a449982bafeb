/*
 * Fetches remittance details for the stored basket id when invoked.
 */
package stocks.data

class SbmRemittanceDetailsBlock(
    private val repository: UsStocksRepository,
    private val basketId: String
) {
    suspend operator fun invoke() = repository.api.getRemittanceDetails(basketId)
}
