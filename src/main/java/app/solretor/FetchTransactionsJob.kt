package app.solretor

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the first page of transactions; isRefresh is handed to the view model, which tracks the
 * page-load event only for a refresh.
 */
class FetchTransactionsJob(
    private val viewModel: NeoSolreTorViewModel,
    private val isRefresh: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchTransactions(isRefresh)
    }
}
