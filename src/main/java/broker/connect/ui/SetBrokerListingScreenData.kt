/*
 * Publishes broker-selection data to the view model and, when search page data exists, a search
 * bottom-sheet state built from it; postValue lets this run off the main thread.
 */
package broker.connect.ui

import feature.stocks.models.response.SelectBrokersData
import feature.stocks.ui.add.broker.connectBrocker.SelectBrokersViewModel

class SetBrokerListingScreenData(private val viewModel: SelectBrokersViewModel, private val data: SelectBrokersData) {

    operator fun invoke() {
        viewModel.selectBrokersState.postValue(data)
        data.searchData?.searchPageData?.let {
            // let runs even if brokers is null; filtered starts as the full list.
            it.brokers?.filterNotNull().let { brokers ->
                viewModel.selectBrokersCtaState.postValue(
                    SearchBottomSheetData(
                        cta = it.cta,
                        searchIcon = it.searchIcon,
                        brokers = brokers,
                        filtered = brokers,
                        placeholder = it.placeholder,
                        title = it.title
                    )
                )
            }
        }
    }
}
