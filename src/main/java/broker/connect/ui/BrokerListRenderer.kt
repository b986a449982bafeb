/*
 * Renders broker data by pushing the broker list into the listing activity's connected adapter and
 * binding the list title.
 */
package broker.connect.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding4.BrokerListBinding
import app.common.view.ViewUtils
import app.ui.bindTextWithDefaults
import lists.ListUtils
import feature.stocks.models.response.BrokersData
import feature.stocks.ui.add.broker.connectBrocker.BrokerListingActivity

class BrokerListRenderer(
    private val activity: BrokerListingActivity,
    private val binding: BrokerListBinding
) : (RecyclerView, BrokersData) -> Unit {
    override fun invoke(recyclerView: RecyclerView, data: BrokersData) {
        // If the activity has no connected adapter, the list submission is skipped but the title
        // is still bound; a null broker list is submitted as null.
        activity.connectedAdapter?.let { adapter ->
            ViewUtils.submitList(adapter, data.brokers?.let { ListUtils.toList(it) }, null)
        }
        binding.brokerListTitle.bindTextWithDefaults(data.title)
    }
}
