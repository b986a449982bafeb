/*
 * Lists the six actions SelectBrokersViewModel handles; a selection tap is split by screen so the
 * connect list and search list toggle different state.
 */
package feature.stocks.ui.add.broker.connectBrocker

import feature.stocks.models.response.BrokersItem

sealed class SelectBrokersEvent {
    object ScreenLoadRequested : SelectBrokersEvent()
    data class ConnectScreenBrokerSelected(val item: BrokersItem) : SelectBrokersEvent()
    data class SearchScreenBrokerSelected(val item: BrokersItem) : SelectBrokersEvent()
    data class BrokerSearchTextChanged(val txt: String) : SelectBrokersEvent()
    object CtaClicked : SelectBrokersEvent()
    object ConnectSelectedBrokersClicked : SelectBrokersEvent()
}
