/*
 * Row models for a performance list, each subtype passing its layout resource id up as viewType so
 * one value identifies both the row kind and its layout; the sealed hierarchy keeps the set of row
 * kinds closed, and CompleteInformation is one shared instance.
 */
package feature.stocks.ui.portfolio.domestic.models

import `in`.raltanex.R

sealed class PerformanceItem(val viewType: Int) {
    data class Subtitle(val title: String) : PerformanceItem(R.layout.list_subtitle)
    object CompleteInformation : PerformanceItem(R.layout.performance_complete_information)

    data class Performance(
        val inceptionDate: String,
        // Mutable: PerformanceAdapter.upsertPerformance refills them in place.
        val entryMap: MutableMap<Float, Double>,
        val niftyMap: MutableMap<Float, Double>
    ) : PerformanceItem(R.layout.stock_performance_summary)

    data class SectorAllocation(
        val distribution: List<Sector>
    ) : PerformanceItem(R.layout.performance_sector_allocation)

    /**
     * All six fields are nullable, so any reader must handle a missing value.
     */
    data class Broker(
        val brokerId: Int?,
        val name: String?,
        val count: Int?,
        val value: Double?,
        val dayChange: Double?,
        val xirr: Double?
    ) : PerformanceItem(R.layout.performance_broker_item)


    data class SectorSize(
        val distribution: List<Sector>
    ) : PerformanceItem(R.layout.performance_sector_size)
}
