package broker.connect.ui

import android.view.View
import app.common.view.DebouncedClickListener
import feature.stocks.ui.add.broker.connectBrocker.SearchBrokersBottomSheet
import feature.stocks.ui.add.broker.connectBrocker.SelectBrokersEvent

/**
 * The search sheet's connect button: asks the view model to connect the brokers picked so far.
 */
class ConnectClickListener(
    private val fragment: SearchBrokersBottomSheet
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(view: View) {
        fragment.viewModel.handleEvent(SelectBrokersEvent.ConnectSelectedBrokersClicked)
    }
}
