/*
 * Supplies ConnectBrokerViewModel instances, built from the activity's application, as a
 * no-argument function.
 */
package feature.stocks.ui.add.broker.connectBrocker

class BrokerConnectViewModelFactoryProvider(
    private val activity: BrokerConnectActivity
) : (() -> ConnectBrokerViewModel) {

    override fun invoke(): ConnectBrokerViewModel =
        ConnectBrokerViewModel(activity.application)
}
