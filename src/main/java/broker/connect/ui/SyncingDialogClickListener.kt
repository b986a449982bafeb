package broker.connect.ui

import android.view.View
import feature.stocks.models.response.SyncingDialogData
import feature.stocks.ui.add.broker.connectBrocker.BrokerConnectAction
import feature.stocks.ui.add.broker.connectBrocker.BrokerConnectActivity
import app.common.view.DebouncedClickListener

/**
 * Handles a debounced click on the syncing dialog. When both the dialog data and its CTA exist, it
 * sends the CTA's tracking events and then hands the CTA, mapped to a broker connect action, to
 * the activity's view model. Otherwise the click does nothing.
 */
class SyncingDialogClickListener(
    private val syncingData: SyncingDialogData?,
    private val activity: BrokerConnectActivity
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        syncingData?.let { data ->
            data.cta?.let { cta ->
                cta.onValidTrackingEvents(BrokerConnectEventSender(activity))
                // Tracking is sent before the action is dispatched; ActionMapper.fromCta chooses
                // the action from the CTA.
                activity.viewModel.handleEvent(BrokerConnectAction.ActionMapper.fromCta(cta))
            }
        }
    }
}
