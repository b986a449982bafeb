/*
 * Wraps the list_data array of explore items.
 */
package feature.insurance.models

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * InsuranceExploreJsonAdapter builds the items, and a missing key leaves null.
 */
data class ListData(
    @SerializedName("list_data")
    @JsonAdapter(InsuranceExploreJsonAdapter::class)
    val items: List<InsuranceExploreItemInterface>? = null
)
