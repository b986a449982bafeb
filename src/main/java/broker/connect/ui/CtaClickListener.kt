/*
 * On click, sends the dialog handler's secondaryAction to the activity's view model and ignores
 * clicks within the 500 ms debounce window.
 */
package broker.connect.ui

import android.view.View
import app.common.view.DebouncedClickListener
import feature.stocks.ui.add.broker.connectBrocker.BrokerConnectActivity

class CtaClickListener(
    private val activity: BrokerConnectActivity,
    private val handler: ActionDialogModel,
) :
    DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        activity.viewModel.handleEvent(handler.secondaryAction)
    }
}
