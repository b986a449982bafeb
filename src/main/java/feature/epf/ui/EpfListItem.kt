/*
 * Defines the closed set of row types for an EPF list: an employer entry, a projected value, an
 * employer search row, sync progress and a no-data row. Each subtype passes its own layout
 * resource to the sealed parent.
 */
package feature.epf.ui

import feature.epf.model.PfPortfolioResponse
import `in`.raltanex.R

/**
 * The layout id is a constructor parameter only, not a stored property.
 */
sealed class EpfListItem(layoutId: Int) {

    data class Employer(
        val name: String,
        val memeberId: String,
        val currentValue: Double,
        val tenure: String
    ) : EpfListItem(R.layout.layout_employer_item)

    data class ProjectedValue(
        val value: Double,
        val year: String,
    ) : EpfListItem(R.layout.layout_pf_projected)

    /**
     * The count is nullable.
     */
    data class EmployerSearch(val count: Int?) : EpfListItem(R.layout.layout_employer_search_item)

    /**
     * The status info may be null.
     */
    data class SyncProgress(val statusInfo: PfPortfolioResponse.Data.EpfStatusInfo?) :
        EpfListItem(R.layout.layout_sync_progress)

    data class EpfNodata(val status: Int) : EpfListItem(R.layout.layout_epf_no_data_item)
}
