/*
 * Callback interface that receives the broker action produced by a connect attempt.
 */
package broker.connect.ui

interface ConnectResultListener {
    fun onConnectResult(brokerAction: BrokerAction)
}
