package transaction

import com.raltanex.common.model.TransactionDetailResponse
import retrofit2.Response
import kotlin.coroutines.Continuation

/**
 * Fetches transaction details with params as the query. completion is the caller's unused continuation slot.
 */
class GetNewTransactionDetailsDataContinuation(
    private val repository: TransactionRepository,
    private val params: Map<String, String>,
    @Suppress("unused") private val completion: Continuation<*>?
) : suspend () -> Response<TransactionDetailResponse> {
    override suspend fun invoke(): Response<TransactionDetailResponse> =
        repository.getNewTransactionDetailsData(params)
}
