/*
 * Suspends on a remote call for new transaction details built from params, then routes the Result
 * through the view model's handleResult.
 */
package order.detail

import com.raltanex.core.rest.data.api.RemoteSource
import transaction.GetNewTransactionDetailsDataContinuation

suspend fun MfTransactionsDetailViewModel.fetchNewTransactionDetailJob(
    params: Map<String, String>
) = handleResult(
    RemoteSource.safeApiCall(call = GetNewTransactionDetailsDataContinuation(repository, params, null))
)
