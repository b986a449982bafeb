package broker.connect.ui

import androidx.recyclerview.widget.RecyclerView
import app.config.WidgetConfig
import feature.stocks.ui.add.broker.connectBrocker.BrokerConnectActivity

/**
 * Hands the connect screen's widgets to the activity's list adapter.
 */
class BrokerListUpdater(
    private val activity: BrokerConnectActivity
) : (RecyclerView, List<WidgetConfig>) -> Unit {
    override fun invoke(view: RecyclerView, widgets: List<WidgetConfig>) {
        // If the activity has no adapter yet, the list is dropped.
        activity.adapter?.submitList(widgets)
    }
}
