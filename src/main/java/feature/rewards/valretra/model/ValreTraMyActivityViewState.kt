/*
 * Screen state for the activity list, where loading defaults to false and every other field,
 * including the row list, starts null.
 */
package feature.rewards.valretra.model

import feature.rewards.model.EmptyStateData

data class ValreTraMyActivityViewState(
    val loading: Boolean? = false,
    val error: String? = null,
    val data: List<ValreTraMyActivityAdapterViews>? = null,
    val emptyStateImage: EmptyStateData? = null,
    val stopPagination: Boolean? = null,
    val navlink: String? = null
)
