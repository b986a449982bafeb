/*
 * Fetches the A2 form for accountId through the repository's api.
 */
package stocks.data

class GetA2FormUrl(
    private val repository: UsStocksRepository,
    private val accountId: Int
) {
    suspend operator fun invoke() = repository.api.getA2Form(accountId = accountId)
}
