/*
 * A click listener, debounced with 500L, that sends an ActionDialogModel's primary action to the
 * activity's view model.
 */
package broker.connect.ui

import android.view.View
import app.common.view.DebouncedClickListener
import feature.stocks.ui.add.broker.connectBrocker.BrokerConnectActivity

internal class DebouncedCtaClickListener(
    private val activity: BrokerConnectActivity,
    private val ctaItem: ActionDialogModel,
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // The view model receives the model's primaryAction, not the clicked view.
        activity.viewModel.handleEvent(ctaItem.primaryAction)
    }
}
