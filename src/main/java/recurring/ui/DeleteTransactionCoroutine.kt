/*
 * Deletes one underlying transaction of the recurring plan through the repository, wrapped in
 * safeApiCall, then reloads the details or reports the error depending on the Result.
 */
package recurring.ui

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.aif.model.other.Transaction
import transaction2.TransactionEvent

suspend fun TransactionViewModel.deleteTransaction(selected: Transaction) {
    when (val result = RemoteSource.safeApiCall {
        repo.deleteUnderlyingTransaction(selected.id, type)
    }) {
        is com.raltanex.core.rest.data.Result.Success,Result.SuccessWithNoContent -> {
            fetchTransactions(true)
            mutableEvents.setValue(TransactionEvent.Close)
        }
        is com.raltanex.core.rest.data.Result.Error -> {
            refresh()
            showError(result.error.message)
        }
    }
}
