/*
 * Holds a mutual fund explore detail payload, with Gson's SerializedName mapping the snake_case
 * JSON keys onto these properties.
 */
package feature.mutualfunds.ui.explore.detail.model

import com.google.gson.annotations.SerializedName
import feature.mutualfunds.models.response.CategoryData

/**
 * Every property is nullable, but fund and riskTag have no defaults, so direct constructor calls
 * must pass them explicitly.
 */
data class ExploreData(
    val desc: String? = null,
    @SerializedName("funds_list")
    val fund: List<ExploreCategoryData>?,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("return_max_value")
    val returnMaxVal: String? = null,
    @SerializedName("return_min_value")
    val returnMinVAl: String? = null,
    @SerializedName("return_tag")
    val returnTag: String? = null,
    @SerializedName("risk_tag")
    val riskTag: String?,
    @SerializedName("risk_tag_value")
    val riskTagVal: String? = null,
    @SerializedName("tags_list")
    val tagsList: List<CategoryData>? = null
)
