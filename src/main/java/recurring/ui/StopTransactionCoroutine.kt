/*
 * Stops the recurring transaction named by txnId and type; on success the details are reloaded
 * with the loader, and on error the base refresh() runs and the message is shown.
 */
package recurring.ui

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

suspend fun TransactionViewModel.stopTransaction() {
        when(val result = RemoteSource.safeApiCall {
            repo.stopRecurringTransaction(txnId, type)
        }){
        is com.raltanex.core.rest.data.Result.Success,Result.SuccessWithNoContent -> {
            fetchTransactions(true)
        }
        is com.raltanex.core.rest.data.Result.Error -> {
            refresh()
            showError(result.error.message)
        }
    }
}
