/*
 * Fetches the holding distribution for the view model's portfolioId and stockId and posts it as a
 * broker data list on the performance graph LiveData. Only the first two groups of the response
 * are read. The first becomes a sector-allocation block and the second a sector-size block, and
 * each is preceded by a subtitle carrying the group's title.
 */
package app.broker.analysis

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.ui.portfolio.domestic.analysis.broker.BrokerAnalysisViewModel
import feature.stocks.ui.portfolio.domestic.analysis.broker.BrokerState
import feature.stocks.ui.portfolio.domestic.models.PerformanceItem
import feature.stocks.ui.portfolio.domestic.models.Sector
import app.resource.UiState

class GetBrokerPortfolioDistribution(
    private val viewModel: BrokerAnalysisViewModel,
) {
    suspend fun fetch() {
        // Results other than Success and Error fall to the empty branch, so nothing is posted for
        // them.
        when (val result = RemoteSource.safeApiCall { viewModel.config.portfolioDistribution(viewModel.portfolioId, viewModel.stockId) }) {
            is Result.Success -> {
                val data = result.data
                // A null or empty group list posts nothing, so observers keep their earlier state.
                if (!data.data.isNullOrEmpty()) {
                    val itemsList = mutableListOf<PerformanceItem>()

                    // If group 0 has no entries, neither its subtitle nor its chart is added, but
                    // group 1 is still checked.
                    data.data[0].let { item ->
                        if (!item.data.isNullOrEmpty()) {
                            itemsList.add(
                                PerformanceItem.Subtitle(item.title)
                            )
                            itemsList.add(
                                PerformanceItem.SectorAllocation(
                                    item.data.mapNotNull {
                                        // Entries that lack a name or a value are dropped. For the
                                        // input (A,10), (null,5), (B,null), the block holds only
                                        // Sector(A, 10.0).
                                        if (!it.name.isNullOrEmpty() && it.value != null) {
                                            Sector(it.name, it.value.toDouble())
                                        } else {
                                            null
                                        }
                                    },
                                )
                            )
                        }
                    }

                    // Any groups after the second are ignored.
                    if (data.data.size > 1) {
                        data.data[1].let { item ->
                            if (!item.data.isNullOrEmpty()) {
                                itemsList.add(
                                    PerformanceItem.Subtitle(item.title)
                                )
                                itemsList.add(
                                    PerformanceItem.SectorSize(
                                        item.data.mapNotNull {
                                            if (!it.name.isNullOrEmpty() && it.value != null) {
                                                Sector(it.name, it.value.toDouble())
                                            } else {
                                                null
                                            }
                                        },
                                    )
                                )
                            }
                        }
                    }

                    // The list is posted even when it is empty because both groups had no entries.
                    viewModel.performanceGraphLive.postValue(UiState.Success(BrokerState.BrokerData(itemsList))
                    )

                }
            }

            is Result.Error -> {

                viewModel.performanceGraphLive.postValue(UiState.Failure(result.error.message))
            }
            else -> {}
        }
    }
}
