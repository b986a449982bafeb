/*
 * Asks the repository to stop a recurring transaction. Success reloads details with
 * fetchDetails(true, false), while an error hides loading and shows its message.
 */
package ppf.portfolio

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.aif.model.other.Transaction
import feature.aif.ui.other.ppf.PpfPortfolioViewModel

internal suspend fun PpfPortfolioViewModel.stopTransactionCoroutine(transaction: Transaction) {
    // The request is wrapped in RemoteSource.safeApiCall
    val response = RemoteSource.safeApiCall {
        repo.stopRecurringTransaction(transaction.id, type)
    }
    when(response) {
        is Result.Success, Result.SuccessWithNoContent -> fetchDetails(true, false)
        is Result.Error -> {
            hideLoading()
            showError(response.error.message)
        }
        else -> {}
    }
}
