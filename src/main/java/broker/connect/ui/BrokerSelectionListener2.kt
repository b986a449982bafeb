/*
 * Callback interface that receives the event raised when a broker is selected.
 */
package broker.connect.ui

import feature.stocks.ui.add.broker.connectBrocker.SelectBrokersEvent

interface BrokerSelectionListener2 {
    fun onBrokerSelected(brokerEvent: SelectBrokersEvent)
}
