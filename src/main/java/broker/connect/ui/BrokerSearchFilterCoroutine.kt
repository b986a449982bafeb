/*
 * Filters the brokers in selectBrokersCtaState by a case-insensitive title match, then stores the
 * full list with per-item flags alongside the matching subset.
 */
package broker.connect.ui

import feature.stocks.ui.add.broker.connectBrocker.SelectBrokersViewModel
import kotlinx.coroutines.CoroutineScope

class BrokerSearchFilterCoroutine(
    private val viewModel: SelectBrokersViewModel,
    private val searchText: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val data = viewModel.selectBrokersCtaState.value
        // Each item's filtered flag is whether its title contains searchText ignoring case, so
        // "al" matches "Alpha Securities"; a null title gives null, which counts as unmatched.
        val currentList = data?.brokers?.map {
            it.copy(
                filtered = it.title?.contains(
                    searchText,
                    true
                )
            )
        }
        if (currentList != null) {
            val filteredList = currentList.filter { it.filtered ?: false }
            viewModel.selectBrokersCtaState.value = viewModel.selectBrokersCtaState.value?.withBrokers(
                currentList,
                filteredList
            )
        }
    }
}
