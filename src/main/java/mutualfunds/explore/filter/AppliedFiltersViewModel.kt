/*
 * Holds the user's chosen filters and sort as one snapshot and hands it to observers through a
 * one-shot live event. postAppliedFilters builds the snapshot and publishes it.
 */
package mutualfunds.explore.filter

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.livedata.SingleLiveEvent

class AppliedFiltersViewModel(application: Application) : AndroidViewModel(application) {
    private val appliedFiltersLive = SingleLiveEvent<AppliedFilters>()
    /**
     * Exposes the same instance as the private field, not a read-only view.
     */
    val appliedFilters = appliedFiltersLive

    fun postAppliedFilters(
        filters: Map<String, List<String>>?,
        sort: Map<String, Any>?,
        sortKeyName: String?,
        sortKey: String?,
        sortKeyPosition: Int?
    ) {
        // Every argument is stored as given, nulls included, and each call replaces the previous
        // snapshot.
        appliedFiltersLive.value =
            AppliedFilters(
                filters = filters,
                sort = sort,
                sortKeyName = sortKeyName,
                sortKey = sortKey,
                sortKeyPosition = sortKeyPosition
            )
    }

    data class AppliedFilters(
        val filters: Map<String, List<String>>?,
        val sort: Map<String, Any>?,
        val sortKeyName: String?,
        val sortKey: String?,
        val sortKeyPosition: Int?
    )
}
