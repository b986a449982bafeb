/*
 * Fetches portfolio distribution groups through the safe API wrapper and turns them into
 * performance rows and chart data. The first group becomes a subtitle plus an allocation row, and
 * the second, if any, a subtitle plus a size row. Each valid entry is also copied into the sector
 * or market-cap detail list for the graph state. The resulting list replaces the performance state
 * also written by the broker loader, and the refresh event then reports whether a fetch had been
 * marked in progress.
 */
package app.portfolio.analysis

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.ui.portfolio.domestic.models.PerformanceItem
import feature.stocks.ui.portfolio.domestic.models.Sector
import app.resource.UiState
import app.ui.SectorItem

internal suspend fun StocksPortfolioViewModel.getPortfolioDistribution() {

    when (val result = RemoteSource.safeApiCall { repository.portfolioDistributionFetch() }) {
        is Result.Success -> {
            // An empty group list changes no state at all, so neither the graph state nor the
            // refresh flag is updated.
            if (result.data.data.isNotEmpty()) {
                val list = ArrayList<PerformanceItem>()
                val sectorDetails = ArrayList<SectorItem>()
                val marketCapDetails = ArrayList<SectorItem>()

                // Group 0 feeds the allocation row and the sector details; a group with no entries
                // adds neither its subtitle nor a row.
                if (result.data.data[0].data.isNotEmpty()) {
                    list.add(PerformanceItem.Subtitle(result.data.data[0].title))
                    val sectors = ArrayList<Sector>()
                    for (item in result.data.data[0].data) {
                        val name = item.name
                        val value = item.value
                        // Entries without a name or value are skipped
                        if (!name.isNullOrEmpty() && value != null) {
                            sectors.add(Sector(name, value.toDouble()))
                            sectorDetails.add(SectorItem(name, value.toDouble()))
                        }
                    }
                    list.add(PerformanceItem.SectorAllocation(sectors))
                }

                // The size check guards index 1: with only one group, only the allocation section
                // is built.
                if (result.data.data.size > 1 && result.data.data[1].data.isNotEmpty()) {
                    list.add(PerformanceItem.Subtitle(result.data.data[1].title))
                    val sectors = ArrayList<Sector>()
                    for (item in result.data.data[1].data) {
                        val name = item.name
                        val value = item.value
                        if (!name.isNullOrEmpty() && value != null) {
                            sectors.add(Sector(name, value.toDouble()))
                            marketCapDetails.add(SectorItem(name, value.toDouble()))
                        }
                    }
                    list.add(PerformanceItem.SectorSize(sectors))
                }

                // A prompt row is appended last when the information flag is not set.
                if (!isInformationComplete) {
                    list.add(PerformanceItem.CompleteInformation)
                }

                mutablePerformanceState.value = UiState.Success(StocksPortfolioViewModel.PerformanceState.BrokerData(list))
                // The market-cap list is passed first and the sector list second.
                mutableGraphState.value = UiState.Success(StocksPortfolioViewModel.GraphState.DistributionData(marketCapDetails, sectorDetails))
                // Emits the value the flag had before it is cleared
                val previousState = isFetching
                isFetching = false
                // For example, a flag set to true before the fetch yields a refresh event of true,
                // and any later call sees false.
                refreshEvent.value = previousState
            }
        }
        is Result.Error -> mutablePerformanceState.value = UiState.Failure(result.error.message)
        else -> Unit
    }
}
