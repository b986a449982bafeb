/*
 * Builds a SelectBrokersViewModel from the listing activity's Application each time it is invoked.
 */
package feature.stocks.ui.add.broker.connectBrocker

class BrokerSelectViewModelProvider(private val activity: BrokerListingActivity) :
    () -> SelectBrokersViewModel {

    override fun invoke(): SelectBrokersViewModel {
        return SelectBrokersViewModel(activity.application)
    }
}
