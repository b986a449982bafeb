/*
 * Applies a BrokerConnectScreenEvents state to BrokerCompletedActivity: it shows or hides progress
 * from isLoading, and it opens the navigate URL only when that URL is not blank.
 */
package broker.connect.ui

import feature.stocks.ui.add.broker.connectBrocker.BrokerCompletedActivity

class BrokerCompletedStateHandler(
    private val activity: BrokerCompletedActivity
) : Function1<BrokerConnectScreenEvents, Unit> {

    override fun invoke(state: BrokerConnectScreenEvents) {
        if (state.isLoading) {
            activity.showProgress()
        } else activity.hideProgress()

        if (state.navigate.isNotBlank()) {
            activity.openUrl(state.navigate, false)
        }
    }
}
