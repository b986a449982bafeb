package transaction

import com.raltanex.common.model.TransactionDetailResponse
import v60.y_2
import kotlin.coroutines.Continuation

/**
 * Fetches transaction details with params as the query. completion is the caller's unused continuation slot.
 */
class GetNewTransactionDetailsDataContinuation(
    private val repository: TransactionRepository,
    private val params: Map<String, String>,
    @Suppress("unused") private val completion: Continuation<*>?
) : suspend () -> y_2<TransactionDetailResponse> {
    override suspend fun invoke(): y_2<TransactionDetailResponse> =
        repository.getNewTransactionDetailsData(params)
}
