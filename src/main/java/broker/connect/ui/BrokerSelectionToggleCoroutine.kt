/*
 * Flips isSelected on every broker whose id matches the tapped item in the main selection state,
 * then posts the rebuilt list. Nothing is posted when no broker list is loaded.
 */
package broker.connect.ui

import feature.stocks.models.response.BrokersItem
import feature.stocks.ui.add.broker.connectBrocker.SelectBrokersViewModel

fun SelectBrokersViewModel.toggleBrokerSelection(brokerItem:
                                                 BrokersItem) {
    val currentState = selectBrokersState.value
    val brokersList = currentState?.brokersData ?.brokers ?:
    return

    val updatedBrokers = brokersList.map { broker ->
        if (broker == null) {
            null
        } else if (brokerItem.brokerId == broker.brokerId) {
            broker.copy(isSelected = broker.isSelected != true)
        } else {
            broker.copy(isSelected = broker.isSelected)
        }
    }
    // Null entries survive the map and are dropped here, so the posted list can be shorter than
    // the original.
    selectBrokersState.postValue(selectBrokersState.value?.copy(
        brokersData = selectBrokersState.value?.brokersData?.copy(
            brokers = updatedBrokers.filterNotNull()
        )
    ))
}
