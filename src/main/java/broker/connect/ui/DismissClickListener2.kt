/*
 * Sends BrokerConnectAction.ClearError, not a close action, to the host bottom sheet's view model
 * on a click debounced at 500 ms.
 */
package broker.connect.ui

import android.view.View
import app.common.view.DebouncedClickListener
import feature.stocks.ui.add.broker.connectBrocker.BrokerConnectAction
import feature.stocks.ui.add.broker.connectBrocker.DontHaveBrokerBottomSheet

class DismissClickListener2(private val host: DontHaveBrokerBottomSheet) :
    DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        host.viewModel.handleEvent(BrokerConnectAction.ClearError)
    }
}
