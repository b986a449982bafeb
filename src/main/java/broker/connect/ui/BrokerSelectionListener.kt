/*
 * Callback for reporting a broker header toggle click.
 */
package broker.connect.ui

import feature.stocks.ui.add.broker.connectBrocker.BrokerConnectAction

interface BrokerSelectionListener {
    fun onBrokerSelected(action: BrokerConnectAction.HeaderToggleClicked)
}
