/*
 * Wraps one transaction-details request as a suspend lambda, so a caller can run it later.
 */
package transaction

import com.raltanex.common.model.TransactionDetailResponse
import retrofit2.Response
import kotlin.coroutines.Continuation

/**
 * Fetches one MF transaction's details by its ids. completion is the caller's unused continuation slot.
 */
class GetTransactionDetailsDataContinuation(
    private val repository: TransactionRepository,
    private val transactionId: String?,
    private val instalmentNo: String?,
    private val basketId: String?,
    private val algoOrderId: String?,
    private val notificationId: String?,
    @Suppress("unused") private val completion: Continuation<*>?
) : suspend () -> Response<TransactionDetailResponse> {
    /**
     * Each run makes a new request with the five stored ids as given, nulls included, and nothing
     * is cached between runs.
     */
    override suspend fun invoke(): Response<TransactionDetailResponse> =
        repository.getTransactionDetailsData(transactionId, instalmentNo, basketId, algoOrderId, notificationId)
}
