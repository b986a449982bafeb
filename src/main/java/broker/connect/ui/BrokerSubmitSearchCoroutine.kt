/*
 * Commits the brokers ticked in the search list. The selected items are appended to
 * selectBrokersState's broker list. The search state is then reset so that it holds only the
 * unselected items, as both its full list and its filtered list.
 */
package broker.connect.ui

import feature.stocks.models.response.BrokersItem
import feature.stocks.ui.add.broker.connectBrocker.SelectBrokersViewModel
import kotlinx.coroutines.CoroutineScope

class BrokerSubmitSearchCoroutine(
    private val viewModel: SelectBrokersViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val selectedBrokers = mutableListOf<BrokersItem>()
        val callerPath = mutableListOf<BrokersItem>()
        val data = viewModel.selectBrokersCtaState.value
        val brokerFlowData = viewModel.selectBrokersState.value

        // An isSelected value of null or false counts as unselected, so those items stay in the
        // search list.
        data?.brokers?.forEach {
            if (it.isSelected == true) {
                selectedBrokers.add(it)
            } else {
                callerPath.add(it)
            }
        }

        val existingList = mutableListOf<BrokersItem>().apply {
            brokerFlowData?.brokersData?.brokers?.let { addAll(it) }
        }

        // Selected items go after the existing ones with no duplicate check; if brokerFlowData is
        // null, selectBrokersState becomes null.
        existingList.addAll(selectedBrokers)
        viewModel.selectBrokersState.value = brokerFlowData?.copy(
            brokersData = brokerFlowData.brokersData?.copy(
                brokers = existingList
            )
        )
        viewModel.selectBrokersCtaState.value =
            data?.withBrokers(
                callerPath,
                callerPath
            )
    }
}
