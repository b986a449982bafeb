package broker.connect.ui

import android.widget.LinearLayout
import app.binding4.HeaderBinding
import app.ui.bindTextWithDefaults
import feature.stocks.models.response.SelectBrokersData
import feature.stocks.ui.add.broker.connectBrocker.BrokerListingActivity

/**
 * Binds the broker listing's header: the heading it is shown for and the page's subtitle.
 */
class SelectBrokersBinder(
    private val binding: HeaderBinding,
    private val data: SelectBrokersData,
    private val activity: BrokerListingActivity
) : (LinearLayout, String) -> Unit {
    override fun invoke(layout: LinearLayout, heading: String) {
        binding.title.bindTextWithDefaults(heading)
        binding.subtitle.bindTextWithDefaults(data.subtitle)
    }
}
