/*
 * Renders a SelectBrokersData onto the broker listing activity section by section: heading ribbon,
 * search bar with its divider, broker list, connected brokers card and CTA button. Each section
 * goes through bindAndToggleVisibility with its slice of the data and a renderer or binder built
 * for that view.
 */
package broker.connect.ui

import com.raltanex.common.model.Cta
import feature.stocks.models.response.SelectBrokersData
import feature.stocks.ui.add.broker.connectBrocker.BrokerListingActivity
import app.ui.bindAndToggleVisibility
import app.ui.setViewVisible

class BrokerListingDataObserver(
    val activity: BrokerListingActivity
) : (SelectBrokersData) -> Unit {

    override fun invoke(data: SelectBrokersData) {
        val binding = activity.binding

        binding.statusRibbon.contentLayout.bindAndToggleVisibility(data.heading, SelectBrokersBinder(binding.statusRibbon, data, activity))

        // The divider follows the search bar: it is visible only when search data is present.
        val hideDivider = data.searchData == null
        binding.divider.setViewVisible(!hideDivider)

        binding.searchBar.searchContainer.bindAndToggleVisibility(data.searchData, SearchBinder(binding.searchBar))

        binding.brokerList.bindAndToggleVisibility(data.brokersData, BrokerListRenderer(activity, binding))

        // A connected-brokers block whose broker list is null or empty becomes null, so the card
        // gets the same input as when there is no block at all.
        val connectedBrokers =
            data.connectedBrokers?.takeIf { !it.brokers.isNullOrEmpty() }
        binding.cardList.secondCard.bindAndToggleVisibility(connectedBrokers, ConnectedBrokersRenderer(activity, binding.cardList))

        val cta: Cta? = data.cta
        binding.ctaButton.bindAndToggleVisibility(cta, CtaButtonBinder5(activity))
    }
}
