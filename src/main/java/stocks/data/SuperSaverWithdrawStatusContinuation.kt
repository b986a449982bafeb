/*
 * Looks up a withdrawal's status by its integer request id and returns the untyped response as is.
 */
package stocks.data

class SuperSaverWithdrawStatusContinuation(
    private val repository: UsStocksRepository,
    private val requestId: Int
) {
    suspend operator fun invoke(): Any? {
        return repository.api.getWithdrawalStatus(requestId)
    }

}
