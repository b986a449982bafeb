/*
 * Flips the selection of one broker in the search bottom-sheet state. It then republishes both the
 * full and the filtered lists and asks the sheet to hide the keyboard when the broker has just
 * become selected.
 */
package broker.connect.ui

import feature.stocks.models.response.BrokersItem
import feature.stocks.ui.add.broker.connectBrocker.SelectBrokersViewModel

fun SelectBrokersViewModel.toggleSearchSelection(brokerItem: BrokersItem) {
    var hideKeyboard: Boolean? = null
    val currentState = selectBrokersCtaState.value

    val updatedBrokers = currentState?.brokers?.map { broker ->
        if (brokerItem.brokerId == broker.brokerId) {
            // A null or false isSelected becomes true. The new value is also stored in
            // hideKeyboard, so the keyboard hides only when the broker is selected.
            broker.copy(isSelected = (broker.isSelected != true).also { value -> hideKeyboard = value })
        } else {
            broker.copy(isSelected = broker.isSelected)
        }
    }

    if (updatedBrokers != null) {
        val filteredBrokers = updatedBrokers.filter { it.filtered == true }

        selectBrokersCtaState.postValue(selectBrokersCtaState.value?.withBrokers(
            brokers = updatedBrokers,
            filtered = filteredBrokers
        ))

        uiStateEvent.postValue(SearchBottomSheetEvents(
            hideKeyboard = hideKeyboard ?: false
        ))
    }
}
