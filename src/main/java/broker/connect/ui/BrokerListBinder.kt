/*
 * Submits a list to the activity's adapter; the RecyclerView argument is ignored, and nothing
 * happens while the adapter is null.
 */
package broker.connect.ui

import feature.stocks.ui.add.broker.connectBrocker.BrokerCompletedActivity

class BrokerListBinder(
    private val activity: BrokerCompletedActivity
) : Function2<androidx.recyclerview.widget.RecyclerView, List<Any>, Unit> {
    override fun invoke(view: androidx.recyclerview.widget.RecyclerView, list: List<Any>) {
        activity.adapter?.submitList(list)
    }
}
