/*
 * Loads the broker list from the repository and publishes it as performance state on the view
 * model. A response with broker or widget rows replaces the shared brokers list and builds a
 * subtitle followed by one performance row per broker. A widget section, if present, is then
 * published as a separate info card state. Every success starts the distribution load next, even
 * when both lists are empty, while an error publishes a failure.
 */
package app.portfolio.analysis

import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import feature.stocks.ui.portfolio.domestic.models.PerformanceItem
import `in`.raltanex.R
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.common.format.applyCurrency
import app.resource.UiState
import app.ui.BrokerRow
import app.jallelio.InfoCard

internal suspend fun StocksPortfolioViewModel.getPortfolioBrokers() {
    when (val result = repository.getBrokersList()) {
        is Result.Success -> {
            // Either list is enough to proceed, so a response with only widget data still clears
            // the brokers and emits a list holding just the subtitle.
            if (!result.data.data.isNullOrEmpty() || !result.data.widgetData.isNullOrEmpty()) {
                brokers.clear()
                result.data.data?.let { brokers.addAll(it) }
                val list = ArrayList<PerformanceItem>()
                val infoList = ArrayList<BrokerRow>()
                list.add(PerformanceItem.Subtitle(getApplication<BaseApplication>().getString(R.string.label_broker_wise_performance)))
                brokers.forEach { broker ->

                    list.add(
                        PerformanceItem.Broker(
                            broker.brokerId ?: 0,
                            broker.title ?: "",
                            broker.scheme ?: 0,
                            broker.value ?: 0.0,
                            broker.daysChange ?: 0.0,
                            broker.xirr,
                        )
                    )
                    infoList.add(
                        BrokerRow(
                            broker.title ?: "",
                            broker.value?.let { value -> value.applyCurrency() } ?: "-",
                            broker.scheme?.let { scheme -> "$scheme" } ?: "-",
                            broker.brokerId ?: 0
                        )
                    )
                }
                // When widget data exists, this value is overwritten at once by the info card
                // state below.
                mutablePerformanceState.value = UiState.Success(StocksPortfolioViewModel.PerformanceState.BrokerData(list))

                result.data.widgetData?.let {
                    val body = InfoCard.BrokerInfoCard(
                        result.data.footerData,
                        it
                    )
                    mutablePerformanceState.value = UiState.Success(StocksPortfolioViewModel.PerformanceState.BrokerDataItem(body))
                }
            }
            // Launched as its own coroutine in the view model scope, so this function returns
            // without waiting for the distribution request.
            viewModelScope.launch {
                getPortfolioDistribution()
            }
        }
        is Result.Error -> {
            // On error the distribution load is not started.
            mutablePerformanceState.value = UiState.Failure(result.error.message)
        }
        else -> Unit
    }
}
