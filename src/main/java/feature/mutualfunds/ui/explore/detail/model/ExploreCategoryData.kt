/*
 * Holds one fund entry of an explore category as parsed from JSON by Gson, where every field is
 * nullable and absent keys stay null.
 */
package feature.mutualfunds.ui.explore.detail.model

import com.google.gson.annotations.SerializedName

data class ExploreCategoryData(
    @SerializedName("fund_name")
    val fundName: String? = null,
    val id: Int? = null,
    @SerializedName("last_nav_updated_on")
    val lastNavUpdatedOn: String? = null,
    val logo: String? = null,
    val rating: String? = null,
    val tags: List<String>? = null,
    val returns: Float? = null
)
