package broker.connect.ui

import feature.stocks.models.response.SelectBrokersData
import feature.stocks.ui.add.broker.connectBrocker.BrokerListingViewModel

class SetBrokerListingScreenData(private val viewModel: BrokerListingViewModel, private val data: SelectBrokersData) {

    operator fun invoke() {
        // The raw selection data is published before the derived listing state.
        viewModel.selectBrokersState.j(data)
        data.searchData?.searchPageData?.let {
            // A null brokers list gives null filterData and sortedData. Otherwise both start as
            // the same non-null list.
            it.brokers?.filterNotNull().let { brokers ->
                viewModel.selectBrokersCtaState.j(
                    BrokerListingState(
                        cta = it.cta,
                        searchText = it.searchIcon,
                        filterData = brokers,
                        sortedData = brokers,
                        defaultHintText = it.placeholder,
                        errorTvCategory = it.title
                    )
                )
            }
        }
    }
}
